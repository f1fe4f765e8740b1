/*
 * Plain stand-in for the com.viterbi ad and analytics core (an ad SDK service, not rebuilt here):
 * it shows no ad and lets the app's flow go on at once.
 */
package com.viterbi.basecore;

import android.app.Activity;

public class ActionInterceptor {

    private static final ActionInterceptor INSTANCE = new ActionInterceptor();

    public interface OnProceedListener {
        void onProceed();
    }

    public static ActionInterceptor getInstance() {
        return INSTANCE;
    }

    public void intercept(Activity activity, OnProceedListener listener) {
        listener.onProceed();
    }
}
