/*
 * Shows a live CameraX preview and turns either a captured photo or an image picked from the
 * gallery screen into a file path, which it forwards with the Card from the launching intent to
 * MakeActivity. On every resume it asks for storage and camera permissions; on a grant it selects
 * the back lens and calls startCamera, which binds a Preview and an ImageCapture to this
 * activity's lifecycle. The shutter button calls takePhoto, which writes a JPEG and plays a
 * shutter sound. Both that path and the gallery result pass through ActionInterceptor to
 * getToConfirmPictrue, the single gate before navigation.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.cmyxji.zs.R;
import com.viterbi.basecore.ActionInterceptor;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.new_camera_1906.databinding.ActivityCameraHpBinding;
import com.ixrotra.new_camera_1906.entitys.Card;
import com.ixrotra.new_camera_1906.ui.mime.custom.make.MakeActivity;
import com.ixrotra.new_camera_1906.ui.mime.main.ocr.SelectImageActivity;
import com.ixrotra.new_camera_1906.utils.VTBStringUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class HeadPortraitCameraActivity extends BaseActivity<ActivityCameraHpBinding, BasePresenter> {
    /**
     * Applied to both channels in setVolume, whose range is 0 to 1, so this is full scale.
     */
    private static final float BEEP_VOLUME = 1.0f;
    //取景预览
    private Preview preview;
    private ImageCapture imageCapture;
    private CameraSelector cameraSelector;
    /**
     * Replaced on every bind in startCamera; the preview surface is attached only when it is
     * non-null.
     */
    private Camera camera;
    /**
     * Stays null when the intent has no "card" extra; getToConfirmPictrue then does nothing, so a
     * captured photo is written but no screen opens.
     */
    private Card curCard;
    private String savePath;


    private boolean isFlashlamp = false;

    /**
     * Remains null until the provider future resolves, which is why onDestroy checks it before
     * shutting down.
     */
    private ProcessCameraProvider cameraProvider = null;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            curCard = (Card) intent.getSerializableExtra("card");
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires; the callback receives the path that SelectImageActivity returns.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    String selectedPath = result.getData().getStringExtra(SelectImageActivity.EXTRA_SELECTED_PATH);
                    if (!TextUtils.isEmpty(selectedPath)) {
                        if (ImageUtils.getBitmap(selectedPath) == null) {
                            ToastUtils.showShort("图片异常,请重新选择图片"); // 返回的文件不一定是图片，谨防崩溃
                            return;
                        }
                        // Navigation runs only from onProceed, so the interceptor decides whether
                        // and when the next screen opens.
                        ActionInterceptor.getInstance().intercept(HeadPortraitCameraActivity.this, new ActionInterceptor.OnProceedListener() {
                            @Override
                            public void onProceed() {
                                getToConfirmPictrue(selectedPath);
                            }
                        });
                    }
                }
            }
    );

    //播放拍摄成功声音
    private void playerScanWav(Context mContext) {
        // Creates a new player for each shot, and the completion listener releases that same
        // player once the sound ends.
        final MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.kuaimen);
        mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        mediaPlayer.start();
    }

    private void startCamera() {
        // 获取CameraProvider实例
        final Future<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        try {
            cameraProvider = cameraProviderFuture.get();
            preview = new Preview.Builder().build();
            // A fresh Preview and ImageCapture are built on every call, so a lens switch also
            // replaces the capture use case that takePhoto uses.
            imageCapture = new ImageCapture.Builder().build();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return;
        }
        try {
            // Removes the use cases from any earlier call, so rebinding after a lens switch or
            // another resume does not leave the previous pair bound.
            cameraProvider.unbindAll();
            // Binding to the activity lifecycle lets CameraX open and close the camera as the
            // activity starts and stops.
            camera = cameraProvider.bindToLifecycle(this, cameraSelector,
                    preview, imageCapture);
            if (preview != null && binding.surfacePreview != null && camera != null) {
                preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
            }
        } catch (Exception e) {
            System.out.println("Use case绑定失败");
            ToastUtils.showShort("相机启动失败");
        }
    }

    private void takePhoto() {
        String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdir creates only the last folder, so it relies on the base path already existing.
            dir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        //拍摄的照片
        final File file = new File(path, fileName);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        // The main executor runs both callbacks on the UI thread, where they show toasts and open
        // the next screen.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                ToastUtils.showShort(exception.getImageCaptureError());
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // Kept in a field so the interceptor callback, which runs later, reads the path of
                // the latest saved shot.
                savePath = file.getPath();
                playerScanWav(mContext);
                ActionInterceptor.getInstance().intercept(HeadPortraitCameraActivity.this, new ActionInterceptor.OnProceedListener() {
                    @Override
                    public void onProceed() {
                        getToConfirmPictrue(savePath);
                    }
                });
            }
        });
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_camera:
                // Without the camera permission, or when the provider failed, nothing was built.
                if (imageCapture != null) {
                    takePhoto();
                }
                break;
            case R.id.iv_camera_fanzhuan:
                // 切换摄像头，相机未启动时（未授权）不处理
                if (cameraSelector == null) {
                    break;
                }
                // Two-way toggle: back switches to front and any other lens switches to back;
                // equals compares the boxed lens value.
                if (cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_BACK)) {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build(); // 切换到前置摄像头
                    isFlashlamp = false;
                } else {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(); // 切换到后置摄像头
                }
                // Rebinds with the new selector; startCamera's unbindAll drops the old lens first.
                startCamera(); //重新启动相机
                break;
            case R.id.iv_camera_xiangce:
                Intent intent = new Intent(mContext, SelectImageActivity.class);
                // 如果需要返回结果，设置此标志
                intent.putExtra(SelectImageActivity.EXTRA_RETURN_RESULT, true);
                imagePickerLauncher.launch(intent);
                break;
        }
    }

    /**
     * Continues only when a card is present and the path is non-empty, e.g. an empty gallery
     * result stops here.
     */
    public void getToConfirmPictrue(String path) {
        if (curCard != null && !TextUtils.isEmpty(path)) {
            onConfirmId(path);
        }
    }

    /**
     * MakeActivity receives the card under "makeCard" and the image under "path" through skipAct.
     */
    protected void onConfirmId(String path) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("makeCard", curCard);
        bundle.putString("path", path);
        skipAct(MakeActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera_hp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from the gallery or from MakeActivity
        // requests permissions again and rebinds the camera; the selector is reset to the back
        // lens each time, so a front-lens choice does not survive.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限和相机权限，用于拍摄并保存证件照。", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isOK) {
                if (isOK) {
                    // 创建 CameraSelector 对象并设置前置或后置摄像头
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(); // 切换到后置摄像头
                    startCamera();
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放摄像头资源
        if (cameraProvider != null) {
            // The SuppressLint on this method covers this call; shutting down releases the
            // provider that startCamera bound.
            cameraProvider.shutdown();
        }
    }
}
