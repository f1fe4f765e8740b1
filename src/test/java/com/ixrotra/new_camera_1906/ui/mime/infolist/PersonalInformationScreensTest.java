/*
 * Checks that the personal information list opens the detail screen for each type, and that the
 * detail and share screens show the expected contents. The list test taps each row in turn and
 * reads the intent it started. The detail screen is then opened with and without a type, and the
 * share screen is laid out so its header row can be read.
 */
package com.ixrotra.new_camera_1906.ui.mime.infolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationScreensTest {

    @Test
    public void listOpensTheDetailOfEachType() {
        PersonalInformationListActivity list = Robolectric.buildActivity(PersonalInformationListActivity.class).setup().get();
        int[] rows = {R.id.ll_user_base, R.id.ll_user_id, R.id.ll_user_work, R.id.ll_user_device};
        // The rows array follows the order of PersonalInfoType.values(), so row i must pass the
        // name of the i-th constant as the type extra.
        for (int i = 0; i < rows.length; i++) {
            list.findViewById(rows[i]).performClick();
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(PersonalInformationDetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(PersonalInformationListActivity.PersonalInfoType.values()[i].name(), started.getStringExtra("type"));
        }

        Intent idType = new Intent().putExtra("type", PersonalInformationListActivity.PersonalInfoType.USER_ID.name());
        PersonalInformationDetailActivity detail = Robolectric.buildActivity(PersonalInformationDetailActivity.class, idType).setup().get();
        // The USER_ID type shows the placeholder over an empty list.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_placeholder).getVisibility());
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());

        PersonalInformationDetailActivity none = Robolectric.buildActivity(PersonalInformationDetailActivity.class).setup().get();
        // Without a type extra the detail screen finishes at once.
        assertTrue(none.isFinishing());
    }

    @Test
    public void shareListShowsItsHeaderAndFourRows() {
        PersonalInformationListShareActivity share = Robolectric.buildActivity(PersonalInformationListShareActivity.class).setup().get();
        RecyclerView recycler = share.findViewById(R.id.recycler);
        // Five items: the header plus four rows.
        assertEquals(5, recycler.getAdapter().getItemCount());
        // The large box makes sure the header row is laid out as child 0.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 4000, 2000);
        android.widget.TextView header = recycler.getChildAt(0).findViewById(R.id.tv_p_01);
        assertEquals("第三方公司名称", header.getText().toString());
    }
}
