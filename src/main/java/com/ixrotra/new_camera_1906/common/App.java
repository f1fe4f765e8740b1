/*
 * Keeps the app-wide settings as public mutable statics. At launch it starts the third-party SDKs
 * only if privacy consent was stored earlier.
 */
package com.ixrotra.new_camera_1906.common;

import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.SharedPreferencesUtil;

/**
 * The application: the legal pages' addresses, the channel, and the filing text of the mine tab.
 */
public class App extends VTBApplication {

    /**
     * These are public and non-final, so other code may replace them at run time.
     */
    public static String termsUrl = "https://www.example.com/cmxj/terms.html";
    public static String privacyUrl = "https://www.example.com/cmxj/privacy.html";
    public static String channelType = "official";
    public static String icpText = "ICP备案号：暂无";

    @Override
    public void onCreate() {
        super.onCreate();
        // After a first agreement the launcher no longer asks, so the SDKs start here.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }
}
