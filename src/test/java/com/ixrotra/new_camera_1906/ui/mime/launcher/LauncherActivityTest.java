/*
 * Tests the consent dialog shown on first launch and what the launcher does afterwards. The dialog
 * is taken from ShadowDialog, and its links and buttons are tapped by their text through
 * Views.withText. Accepting stores consent in preferences, which the second launch in the same
 * test reads to go straight to the main screen, while declining finishes the launcher and leaves
 * consent unset.
 */
package com.ixrotra.new_camera_1906.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixrotra.new_camera_1906.Pump;
import com.ixrotra.new_camera_1906.Views;
import com.ixrotra.new_camera_1906.common.App;
import com.ixrotra.new_camera_1906.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static void tap(Dialog dialog, String words) {
        // Finds a view showing this text inside the dialog's window and clicks it.
        Views.withText(dialog.getWindow().getDecorView(), words).performClick();
    }

    @Test
    public void firstLaunchAsksForConsentAndAcceptingOpensTheMainScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        tap(consent, "《用户协议》");
        // The terms link opens the agreement screen with the terms URL and the privacy link opens
        // it with the privacy URL, while the dialog stays shown.
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        tap(consent, "《隐私政策》");
        assertEquals(App.privacyUrl, shadowOf(launcher).getNextStartedActivity().getStringExtra("app_privacy"));
        assertTrue(consent.isShowing());

        tap(consent, "同意");
        // Accepting starts MainActivity, finishes the launcher and saves consent.
        Pump.waitFor(launcher::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));

        // Consent saved above persists within the test, so this launch reaches MainActivity with
        // no tap.
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Pump.waitFor(second::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningExits() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Declining finishes the launcher and leaves stored consent false.
        tap(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(launcher.isFinishing());
        assertEquals(false, SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));
    }
}
