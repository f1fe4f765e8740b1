/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. The stored privacy-consent flag.
 */
package com.viterbi.common.utils;

import android.content.Context;

public class SharedPreferencesUtil {

    private static final String SP_NAME = "vtb_common";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
