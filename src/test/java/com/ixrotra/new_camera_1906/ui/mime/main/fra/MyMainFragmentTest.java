/*
 * Checks the settings-style screen built by MyMainFragment under Robolectric. Each test hosts the
 * fragment in a bare AppCompatActivity, clicks views by id and reads what the shadow activity
 * recorded. The switch test writes CoreManager's stored flag before the screen is built. The
 * switch must therefore show the stored state when it is created and write the new state back when
 * clicked. The navigation test reads the Intent each row starts, including the extras handed to
 * the agreement and privacy screens.
 */
package com.ixrotra.new_camera_1906.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.cmyxji.zs.R;
import com.ixrotra.new_camera_1906.common.App;
import com.ixrotra.new_camera_1906.ui.mime.infolist.PersonalInformationListActivity;
import com.ixrotra.new_camera_1906.ui.mime.infolist.PersonalInformationListShareActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /**
     * Attaches the fragment with commitNow so its views exist when this returns. It then drains
     * the main looper so that work the creation posted has run before callers look up views.
     */
    private AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MyMainFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The shadow keeps started Intents in a queue and this pops the next one. Successive calls
     * therefore match successive clicks one to one, as long as every clicked row starts an
     * activity.
     */
    private Intent click(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void personalisedSwitchShowsAndStoresTheChoice() {
        // The first host only provides a Context for storing the flag as false. The second host
        // builds the fragment after that write, so an unchecked switch shows the value is read
        // when the view is created.
        AppCompatActivity first = host();
        CoreManager.getInstance().setPersonalizedEnabled(first, false);
        AppCompatActivity activity = host();
        SwitchCompat sw = activity.findViewById(R.id.st_gxh);
        assertFalse(sw.isChecked());
        // The check reads the flag back through CoreManager, not from the widget, so it proves the
        // click stored the choice.
        sw.performClick();
        assertTrue(CoreManager.getInstance().isPersonalizedEnabled(activity));
    }

    @Test
    public void eachRowOpensItsScreen() {
        AppCompatActivity activity = host();
        assertEquals(AboutActivity.class.getName(), click(activity, R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), click(activity, R.id.ll_mine_message).getComponent().getClassName());
        assertEquals(PersonalInformationListActivity.class.getName(),
                click(activity, R.id.ll_personal_information_list).getComponent().getClassName());
        assertEquals(PersonalInformationListShareActivity.class.getName(),
                click(activity, R.id.ll_personal_information_list_share).getComponent().getClassName());

        // The agreement and privacy rows both open UserPrivacyOrAgreementActivity and differ only
        // in the type extra and in which App field they pass. That is why their extras are checked
        // and not just the target class.
        Intent terms = click(activity, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));

        Intent privacy = click(activity, R.id.ll_mine_yinsi);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.channelType, privacy.getStringExtra("channelType"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
    }
}
