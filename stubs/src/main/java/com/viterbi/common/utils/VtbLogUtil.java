/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
