/*
 * Drives EditImageV2Activity end to end under Robolectric's native graphics. open fakes a GLES 2
 * device and writes an EditConfig into the Intent, then lays the window out at 720 by 1280 and
 * waits for the render pipeline to hold a bitmap. The tests check that the edit mode picks which
 * tool buttons show, that a missing source toasts and finishes, and that adjust pushes an undo
 * step only for a real change while cancel restores the applied values. They also run rotate
 * through undo, redo and save, and check cropping, undoing it and the back-press confirmation.
 * EditorOverlaysTest reuses photo and open.
 */
package com.privenex.libraryv2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;

import com.ixrotra.new_camera_1906.Pump;
import com.ixrotra.new_camera_1906.TestImages;
import com.privenex.libraryv2.R;
import com.privenex.libraryv2.model.EditConfig;
import com.privenex.libraryv2.model.EditResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageV2ActivityTest {

    /**
     * Writes a solid opaque PNG of the given size through TestImages and returns its path. The
     * colour is the one EditorOverlaysTest names BLUE.
     */
    static String photo(String name, int w, int h) throws Exception {
        return TestImages.write(name, w, h, 0xFF4488CC, Bitmap.CompressFormat.PNG);
    }

    /** The preview is a GPUImageView, which asks the device for OpenGL ES 2.0. */
    public static void deviceWithGles2() {
        android.content.pm.ConfigurationInfo info = new android.content.pm.ConfigurationInfo();
        // 0x20000 is version 2.0: the major version sits in the high 16 bits and the minor version
        // in the low 16.
        info.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
    }

    static EditImageV2Activity open(String path, EditConfig.EditMode mode) throws Exception {
        deviceWithGles2();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageV2Activity.class);
        EditConfig.builder().withSourcePath(path).withEditMode(mode).build().writeToIntent(intent);
        ActivityController<EditImageV2Activity> controller = Robolectric.buildActivity(EditImageV2Activity.class, intent).setup();
        EditImageV2Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the decor view at a fixed 720 by 1280 gives the preview and
        // crop views known, non-zero sizes before any tool is used.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // The source is decoded asynchronously, so callers get the activity only once a working
        // bitmap exists.
        Pump.waitFor(() -> activity.renderPipeline.getCurrentBitmap() != null);
        return activity;
    }

    @Test
    public void modeChoosesTheTools() throws Exception {
        EditImageV2Activity portrait = open(photo("p.png", 300, 200), EditConfig.EditMode.PORTRAIT);
        assertEquals(View.VISIBLE, portrait.findViewById(R.id.il_v2_tool_filter).getVisibility());
        assertEquals(View.GONE, portrait.findViewById(R.id.il_v2_tool_crop).getVisibility());
        EditImageV2Activity diy = open(photo("d.png", 300, 200), EditConfig.EditMode.DIY);
        assertEquals(View.VISIBLE, diy.findViewById(R.id.il_v2_tool_crop).getVisibility());
        assertEquals(View.GONE, diy.findViewById(R.id.il_v2_tool_beauty).getVisibility());
    }

    /**
     * Idles the main looper after the click so that handlers posted by the click have run before
     * the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutInputItToastsAndFinishes() {
        deviceWithGles2();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageV2Activity.class);
        // The config sets a mode but no source path, which is the case the activity must reject.
        EditConfig.builder().withEditMode(EditConfig.EditMode.DIY).build().writeToIntent(intent);
        EditImageV2Activity activity = Robolectric.buildActivity(EditImageV2Activity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.iel_v2_no_input), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adjustApplyPushesAStepOnlyForAChangeAndCancelReverts() throws Exception {
        EditImageV2Activity a = open(photo("a.png", 300, 200), EditConfig.EditMode.PORTRAIT);
        click(a, R.id.il_v2_tool_adjust);
        // Applying adjust with every slider untouched must leave nothing to undo.
        click(a, R.id.il_v2_action_apply);
        assertFalse(a.editorSession.getState().canUndo());

        click(a, R.id.il_v2_tool_adjust);
        ((SeekBar) a.findViewById(R.id.il_v2_seek_brightness)).setProgress(150);
        click(a, R.id.il_v2_action_apply);
        assertTrue(a.editorSession.getState().canUndo());
        assertTrue(a.findViewById(R.id.il_v2_toolbar_undo).isEnabled());

        click(a, R.id.il_v2_tool_adjust);
        ((SeekBar) a.findViewById(R.id.il_v2_seek_brightness)).setProgress(30);
        click(a, R.id.il_v2_action_cancel);
        click(a, R.id.il_v2_tool_adjust);
        assertEquals(150, ((SeekBar) a.findViewById(R.id.il_v2_seek_brightness)).getProgress());
    }

    /** Whether the shown image stands upright (taller than wide). */
    private static boolean portrait(EditImageV2Activity a) {
        android.graphics.RectF shown = a.renderPipeline.getDisplayRect();
        return shown.height() > shown.width();
    }

    @Test
    public void rotateUndoRedoAndSaveGiveTheTurnedImage() throws Exception {
        // The source is 300 wide and 200 high. A quarter turn makes it portrait, while the
        // horizontal flip changes pixels but not shape, so the shape alone shows whether the step
        // is undone or redone.
        String input = photo("r.png", 300, 200);
        EditImageV2Activity a = open(input, EditConfig.EditMode.DIY);
        click(a, R.id.il_v2_tool_rotate);
        click(a, R.id.il_v2_btn_rotate_90);
        click(a, R.id.il_v2_btn_flip_h);
        click(a, R.id.il_v2_action_apply);
        assertTrue(portrait(a));
        click(a, R.id.il_v2_toolbar_undo);
        assertFalse(portrait(a));
        assertTrue(a.findViewById(R.id.il_v2_toolbar_redo).isEnabled());
        click(a, R.id.il_v2_toolbar_redo);
        assertTrue(portrait(a));

        click(a, R.id.il_v2_toolbar_save);
        // Saving completes asynchronously and then finishes the activity, so the wait keys on
        // isFinishing.
        Pump.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        String output = result.getStringExtra(EditImageV2Activity.EXTRA_OUTPUT);
        // The output goes next to the input, is named v2_ followed by digits and .jpg, and is 200
        // by 300. That is the input's sides swapped by the redone turn.
        assertEquals(new File(input).getParent(), new File(output).getParent());
        assertTrue(new File(output).getName().matches("v2_\\d+\\.jpg"));
        assertTrue(result.getBooleanExtra(EditImageV2Activity.IMAGE_IS_EDIT, false));
        assertTrue(EditResult.fromIntent(result).isSaved());
        Bitmap saved = BitmapFactory.decodeFile(output);
        assertEquals(200, saved.getWidth());
        assertEquals(300, saved.getHeight());
    }

    @Test
    public void cropChipSetsTheFrameAndApplyBakesIt() throws Exception {
        EditImageV2Activity a = open(photo("c.png", 300, 200), EditConfig.EditMode.DIY);
        click(a, R.id.il_v2_tool_crop);
        // The 1:1 chip must make the crop frame square, to within one pixel.
        click(a, R.id.il_v2_crop_11);
        android.graphics.RectF frame = ((com.privenex.libraryv2.view.CropImageView) a.findViewById(R.id.il_v2_crop_panel)).getCropRect();
        assertEquals(frame.width(), frame.height(), 1f);
        Bitmap original = a.renderPipeline.getCurrentBitmap();
        click(a, R.id.il_v2_action_apply);
        // Apply bakes the crop into a new bitmap asynchronously. Comparing by identity tells when
        // the replacement has arrived.
        Pump.waitFor(() -> a.renderPipeline.getCurrentBitmap() != original);
        // A square crop of a 300 by 200 image is at most 200 on each side, and one pixel of
        // rounding is allowed.
        assertEquals(200, a.renderPipeline.getCurrentBitmap().getWidth(), 1);
        assertEquals(200, a.renderPipeline.getCurrentBitmap().getHeight(), 1);
        click(a, R.id.il_v2_toolbar_undo);
        // Undo brings back the uncropped 300-wide bitmap immediately, with no wait.
        assertEquals(300, a.renderPipeline.getCurrentBitmap().getWidth());

        // After edits, back opens a confirmation instead of finishing. Its positive button
        // discards the edits and finishes with RESULT_CANCELED.
        a.onBackPressed();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(question);
        assertTrue(question.isShowing());
        assertFalse(a.isFinishing());
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}
