/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. Files in the app's own folders, and copies of them published to the system album.
 */
package com.viterbi.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {

    /** The app's folder of that name, created if needed. */
    public static synchronized String getBaseFilePath(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Writes the bitmap as a JPEG into the app's folder dirName and, with toGallery, also into the
     * system album. The file's path, or null when nothing could be written.
     */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String dirName, String fileName, boolean toGallery) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(getBaseFilePath(context, dirName), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        if (toGallery) {
            publish(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg",
                    Environment.DIRECTORY_PICTURES + "/" + dirName);
        }
        return file.getAbsolutePath();
    }

    /** Copies the video into the system album; the copy's content URI, or null. */
    public static String saveVideoToAlbum(Context context, String filePath) {
        Uri uri = publish(context, new File(filePath), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4",
                Environment.DIRECTORY_MOVIES);
        return uri == null ? null : uri.toString();
    }

    private static Uri publish(Context context, File file, Uri collection, String mimeType, String relativePath) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        } else {
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        }
        try {
            Uri uri = resolver.insert(collection, values);
            if (uri == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    return uri;
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return uri;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
