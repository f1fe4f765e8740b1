/*
 * Text and resource helpers that read from the given Context: the app's own label for a permission
 * message, and a drawable found by its resource name.
 */
package com.ixrotra.new_camera_1906.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class VTBStringUtils {

    /**
     * The text of the permission prompt: where to turn the permission on.
     */
    public static String getPersmissionsPrompt(Context context) {
        // loadLabel gives the label the app shows for itself, so the prompt names the app as the
        // user sees it.
        return "「" + context.getApplicationInfo().loadLabel(context.getPackageManager())
                + "」需要相关权限才能使用此功能，请前往 设置-应用-权限 中开启。";
    }

    /**
     * A drawable or mipmap of the given name, or null when the app has none.
     */
    public static Drawable getImageByName(Context context, String name) {
        // Drawables are searched before mipmaps, so a name present in both resolves to the
        // drawable; 0 from getIdentifier means no match.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
