/*
 * Runs a full-screen camera screen on the CameraView library that takes photo and video snapshots,
 * with controls for aspect ratio, filter, flash, self-timer, grid and zoom. Taps go through
 * onClickCallback to methods that change a few fields (facing, flash, timer, ratio, open panel,
 * recording flag) and then redraw through the matching update methods. A capture goes from the
 * shutter, through an optional countdown on the main-thread handler, to the preview view. The
 * camera listener then hands each result to a save method, which writes the file, records it in
 * LocalMediaRepository and refreshes the gallery thumbnail. isRecordingVideo is set only in
 * startVideoRecord and cleared only in stopVideoTimer, and the panel and mode views read it, so
 * each change to it is followed by a redraw.
 */
package com.ixrotra.new_camera_1906.ui.mime.camera;

import android.Manifest;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.cmyxji.zs.R;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.new_camera_1906.databinding.ActivityHomeCameraBinding;
import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;
import com.ixrotra.new_camera_1906.ui.adapter.CameraFilterAdapter;
import com.ixrotra.new_camera_1906.ui.mime.gallery.LocalMediaGalleryActivity;
import com.ixrotra.new_camera_1906.utils.LocalMediaRepository;
import com.ixrotra.new_camera_1906.utils.VTBStringUtils;
import com.ixrotra.new_camera_1906.utils.VTBTimeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

public class HomeCameraActivity extends BaseActivity<ActivityHomeCameraBinding, BasePresenter> {
    /**
     * Labels written onto the two mode tabs on every updateModeUI call.
     */
    private static final String MODE_PHOTO = "拍照";
    private static final String MODE_VIDEO = "视频";
    /**
     * Zoom values on CameraView's 0-to-1 zoom scale, one per zoom button; initView starts on
     * NORMAL.
     */
    private static final float ZOOM_LEVEL_WIDE = 0.0f;
    private static final float ZOOM_LEVEL_NORMAL = 0.12f;
    private static final float ZOOM_LEVEL_TELE = 0.35f;
    /**
     * Sub-folder name given to VtbFileUtil.getBaseFilePath for both photos and recordings.
     */
    private static final String MEDIA_DIR_NAME = "camera";

    /**
     * Carries both the recording clock and the self-timer steps, so onDestroy can drop every
     * pending step with one call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CameraFilterAdapter filterAdapter;
    /**
     * Target file of the running recording, kept so saveVideoResult can delete it once another
     * copy has been recorded; reset to null after each save.
     */
    private File pendingVideoFile;
    private Facing currentFacing = Facing.BACK;
    private Flash currentFlash = Flash.OFF;
    /**
     * Self-timer length in seconds, cycled through 0, 3 and 10 by cycleTimerMode; 0 means capture
     * at once.
     */
    private int currentTimerSeconds = 0;
    private boolean gridEnabled = false;
    private boolean isRecordingVideo = false;
    private int recordingSeconds = 0;
    private RatioMode currentRatioMode = RatioMode.RATIO_3_4;
    /**
     * Which one panel is open; at most one of ratio, settings and filters shows at a time.
     */
    private PanelState currentPanelState = PanelState.NONE;
    /** The running self-timer's next step, or null when no countdown runs. */
    private Runnable countdownRunnable;

    /**
     * Ticks once a second while recording and reschedules itself. It checks the flag first, so a
     * tick left queued after stopVideoTimer does nothing. After 65 ticks the label reads 00:01:05.
     */
    private final Runnable videoTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRecordingVideo) {
                return;
            }
            recordingSeconds++;
            binding.tvVideoTimer.setText(formatDuration(recordingSeconds));
            mainHandler.postDelayed(this, 1000L);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_home_camera);
        // Draws the layout behind a transparent status bar; the preview box is sized later by
        // updatePreviewLayout.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera, then drops every queued timer tick and countdown step so none touch
        // the views after the screen is gone.
        binding.previewView.destroy();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Closes the camera, and resets the recording state and UI through stopVideoTimer. A running
     * self-timer is held until onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.previewView.close();
        stopVideoTimer();
        mainHandler.removeCallbacks(countdownRunnable);
    }

    /**
     * Reopens the camera only when permission is already granted, and goes on with a held
     * self-timer. The first request is made from initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateGalleryPreview();
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            binding.previewView.open();
        }
        if (countdownRunnable != null) {
            // Reposts with a full one-second wait, so a countdown held by onPause goes on from the
            // number it was showing.
            mainHandler.postDelayed(countdownRunnable, 1000L);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // setupCamera runs before setupFilters, because applyFilter writes to the configured
        // preview view. updateRatioUI may run before the first layout, when updatePreviewLayout
        // finds a zero size and returns; observePreviewBounds covers that case. The camera is
        // opened last, once configured.
        setupCamera();
        setupFilters();
        updateRatioUI();
        updateSettingsUI();
        updatePanels();
        updateModeUI();
        updateZoomSelection(binding.tvZoomNormal, ZOOM_LEVEL_NORMAL);
        observePreviewBounds();
        updateGalleryPreview();
        ensureCameraPermissionThenStart();
    }

    @Override
    public void onClickCallback(View v) {
        // Ids not matched below are ignored.
        final int id = v.getId();

        if (id == R.id.iv_close_camera) {
            finish();
        } else if (id == R.id.iv_switch_camera) {
            switchCamera();
        } else if (id == R.id.iv_camera_settings) {
            toggleSettingsPanel();
        } else if (id == R.id.iv_ratio_current) {
            toggleRatioPanel();
        } else if (id == R.id.iv_capture) {
            handleCaptureClick();
        } else if (id == R.id.layout_gallery) {
            openGallery();
        } else if (id == R.id.layout_filter) {
            toggleFilterPanel();
        } else if (id == R.id.tv_mode_video) {
            switchMode(Mode.VIDEO);
        } else if (id == R.id.tv_mode_photo) {
            switchMode(Mode.PICTURE);
        } else if (id == R.id.box_ratio_916) {
            selectRatioMode(RatioMode.RATIO_9_16);
        } else if (id == R.id.box_ratio_full) {
            selectRatioMode(RatioMode.RATIO_FULL);
        } else if (id == R.id.box_ratio_34) {
            selectRatioMode(RatioMode.RATIO_3_4);
        } else if (id == R.id.box_ratio_11) {
            selectRatioMode(RatioMode.RATIO_1_1);
        } else if (id == R.id.layout_setting_flash) {
            cycleFlashMode();
        } else if (id == R.id.layout_setting_timer) {
            cycleTimerMode();
        } else if (id == R.id.layout_setting_grid) {
            toggleGrid();
        } else if (id == R.id.tv_zoom_wide) {
            updateZoomSelection(binding.tvZoomWide, ZOOM_LEVEL_WIDE);
        } else if (id == R.id.tv_zoom_normal) {
            updateZoomSelection(binding.tvZoomNormal, ZOOM_LEVEL_NORMAL);
        } else if (id == R.id.tv_zoom_tele) {
            updateZoomSelection(binding.tvZoomTele, ZOOM_LEVEL_TELE);
        }
    }

    /**
     * Opens the camera at once when permission is already held; otherwise shows the prompt,
     * opening on grant and closing the screen on denial.
     */
    private void ensureCameraPermissionThenStart() {
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            binding.previewView.open();
            return;
        }
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用相机权限，用于进行拍照和视频拍摄。", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                isGranted -> {
                    if (isGranted) {
                        binding.previewView.open();
                    } else {
                        finish();
                    }
                }, new String[]{Manifest.permission.CAMERA});
    }

    private void observePreviewBounds() {
        // The posted call runs after the first layout, when the root has a real size.
        binding.getRoot().post(this::updatePreviewLayout);
        // Resizing the preview box changes only the child, not the root's bounds, so the check
        // below stops the listener from firing again on its own relayout.
        binding.getRoot().addOnLayoutChangeListener((v, left, top, right, bottom,
                                                     oldLeft, oldTop, oldRight, oldBottom) -> {
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                updatePreviewLayout();
            }
        });
    }

    /**
     * Returns early when the binding or the root's size is not ready; the root has zero size
     * before its first layout.
     */
    private void updatePreviewLayout() {
        if (binding == null) {
            return;
        }
        int width = binding.getRoot().getWidth();
        int height = binding.getRoot().getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }

        Rect targetRect = resolvePreviewRect(width, height);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.previewContainer.getLayoutParams();
        params.width = targetRect.width();
        params.height = targetRect.height();
        // Only the size comes from resolvePreviewRect; CENTER gravity places the box in the middle
        // of the root.
        params.gravity = android.view.Gravity.CENTER;
        params.topMargin = 0;
        params.bottomMargin = 0;
        binding.previewContainer.setAspectRatio(0f);
        binding.previewContainer.setLayoutParams(params);
    }

    /**
     * RATIO_FULL has ratio 0, so both checks give the whole root. Otherwise the width/height ratio
     * becomes a whole-number AspectRatio over 1000, e.g. 0.75 gives 750:1000 and 0.5625 gives
     * 563:1000. CropHelper fits that ratio inside the root: a 1080x2340 root at 3:4 keeps the
     * width and gives 1080x1440. Only the crop's size is used, not its offset.
     */
    private Rect resolvePreviewRect(int width, int height) {
        if (currentRatioMode == RatioMode.RATIO_FULL || currentRatioMode.ratio <= 0) {
            return new Rect(0, 0, width, height);
        }
        AspectRatio ratio = AspectRatio.of(
                Math.round(currentRatioMode.ratio * 1000),
                1000
        );
        Rect crop = CropHelper.computeCrop(new Size(width, height), ratio);
        return new Rect(0, 0, crop.width(), crop.height());
    }

    private void setupCamera() {
        binding.previewView.setLifecycleOwner(this);
        binding.previewView.setEngine(Engine.CAMERA2);
        // Filters set through setFilter only render on a GL_SURFACE preview, and the snapshots
        // taken later come from this preview.
        binding.previewView.setPreview(Preview.GL_SURFACE);
        binding.previewView.setFacing(currentFacing);
        binding.previewView.setMode(Mode.PICTURE);
        // Recordings include sound, which is why switching to video asks for the microphone
        // permission.
        binding.previewView.setAudio(Audio.ON);
        binding.previewView.setFlash(currentFlash);
        binding.previewView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.previewView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        binding.previewView.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        // Starts with the factory's filter for a null code, the same value applyFilter uses when
        // nothing is selected.
        binding.previewView.setFilter(CameraFilterFactory.createFilter(null));
        binding.previewView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // A failed recording is reported here instead of through onVideoTaken.
                stopVideoTimer();
                Toast.makeText(HomeCameraActivity.this, "相机启动失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                savePictureResult(result);
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                saveVideoResult(result);
            }
        });
    }

    private void setupFilters() {
        // The lambda reads the filterAdapter field, which is assigned as soon as the constructor
        // returns and so before any tap can arrive.
        filterAdapter = new CameraFilterAdapter(CameraFilterFactory.buildFilterList(), (item, position) -> {
            filterAdapter.setSelectedPosition(position);
            applyFilter(item);
        });
        binding.rvFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFilters.setAdapter(filterAdapter);
        // Applies whatever item the adapter starts with as selected, so the preview matches the
        // highlighted entry.
        applyFilter(filterAdapter.getSelectedItem());
    }

    /**
     * A null item means no filter: the default filter is set and the tint is cleared. Otherwise
     * the shader filter comes from the item's code, and the item's mask colour tints the preview
     * through a separate view.
     */
    private void applyFilter(@Nullable CameraFilterAdapter.FilterItem item) {
        if (item == null) {
            binding.previewView.setFilter(CameraFilterFactory.createFilter(null));
            applyFilterOverlay(0, 0f);
            return;
        }
        binding.previewView.setFilter(CameraFilterFactory.createFilter(item.code));
        applyFilterOverlay(item.maskColor, item.maskAlpha);
    }

    /**
     * Scales the item's alpha down to 28%, so a mask alpha of 0.5 gives a view alpha of 0.14. Zero
     * or negative alpha clears the tint fully.
     */
    private void applyFilterOverlay(int color, float alpha) {
        if (alpha <= 0f) {
            binding.viewFilterTint.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            binding.viewFilterTint.setAlpha(0f);
            return;
        }
        binding.viewFilterTint.setBackgroundColor(color);
        binding.viewFilterTint.setAlpha(alpha * 0.28f);
    }

    /**
     * Tapping the open panel's button closes it; tapping another button switches to that panel.
     */
    private void togglePanel(PanelState targetState) {
        currentPanelState = currentPanelState == targetState ? PanelState.NONE : targetState;
        updatePanels();
    }

    private void closePanels() {
        currentPanelState = PanelState.NONE;
        updatePanels();
    }

    /**
     * The ratio and settings cards stay hidden while recording even if selected. The filter strip
     * ignores recording, and the zoom card hides while recording or while filters are open.
     */
    private void updatePanels() {
        boolean notRecording = !isRecordingVideo;
        binding.cardRatioPanel.setVisibility(notRecording && currentPanelState == PanelState.RATIO ? View.VISIBLE : View.GONE);
        binding.cardSettingsPanel.setVisibility(notRecording && currentPanelState == PanelState.SETTINGS ? View.VISIBLE : View.GONE);
        binding.rvFilters.setVisibility(currentPanelState == PanelState.FILTERS ? View.VISIBLE : View.GONE);
        binding.cardZoomPanel.setVisibility(isRecordingVideo || currentPanelState == PanelState.FILTERS ? View.GONE : View.VISIBLE);
    }

    private void updateModeUI() {
        boolean pictureMode = binding.previewView.getMode() == Mode.PICTURE;
        // The top controls hide only while a video is being recorded.
        boolean showTop = pictureMode || !isRecordingVideo;
        binding.layoutTopControls.setVisibility(showTop ? View.VISIBLE : View.GONE);
        binding.layoutVideoTimer.setVisibility(isRecordingVideo ? View.VISIBLE : View.GONE);
        binding.tvModePhoto.setBackgroundResource(pictureMode ? R.drawable.shape_camera_mode_selected : 0);
        binding.tvModeVideo.setBackgroundResource(pictureMode ? 0 : R.drawable.shape_camera_mode_selected);
        binding.tvModePhoto.setTextColor(pictureMode ? 0xFFFFFFFF : 0x7FFFFFFF);
        binding.tvModeVideo.setTextColor(pictureMode ? 0x7FFFFFFF : 0xFFFFFFFF);
        binding.tvModePhoto.setText(MODE_PHOTO);
        binding.tvModeVideo.setText(MODE_VIDEO);
        binding.ivCapture.setImageResource(isRecordingVideo ? R.mipmap.video_record_stop_button_icon : R.mipmap.camera_shutter_button_gradient_ring_icon);
    }

    /**
     * Closes any open panel on every mode change.
     */
    private void applyMode(Mode mode) {
        binding.previewView.setMode(mode);
        closePanels();
        updateModeUI();
    }

    /**
     * Every switch into video asks for the microphone permission through the prompt; the mode
     * changes only on grant, and a denial leaves picture mode in place. Switching back to picture
     * resets the recording state and UI first.
     */
    private void switchMode(Mode mode) {
        if (mode == binding.previewView.getMode()) {
            return;
        }
        if (mode == Mode.VIDEO) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                    "当前功能需要使用录音权限，用于视频拍摄采集声音。", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), isGranted -> {
                        if (isGranted) {
                            applyMode(Mode.VIDEO);
                        }
                    }, new String[]{Manifest.permission.RECORD_AUDIO});
            return;
        }
        stopVideoTimer();
        applyMode(Mode.PICTURE);
    }

    /**
     * Only the facing changes here. currentFlash is kept, so the stored flash label comes back
     * after flipping to the back camera again.
     */
    private void switchCamera() {
        currentFacing = currentFacing == Facing.FRONT ? Facing.BACK : Facing.FRONT;
        binding.previewView.setFacing(currentFacing);
        updateSettingsUI();
        updatePanels();
    }

    /**
     * Cycles OFF, AUTO, TORCH, then OFF again. On the front camera it only shows a toast and
     * changes nothing.
     */
    private void cycleFlashMode() {
        if (currentFacing == Facing.FRONT) {
            Toast.makeText(this, "前置相机不支持闪光灯", Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentFlash == Flash.OFF) {
            setFlashMode(Flash.AUTO);
        } else if (currentFlash == Flash.AUTO) {
            setFlashMode(Flash.TORCH);
        } else {
            setFlashMode(Flash.OFF);
        }
    }

    private void setFlashMode(Flash flash) {
        // Forces OFF on the front camera as a second guard, whatever mode is passed.
        currentFlash = currentFacing == Facing.FRONT ? Flash.OFF : flash;
        binding.previewView.setFlash(currentFlash);
        updateSettingsUI();
    }

    /**
     * 0 goes to 3, 3 to 10, and any other value back to 0.
     */
    private void cycleTimerMode() {
        if (currentTimerSeconds == 0) {
            currentTimerSeconds = 3;
        } else if (currentTimerSeconds == 3) {
            currentTimerSeconds = 10;
        } else {
            currentTimerSeconds = 0;
        }
        updateSettingsUI();
    }

    private void toggleSettingsPanel() {
        togglePanel(PanelState.SETTINGS);
    }

    private void toggleRatioPanel() {
        // In video mode before recording, this only closes panels. While recording it toggles the
        // state, but updatePanels keeps the ratio card hidden.
        if (binding.previewView.getMode() == Mode.VIDEO && !isRecordingVideo) {
            closePanels();
            return;
        }
        togglePanel(PanelState.RATIO);
    }

    private void toggleFilterPanel() {
        togglePanel(PanelState.FILTERS);
    }

    /**
     * Picking a ratio resizes the preview through updateRatioUI and then closes the panel.
     */
    private void selectRatioMode(RatioMode ratioMode) {
        currentRatioMode = ratioMode;
        updateRatioUI();
        closePanels();
    }

    private void updateRatioUI() {
        binding.ivRatioCurrent.setImageResource(currentRatioMode.iconRes);
        binding.boxRatio916.setBackgroundResource(currentRatioMode == RatioMode.RATIO_9_16 ? R.drawable.shape_camera_ratio_selected : R.drawable.shape_camera_ratio_plain);
        binding.boxRatioFull.setBackgroundResource(currentRatioMode == RatioMode.RATIO_FULL ? R.drawable.shape_camera_ratio_selected : R.drawable.shape_camera_ratio_plain);
        binding.boxRatio34.setBackgroundResource(currentRatioMode == RatioMode.RATIO_3_4 ? R.drawable.shape_camera_ratio_selected : R.drawable.shape_camera_ratio_plain);
        binding.boxRatio11.setBackgroundResource(currentRatioMode == RatioMode.RATIO_1_1 ? R.drawable.shape_camera_ratio_selected : R.drawable.shape_camera_ratio_plain);
        // Resizes the preview box to the new ratio; before the first layout this does nothing.
        updatePreviewLayout();
    }

    private void updateSettingsUI() {
        // The front camera always shows the flash-off label, whatever currentFlash holds.
        if (currentFacing == Facing.FRONT) {
            binding.ivSettingFlash.setImageResource(R.mipmap.camera_flash_off_white_icon);
            binding.tvSettingFlash.setText("闪光灯关闭");
        } else if (currentFlash == Flash.AUTO) {
            binding.ivSettingFlash.setImageResource(R.mipmap.camera_flash_auto_white_icon);
            binding.tvSettingFlash.setText("闪光灯自动");
        } else if (currentFlash == Flash.TORCH) {
            binding.ivSettingFlash.setImageResource(R.mipmap.camera_flash_on_white_icon);
            binding.tvSettingFlash.setText("闪光灯开启");
        } else {
            binding.ivSettingFlash.setImageResource(R.mipmap.camera_flash_off_white_icon);
            binding.tvSettingFlash.setText("闪光灯关闭");
        }
        // Refreshes labels only; no camera setting changes here.
        binding.tvSettingTimer.setText(currentTimerSeconds == 0 ? "定时关闭" : currentTimerSeconds + "秒定时");
        binding.tvSettingGrid.setText(gridEnabled ? "网格线开启" : "网格线关闭");
    }

    private void toggleGrid() {
        gridEnabled = !gridEnabled;
        // Shows or hides the grid overlay view only; the camera is not told.
        binding.layoutGridOverlay.setVisibility(gridEnabled ? View.VISIBLE : View.GONE);
        updateSettingsUI();
    }

    /**
     * In video mode this starts or stops a recording. In picture mode a set timer routes through
     * the countdown, and startCountdown ignores a tap while one already runs.
     */
    private void handleCaptureClick() {
        if (binding.previewView.getMode() == Mode.VIDEO) {
            handleVideoCapture();
            return;
        }
        if (currentTimerSeconds > 0) {
            startCountdown(currentTimerSeconds, this::takePhotoInternal);
            return;
        }
        takePhotoInternal();
    }

    private void takePhotoInternal() {
        // Takes a snapshot of the preview; the result comes back through onPictureTaken.
        binding.previewView.takePictureSnapshot();
    }

    /**
     * Stopping calls stopVideo with no countdown, and onVideoTaken then resets the state in
     * saveVideoResult. Starting uses the self-timer when one is set.
     */
    private void handleVideoCapture() {
        if (isRecordingVideo) {
            binding.previewView.stopVideo();
            return;
        }
        Runnable runnable = this::startVideoRecord;
        if (currentTimerSeconds > 0) {
            startCountdown(currentTimerSeconds, runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Shows the full count at once, then a lower number each second, and runs `then` after
     * `seconds` seconds. For 3 the label reads 3, then 2 at 1s, then 1 at 2s, and the action runs
     * at 3s with the label hidden. A tap while a countdown runs starts no second one.
     */
    private void startCountdown(int seconds, Runnable then) {
        if (countdownRunnable != null) {
            return;
        }
        binding.tvTimerCountdown.setVisibility(View.VISIBLE);
        binding.tvTimerCountdown.setText(String.valueOf(seconds));
        countdownRunnable = new Runnable() {
            int remainingSeconds = seconds - 1;

            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    // Cleared before the action runs, so onResume won't repost a finished
                    // countdown and the next capture can start a new one.
                    countdownRunnable = null;
                    binding.tvTimerCountdown.setVisibility(View.GONE);
                    then.run();
                    return;
                }
                binding.tvTimerCountdown.setText(String.valueOf(remainingSeconds));
                remainingSeconds--;
                mainHandler.postDelayed(this, 1000L);
            }
        };
        mainHandler.postDelayed(countdownRunnable, 1000L);
    }

    private void startVideoRecord() {
        File mediaDir = new File(VtbFileUtil.getBaseFilePath(mContext, MEDIA_DIR_NAME));
        // The file is named after the current date string from VTBTimeUtils.
        pendingVideoFile = new File(mediaDir, VTBTimeUtils.getNowDate() + ".mp4");
        // Set before the redraws below, so the panels hide, the stop icon shows and the clock
        // label appears.
        isRecordingVideo = true;
        recordingSeconds = 0;
        binding.tvVideoTimer.setText(formatDuration(0));
        closePanels();
        updateModeUI();
        startVideoTimer();
        // The recording runs from the preview like takePictureSnapshot; the clock above is already
        // counting when it starts.
        binding.previewView.takeVideoSnapshot(pendingVideoFile);
    }

    private void startVideoTimer() {
        // Removes any queued tick first, so a restart never leaves two chains running, which would
        // count two seconds per second.
        mainHandler.removeCallbacks(videoTimerRunnable);
        mainHandler.postDelayed(videoTimerRunnable, 1000L);
    }

    /**
     * Resets only the screen's state and clock; it doesn't stop the camera's recording.
     */
    private void stopVideoTimer() {
        isRecordingVideo = false;
        recordingSeconds = 0;
        mainHandler.removeCallbacks(videoTimerRunnable);
        binding.tvVideoTimer.setText(formatDuration(0));
        updatePanels();
        updateModeUI();
    }

    private void savePictureResult(PictureResult result) {
        // Writes the photo to a dated .jpg in the same media folder; onFileReady gets null when
        // the write fails.
        result.toFile(new File(VtbFileUtil.getBaseFilePath(mContext, MEDIA_DIR_NAME), VTBTimeUtils.getNowDate() + ".jpg"), new FileCallback() {
            @Override
            public void onFileReady(@Nullable File file) {
                if (file == null) {
                    runOnUiThread(this::showSaveFailed);
                    return;
                }
                // Records the file in the repository before the system-gallery insert, so the
                // thumbnail updates even if that insert fails.
                LocalMediaRepository.recordCapturedMedia(mContext, file.getAbsolutePath(), false);
                runOnUiThread(HomeCameraActivity.this::updateGalleryPreview);
                try {
                    // Adds a copy of the written file to the system image gallery; a missing file
                    // raises FileNotFoundException, which shows the failure toast.
                    MediaStore.Images.Media.insertImage(
                            mContext.getContentResolver(),
                            file.getAbsolutePath(),
                            file.getName(),
                            null
                    );
                    runOnUiThread(this::showSaved);
                } catch (FileNotFoundException e) {
                    runOnUiThread(this::showSaveFailedOnError);
                }
            }

            private void showSaved() {
                Toast.makeText(HomeCameraActivity.this, "照片已保存", Toast.LENGTH_SHORT).show();
            }

            private void showSaveFailed() {
                Toast.makeText(HomeCameraActivity.this, "照片保存失败", Toast.LENGTH_SHORT).show();
            }

            private void showSaveFailedOnError() {
                Toast.makeText(HomeCameraActivity.this, "照片保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveVideoResult(VideoResult result) {
        // Resets the recording UI first, so the screen returns to idle even when the result has no
        // file.
        stopVideoTimer();
        String filePath = result.getFile() == null ? null : result.getFile().getAbsolutePath();
        if (filePath == null) {
            Toast.makeText(this, "视频保存失败", Toast.LENGTH_SHORT).show();
            pendingVideoFile = null;
            return;
        }
        // After copying into the album, the path of that copy's own row is recorded. The app's own
        // file is recorded when the copy fails or its row has no readable path.
        String albumVideoUri = VtbFileUtil.saveVideoToAlbum(mContext, filePath);
        String albumVideoPath = albumVideoUri == null ? null
                : LocalMediaRepository.queryLatestSystemVideoPath(mContext, Uri.parse(albumVideoUri));
        String finalVideoPath = TextUtils.isEmpty(albumVideoPath) ? filePath : albumVideoPath;
        LocalMediaRepository.recordCapturedMedia(mContext, finalVideoPath, true);
        updateGalleryPreview();
        Toast.makeText(this, "视频已保存", Toast.LENGTH_SHORT).show();
        // Deletes the app's own recording only when a different path, the album copy, was
        // recorded. If the album copy failed, finalVideoPath is the recorded file's path, so that
        // file stays.
        if (pendingVideoFile != null && pendingVideoFile.exists() && !pendingVideoFile.getAbsolutePath().equals(finalVideoPath)) {
            pendingVideoFile.delete();
        }
        pendingVideoFile = null;
    }

    /**
     * Shows the newest captured item from the repository. When there is none, or its path is
     * empty, it clears the thumbnail and disables the gallery button.
     */
    private void updateGalleryPreview() {
        LocalMediaEntity entity = LocalMediaRepository.queryLatestCapturedMedia(mContext);
        if (entity == null || TextUtils.isEmpty(entity.getPath())) {
            Glide.with(mContext).clear(binding.ivGalleryPreview);
            binding.ivGalleryPreview.setVisibility(View.INVISIBLE);
            binding.layoutGallery.setEnabled(false);
            return;
        }
        binding.layoutGallery.setEnabled(true);
        binding.ivGalleryPreview.setVisibility(View.VISIBLE);
        // The placeholder shows both while loading and when the file can't be decoded.
        Glide.with(mContext)
                .load(entity.getPath())
                .placeholder(R.drawable.shape_camera_thumb_placeholder)
                .error(R.drawable.shape_camera_thumb_placeholder)
                .into(binding.ivGalleryPreview);
    }

    /**
     * Asks for storage permission on every tap and opens the gallery only when it is granted.
     */
    private void openGallery() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限，用于查看拍摄内容。", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), isGranted -> {
                    if (isGranted) {
                        LocalMediaGalleryActivity.start(mContext, true);
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Resets all three zoom labels, highlights the chosen one, then applies its zoom value to the
     * camera.
     */
    private void updateZoomSelection(TextView selectedView, float zoomValue) {
        resetZoomText(binding.tvZoomWide);
        resetZoomText(binding.tvZoomNormal);
        resetZoomText(binding.tvZoomTele);
        selectedView.setBackgroundResource(R.drawable.shape_camera_zoom_selected);
        selectedView.setTextColor(0xFFFFFFFF);
        selectedView.setTextSize(12f);
        binding.previewView.setZoom(zoomValue);
    }

    private void resetZoomText(TextView textView) {
        textView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        textView.setTextColor(0xCCFFFFFF);
        textView.setTextSize(11f);
    }

    /**
     * Splits seconds into hours, minutes and seconds, zero-padded; 3725 gives 01:02:05. A fixed
     * locale keeps the format independent of the device language.
     */
    private String formatDuration(int seconds) {
        int hour = seconds / 3600;
        int minute = (seconds % 3600) / 60;
        int second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * ratio is width over height for the preview box, e.g. 0.75 for 3:4, with 0 meaning fill the
     * whole root. iconRes is the image shown on the current-ratio button.
     */
    private enum RatioMode {
        RATIO_9_16(0.5625f, R.mipmap.capture_ratio_9_16_icon),
        RATIO_FULL(0f, R.mipmap.capture_ratio_full_icon),
        RATIO_3_4(0.75f, R.mipmap.capture_ratio_3_4_icon),
        RATIO_1_1(1.0f, R.mipmap.capture_ratio_1_1_icon);

        final float ratio;
        final int iconRes;

        RatioMode(float ratio, int iconRes) {
            this.ratio = ratio;
            this.iconRes = iconRes;
        }
    }

    /**
     * NONE means every panel is closed; the other values each open one panel.
     */
    private enum PanelState {
        NONE,
        RATIO,
        SETTINGS,
        FILTERS
    }
}
