/*
 * Plain stand-in for the com.viterbi ad and analytics core (an ad SDK service, not rebuilt here):
 * it shows no ad and lets the app's flow go on at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();
    private static final String SP_NAME = "vtb_core";
    private static final String KEY_PERSONALIZED = "personalized_enabled";

    public interface OnPassListener {
        void onPass();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
    }

    /** The stored personalised-recommendation choice; on until the user turns it off. */
    public boolean isPersonalizedEnabled(Activity activity) {
        return activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Activity activity, boolean enabled) {
        activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void bindActivity(Activity activity) {
    }

    public void checkThenRun(Activity activity, OnPassListener listener) {
        listener.onPass();
    }
}
