/*
 * Shows one wallpaper, whose address comes from the launching intent, behind a row of actions for
 * previewing and saving it. initView finishes the screen when the address is empty; otherwise it
 * loads the image into the background view with Glide. Saving runs as a chain: the download button
 * asks CoreManager.checkThenRun, its pass callback requests storage permissions, and only a full
 * grant reaches downloadWallpaper, which loads the image as a bitmap and writes it to the gallery.
 * Preview mode hides the actions and shows a mask view whose tap restores them, and isPreviewMode
 * makes both changes idempotent.
 */
package com.ixrotra.new_camera_1906.ui.mime.wallpaper;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cmyxji.zs.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.new_camera_1906.databinding.ActivityWallpaperDetailBinding;
import com.ixrotra.new_camera_1906.utils.VTBStringUtils;
import com.ixrotra.new_camera_1906.utils.VTBTimeUtils;

public class WallpaperDetailActivity extends WrapperBaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {

    /**
     * Intent extra key for the wallpaper address that initView reads.
     */
    public static final String EXTRA_IMG_URL = "imgUrl";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_TOTAL_COUNT = "totalCount";

    private String imgUrl;
    /**
     * True while the action row is hidden and the mask is shown. enterPreviewMode and
     * exitPreviewMode check it, so repeated taps do nothing.
     */
    private boolean isPreviewMode = false;
    /**
     * Holds the Glide target of the latest save; each download replaces it with a new one.
     */
    private CustomTarget<Bitmap> downloadTarget;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_white);
        setToolBarBg(null);

        imgUrl = getIntent().getStringExtra(EXTRA_IMG_URL);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string. Returning
        // right after finish skips the image load and the CoreManager binding.
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.showShort("图片地址无效");
            finish();
            return;
        }

        loadWallpaperImage();
        // The mask starts hidden, so the action row is usable until preview mode is entered.
        binding.ivPreviewMask.setVisibility(View.GONE);

        CoreManager.getInstance().bindActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.btn_preview) {
            enterPreviewMode();
        } else if (id == R.id.btn_download) {
            // Saving proceeds only if CoreManager calls onPass; otherwise nothing in this branch
            // runs.
            CoreManager.getInstance().checkThenRun(this, new CoreManager.OnPassListener() {
                @Override
                public void onPass() {
                    requestStoragePermissions();
                }
            });
        } else if (id == R.id.iv_preview_mask) {
            exitPreviewMode();
        }
    }

    private void loadWallpaperImage() {
        // The address is trimmed so whitespace around the extra does not break the load. High
        // priority is set because this image is the screen's main content.
        Glide.with(this)
                .load(imgUrl.trim())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivWallpaperBg);
    }

    private void requestStoragePermissions() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this, true, true, "",
                "当前功能需要使用存储权限，用于下载壁纸。",
                true, VTBStringUtils.getPersmissionsPrompt(this),
                isAllPersmissionsGranted -> {
                    // Only a full grant of both storage permissions starts the download; a denial
                    // ends silently here.
                    if (isAllPersmissionsGranted) {
                        downloadWallpaper();
                    }
                },
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private void downloadWallpaper() {
        // Repeats the empty-address check from initView, because this runs later from a permission
        // callback.
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.showShort("图片下载失败，请重试");
            return;
        }

        // The button stays disabled until one of the callbacks below re-enables it, so a second
        // tap cannot start a parallel save.
        binding.btnDownload.setEnabled(false);
        showLoadingDialog();
        downloadTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                hideLoadingDialog();
                binding.btnDownload.setEnabled(true);
                ToastUtils.showShort("图片加载失败，无法下载");
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The file name includes VTBTimeUtils.currentDateParserLong so that successive
                // saves get different names. A null return means the gallery write failed.
                String path = VtbFileUtil.saveImageToGalleryJPG(
                        mContext,
                        resource,
                        "wallpaper",
                        "wallpaper_" + VTBTimeUtils.currentDateParserLong() + ".jpg",
                        true);
                hideLoadingDialog();
                binding.btnDownload.setEnabled(true);
                if (path == null) {
                    ToastUtils.showShort("图片下载失败，请重试");
                } else {
                    ToastUtils.showShort("已保存至相册");
                }
            }

            // Nothing to release here: the bitmap is used only inside onResourceReady, and no view
            // holds it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };

        // This request is separate from the on-screen load, so the saved image comes from its own
        // bitmap load of the same trimmed address.
        Glide.with(this)
                .asBitmap()
                .load(imgUrl.trim())
                .into(downloadTarget);
    }

    private void enterPreviewMode() {
        // Returning early keeps the hint toast from repeating when preview is requested twice.
        if (isPreviewMode) {
            return;
        }
        isPreviewMode = true;
        binding.llActions.setVisibility(View.GONE);
        binding.ivPreviewMask.setVisibility(View.VISIBLE);
        ToastUtils.showShort("预览模式，点击图片任意位置退出");
    }

    private void exitPreviewMode() {
        if (!isPreviewMode) {
            return;
        }
        isPreviewMode = false;
        binding.llActions.setVisibility(View.VISIBLE);
        binding.ivPreviewMask.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }
}
