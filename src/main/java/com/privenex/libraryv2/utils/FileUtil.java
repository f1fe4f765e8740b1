/*
 * Asks the media scanner to index one file path, passing no MIME type and no completion callback.
 */
package com.privenex.libraryv2.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class FileUtil {

    /** Makes a newly written file visible in the gallery. */
    public static void albumUpdate(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
