/*
 * Tests the main screen: tab buttons kept in step with the pager, home functions that open other
 * screens, and the flow from picking an image through the editor into the home history grid. setUp
 * clears edit history and grants camera and media permissions before the screen opens. open idles
 * the main looper so work posted during start-up has run before a test reads the screen. The edit
 * test plays both ends of each activity result by hand, passing the picker's and the editor's
 * results back to the main screen.
 */
package com.ixrotra.new_camera_1906.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cmyxji.zs.R;
import com.ixrotra.new_camera_1906.Pump;
import com.ixrotra.new_camera_1906.TestImages;
import com.ixrotra.new_camera_1906.ui.mime.camera.HomeCameraActivity;
import com.ixrotra.new_camera_1906.ui.mime.gallery.LocalMediaGalleryActivity;
import com.ixrotra.new_camera_1906.ui.mime.history.EditHistoryActivity;
import com.ixrotra.new_camera_1906.ui.mime.main.ocr.SelectImageActivity;
import com.privenex.libraryv2.model.EditConfig;
import com.privenex.libraryv2.ui.EditImageV2Activity;
import com.privenex.libraryv2.ui.EditImageV2ActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        Pump.clearEditHistory();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void radioButtonsAndPagesMoveTogether() {
        MainActivity main = open();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // Walking from rb_my back to rb_one makes every click move the pager, which starts on page
        // 0, where clicking rb_one first would change nothing.
        for (int i = buttons.length - 1; i >= 0; i--) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        // Setting the page directly must check the matching button, so the link holds both ways.
        pager.setCurrentItem(3);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
    }

    @Test
    public void homeFunctionsOpenTheirScreensAndAnEmptyHistoryIsHidden() throws Exception {
        MainActivity main = open();
        // With no history rows the history card is hidden.
        Pump.waitFor(() -> main.findViewById(R.id.cv_history).getVisibility() == View.GONE);
        main.findViewById(R.id.iv_func_camera).performClick();
        assertEquals(HomeCameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_func_gallery).performClick();
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(LocalMediaGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The default given here is true, so the check passes only when the extra is present and
        // false.
        assertEquals(false, gallery.getBooleanExtra("cameraOnly", true));
    }

    @Test
    public void editsThroughThePickerAndTheEditorLandInTheHistory() throws Exception {
        EditImageV2ActivityTest.deviceWithGles2();
        // A 120 by 80 PNG is the image picked in both passes.
        File photo = new File(TestImages.write("home.png", 120, 80, 0, android.graphics.Bitmap.CompressFormat.PNG));
        MainActivity main = open();
        int[] functions = {R.id.iv_func_diy, R.id.iv_func_beauty};
        String[] titles = {"DIY图片", "人像美化"};
        EditConfig.EditMode[] modes = {EditConfig.EditMode.DIY, EditConfig.EditMode.PORTRAIT};
        // Each pass picks, edits and saves once, so the grid gains one row per pass with the
        // newest title at child 0.
        for (int i = 0; i < functions.length; i++) {
            main.findViewById(functions[i]).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(SelectImageActivity.class.getName(), pick.intent.getComponent().getClassName());
            // The picker is not run; its result goes straight to the main screen, which then
            // starts the editor for a result.
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().putExtra(SelectImageActivity.EXTRA_SELECTED_PATH, photo.getPath()));

            ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
            // The DIY function opens the editor in DIY mode and the beauty function in PORTRAIT
            // mode.
            assertEquals(modes[i], EditConfig.fromIntent(edit.intent).getEditMode());
            // The editor is built from the intent the main screen produced, and saving waits until
            // its loading mask is gone.
            EditImageV2Activity editor = Robolectric.buildActivity(EditImageV2Activity.class, edit.intent).setup().get();
            Pump.waitFor(() -> !editor.findViewById(com.privenex.libraryv2.R.id.il_v2_toolbar_save).isEnabled()
                    || editor.findViewById(com.privenex.libraryv2.R.id.il_v2_loading_mask).getVisibility() != View.VISIBLE);
            Pump.waitFor(() -> editor.findViewById(com.privenex.libraryv2.R.id.il_v2_loading_mask).getVisibility() != View.VISIBLE);
            editor.findViewById(com.privenex.libraryv2.R.id.il_v2_toolbar_save).performClick();
            Pump.waitFor(editor::isFinishing);
            // The editor's own result code and intent are handed back, closing the loop the main
            // screen is waiting on.
            shadowOf(main).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

            RecyclerView grid = main.findViewById(R.id.rv_history);
            // A copy of i + 1 is taken because the lambda needs an effectively final value.
            int rows = i + 1;
            Pump.waitFor(() -> grid.getAdapter().getItemCount() == rows);
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 720, 1280);
            // Child 0 holds the latest edit, so its title matches the function just used.
            TextView title = grid.getChildAt(0).findViewById(R.id.tv_home_history);
            assertEquals(titles[i], title.getText().toString());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.cv_history).getVisibility());
        // Once rows exist the card is visible, and the more link opens the full history screen.
        main.findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertNotNull(more);
        assertEquals(EditHistoryActivity.class.getName(), more.getComponent().getClassName());
    }
}
