/*
 * Plain stand-in for the com.viterbi ad and analytics core (an ad SDK service, not rebuilt here):
 * it shows no ad and lets the app's flow go on at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {

    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void loadToContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageKey pageKey) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity) {
    }
}
