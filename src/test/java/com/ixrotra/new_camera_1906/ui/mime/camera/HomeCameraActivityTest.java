/*
 * Robolectric tests for HomeCameraActivity that click its controls and check the texts, CameraView
 * state, dialogs, toasts and started intents that result. Most tests use open, which grants the
 * camera permission before building the activity; the first test builds without it to reach the
 * permission prompt. The last test reaches CameraView's private engine callback by reflection to
 * deliver a finished video. That test uses FakeMediaStore, registered under the media authority,
 * as the device's media provider.
 */
package com.ixrotra.new_camera_1906.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.ixrotra.new_camera_1906.FakeMediaStore;
import com.ixrotra.new_camera_1906.Pump;
import com.ixrotra.new_camera_1906.ui.adapter.CameraFilterAdapter;
import com.ixrotra.new_camera_1906.ui.mime.gallery.LocalMediaGalleryActivity;
import com.ixrotra.new_camera_1906.utils.LocalMediaRepository;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Native graphics with a fixed 360×640 dp xhdpi screen give views real pixel sizes for layout and
 * drawing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeCameraActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private HomeCameraActivity open() {
        // Granting first means the activity finds the camera permission at start and shows no
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
    }

    private static String text(HomeCameraActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void asksForTheCameraOnceAndOpensOnPhotoMode() {
        HomeCameraActivity activity = Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
        // The explanation dialog shown during setup is the latest dialog.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button triggers a runtime request, which the shadow records with its
        // request code.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A grant result of 0 equals PackageManager.PERMISSION_GRANTED; the result is handed to
        // the activity directly with the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(Mode.PICTURE, ((CameraView) activity.findViewById(R.id.preview_view)).getMode());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void settingsChangeWhatTheySay() {
        HomeCameraActivity a = open();
        // From its starting state, the flash setting cycles to auto on the first click and to on
        // with the second.
        a.findViewById(R.id.layout_setting_flash).performClick();
        assertEquals("闪光灯自动", text(a, R.id.tv_setting_flash));
        a.findViewById(R.id.layout_setting_flash).performClick();
        assertEquals("闪光灯开启", text(a, R.id.tv_setting_flash));
        // Switching to the front camera resets the flash text to off, and a later flash click only
        // shows a toast.
        a.findViewById(R.id.iv_switch_camera).performClick();
        assertEquals(Facing.FRONT, ((CameraView) a.findViewById(R.id.preview_view)).getFacing());
        assertEquals("闪光灯关闭", text(a, R.id.tv_setting_flash));
        a.findViewById(R.id.layout_setting_flash).performClick();
        assertEquals("前置相机不支持闪光灯", ShadowToast.getTextOfLatestToast());

        // The timer cycles 3 s, then 10 s, then off on successive clicks.
        a.findViewById(R.id.layout_setting_timer).performClick();
        assertEquals("3秒定时", text(a, R.id.tv_setting_timer));
        a.findViewById(R.id.layout_setting_timer).performClick();
        assertEquals("10秒定时", text(a, R.id.tv_setting_timer));
        a.findViewById(R.id.layout_setting_timer).performClick();
        assertEquals("定时关闭", text(a, R.id.tv_setting_timer));

        a.findViewById(R.id.layout_setting_grid).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_grid_overlay).getVisibility());
        assertEquals("网格线开启", text(a, R.id.tv_setting_grid));

        // The whole window is measured and laid out first, so the preview container has a real
        // size when the ratio buttons set its layout params.
        View root = a.findViewById(R.id.preview_container).getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        a.findViewById(R.id.box_ratio_11).performClick();
        View container = a.findViewById(R.id.preview_container);
        assertEquals(container.getLayoutParams().width, container.getLayoutParams().height);
        a.findViewById(R.id.box_ratio_34).performClick();
        // At 3:4 the height is width / 0.75; for example, 720 wide gives 960 tall, and a delta of
        // 2 allows for rounding.
        assertEquals(Math.round(container.getLayoutParams().width / 0.75f), container.getLayoutParams().height, 2);

        a.findViewById(R.id.tv_zoom_tele).performClick();
        assertTrue(((CameraView) a.findViewById(R.id.preview_view)).getZoom() > 0f);
    }

    @Test
    public void choosingAFilterTintsThePreview() {
        HomeCameraActivity a = open();
        a.findViewById(R.id.layout_filter).performClick();
        RecyclerView filters = a.findViewById(R.id.rv_filters);
        assertEquals(View.VISIBLE, filters.getVisibility());
        // One adapter item for each filter that CameraFilterFactory lists.
        assertEquals(CameraFilterFactory.buildFilterList().size(), filters.getAdapter().getItemCount());
        // A 4000 px wide layout makes the list bind enough items for a fourth child to exist,
        // since a RecyclerView only has children for items it has laid out.
        filters.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        filters.layout(0, 0, 4000, 300);
        filters.getChildAt(3).performClick();
        CameraFilterAdapter.FilterItem chosen = ((CameraFilterAdapter) filters.getAdapter()).getSelectedItem();
        View tint = a.findViewById(R.id.view_filter_tint);
        assertEquals(chosen.maskColor, ((ColorDrawable) tint.getBackground()).getColor());
        // The tint alpha is the filter's maskAlpha times 0.28; for example, a maskAlpha of 0.5
        // gives 0.14.
        assertEquals(chosen.maskAlpha * 0.28f, tint.getAlpha(), 0.001f);
    }

    @Test
    public void videoModeAsksForTheMicrophone() {
        HomeCameraActivity a = open();
        CameraView camera = a.findViewById(R.id.preview_view);
        a.findViewById(R.id.tv_mode_video).performClick();
        // Without RECORD_AUDIO the video tab shows a dialog, and declining it leaves the camera in
        // picture mode.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(Mode.PICTURE, camera.getMode());

        // Once audio is granted, the video tab switches mode at once, with no dialog.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        a.findViewById(R.id.tv_mode_video).performClick();
        assertEquals(Mode.VIDEO, camera.getMode());
        a.findViewById(R.id.tv_mode_photo).performClick();
        assertEquals(Mode.PICTURE, camera.getMode());
    }

    @Test
    public void galleryEntryOpensCapturedMediaOnceThereIsSome() throws Exception {
        HomeCameraActivity empty = open();
        // Before anything has been captured, the gallery entry is disabled.
        assertFalse(empty.findViewById(R.id.layout_gallery).isEnabled());

        File shot = new File(app.getCacheDir(), "shot.jpg");
        // An existing empty file is all that recordCapturedMedia is given here.
        shot.createNewFile();
        LocalMediaRepository.recordCapturedMedia(app, shot.getPath(), false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // A new activity is built so that its start sees the recorded capture and the granted read
        // permissions.
        HomeCameraActivity a = open();
        assertTrue(a.findViewById(R.id.layout_gallery).isEnabled());
        a.findViewById(R.id.layout_gallery).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals(LocalMediaGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The cameraOnly extra asks the gallery to show only media this camera captured.
        assertTrue(gallery.getBooleanExtra("cameraOnly", false));
    }

    @Test
    public void pausingHoldsTheSelfTimerUntilResume() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<HomeCameraActivity> controller = Robolectric.buildActivity(HomeCameraActivity.class).setup();
        HomeCameraActivity a = controller.get();
        // A single timer click selects the 3-second timer, and the shutter click then starts the
        // countdown.
        a.findViewById(R.id.layout_setting_timer).performClick();
        a.findViewById(R.id.iv_capture).performClick();
        TextView countdown = a.findViewById(R.id.tv_timer_countdown);
        controller.pause();
        // Five seconds pass while the activity is paused, but the countdown still reads 3, so
        // nothing counts down while it is paused.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals("3", countdown.getText().toString());
        controller.resume();
        // After resume, four seconds is more than the three that remain, so the countdown ends and
        // is hidden.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, countdown.getVisibility());
    }

    @Test
    public void aVideoWhoseAlbumCopyFailsIsRecordedFromItsOwnFile() throws Exception {
        // FakeMediaStore's rows are static, so they are cleared before the provider is registered
        // under the "media" authority that MediaStore URIs use.
        FakeMediaStore.reset();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        File older = new File(app.getCacheDir(), "older.mp4");
        older.createNewFile();
        // An older video dated 100 sits in the store, so a lookup that only used the store would
        // return that video instead.
        FakeMediaStore.add(older.getPath(), true, 100);
        HomeCameraActivity a = open();

        // FakeMediaStore.insert returns null, so a copy into the album through the provider gets
        // no URI; the recording must be registered from its own file.
        File recorded = new File(app.getCacheDir(), "recorded.mp4");
        recorded.createNewFile();
        // VideoResult.Stub has no public constructor, so reflection builds one whose only field
        // set is the recorded file.
        Constructor<VideoResult.Stub> stubs = VideoResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        VideoResult.Stub stub = stubs.newInstance();
        stub.file = recorded;
        // mCameraCallbacks is CameraView's private engine callback; calling dispatchOnVideoTaken
        // on it acts as if the engine had finished a recording.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(a.findViewById(R.id.preview_view))).dispatchOnVideoTaken(stub);
        // Idling runs the video-taken handling that the callback posted to the main thread.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(recorded.getPath(), LocalMediaRepository.queryLatestCapturedMedia(app).getPath());
        assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
    }
}
