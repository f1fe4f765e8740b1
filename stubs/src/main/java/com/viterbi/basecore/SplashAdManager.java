/*
 * Plain stand-in for the com.viterbi ad and analytics core (an ad SDK service, not rebuilt here):
 * it shows no ad and lets the app's flow go on at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.viterbi.basecore.view.SplashSkipButton;

public class SplashAdManager {

    private static final SplashAdManager INSTANCE = new SplashAdManager();

    public interface PrepareCallback {
        void onPrepared();
    }

    public interface SplashCallback {
        void onSplashFinished();
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return false;
    }

    public void prepare(Activity activity, String channelType, PrepareCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onPrepared);
    }

    public void showSplash(Activity activity, ViewGroup container, SplashSkipButton skipButton, SplashCallback callback) {
        skipButton.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).post(callback::onSplashFinished);
    }
}
