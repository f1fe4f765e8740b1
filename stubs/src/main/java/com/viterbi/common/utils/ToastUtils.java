/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. Short toasts from any thread, through the running Application.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence message) {
        if (message != null && VTBApplication.getInstance() != null) {
            showToastOnUiThread(VTBApplication.getInstance(), message.toString());
        }
    }

    public static void showShort(int value) {
        showShort(String.valueOf(value));
    }

    public static void showToastOnUiThread(Context context, String message) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
    }
}
