/*
 * Writes a solid-colour bitmap of the given size to a named file in the application's cache
 * folder, compressed in the given format at quality 90. Returns the file's path; an existing file
 * of that name is overwritten.
 */
package com.ixrotra.new_camera_1906;

import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Image files of one colour in the app's cache folder, as a picker or a camera would hand them over. */
public final class TestImages {

    private TestImages() {
    }

    public static String write(String name, int width, int height, int color, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        return file.getPath();
    }
}
