/*
 * Lets the user pick a crop aspect ratio and adjust a crop frame over the preview, then stores the
 * frame normalized to the image's on-screen bounds. Ratio chips set the working ratio, restyle the
 * chips and rebuild the frame from those bounds. Commit first reads the frame back from the crop
 * view into the working state, then copies that into the committed state; activation, revert and
 * reset replace the working state instead. Both bound calculations map the preview bitmap's size
 * through the host's bitmap-to-view matrix.
 */
package com.privenex.libraryv2.ui.panel;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privenex.libraryv2.R;
import com.privenex.libraryv2.model.CropState;
import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.view.CropImageView;

/**
 * 裁剪面板 — 比例选择（自由/1:1/3:4/4:3/9:16/16:9）
 */
public final class CropPanel extends PanelController {

    /**
     * rect and aspectRatio are the only fields of this state that the panel reads or writes.
     */
    private CropState workingState = CropState.create();
    private CropState committedState = CropState.create();

    private final CropImageView cropView;
    private final View ratioFreeChip;
    private final View ratio1x1Chip;
    private final View ratio3x4Chip;
    private final View ratio4x3Chip;
    private final View ratio9x16Chip;
    private final View ratio16x9Chip;

    public CropPanel(
            PanelHost host,
            CropImageView cropView,
            View ratioFreeChip,
            View ratio1x1Chip,
            View ratio3x4Chip,
            View ratio4x3Chip,
            View ratio9x16Chip,
            View ratio16x9Chip
    ) {
        super(host, EditTool.CROP);
        this.cropView = cropView;
        this.ratioFreeChip = ratioFreeChip;
        this.ratio1x1Chip = ratio1x1Chip;
        this.ratio3x4Chip = ratio3x4Chip;
        this.ratio4x3Chip = ratio4x3Chip;
        this.ratio9x16Chip = ratio9x16Chip;
        this.ratio16x9Chip = ratio16x9Chip;
    }

    @Override
    public void bindViews() {
        bindRatioChip(ratioFreeChip, -1f);
        bindRatioChip(ratio1x1Chip, 1f);
        bindRatioChip(ratio3x4Chip, 3f / 4f);
        bindRatioChip(ratio4x3Chip, 4f / 3f);
        bindRatioChip(ratio9x16Chip, 9f / 16f);
        bindRatioChip(ratio16x9Chip, 16f / 9f);
        applyCropToView();
    }

    @Override
    public void onActivate() {
        workingState = committedState.copy();
        updateChipSelection();
        host.applyActivePreviewState();
        showPanel();
        // Deferred to a later turn of the UI thread's queue, after showPanel has returned, so the
        // frame is built from the bounds as they stand then.
        cropView.post(new Runnable() {
            @Override
            public void run() {
                applyCropToView();
            }
        });
    }

    @Override
    public void onCommit() {
        // Must run before the copy, so the committed state holds the frame the user left in the
        // view rather than the one from the last commit.
        updateCropState();
        committedState = workingState.copy();
    }

    @Override
    public void onRevert() {
        workingState = committedState.copy();
        applyCropToView();
        host.applyActivePreviewState();
    }

    @Override
    public void onReset() {
        committedState = CropState.create();
        workingState = CropState.create();
        updateChipSelection();
        applyCropToView();
    }

    public CropState getCropState(boolean preview) {
        return preview ? workingState.copy() : committedState.copy();
    }

    /** 将视图坐标下的裁剪框换算为相对于图片显示区域的归一化坐标 */
    private void updateCropState() {
        RectF cropRect = cropView.getCropRect();
        Bitmap bitmap = host.getPreviewBitmap();
        // With no bitmap or no frame, the working state keeps its previous rect and ratio, and
        // commit copies those.
        if (bitmap == null || cropRect == null) {
            return;
        }
        RectF displayRect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        Matrix bitmapToViewMatrix = host.getBitmapToViewMatrix();
        if (bitmapToViewMatrix != null) {
            // Without a matrix the bounds stay in bitmap pixels.
            bitmapToViewMatrix.mapRect(displayRect);
        }
        // Example: bounds with left 40, top 100, 400 wide and 300 tall, and a frame of (140, 175,
        // 340, 325), give (0.25, 0.25, 0.75, 0.75).
        float normalizedLeft = (cropRect.left - displayRect.left) / displayRect.width();
        float normalizedTop = (cropRect.top - displayRect.top) / displayRect.height();
        float normalizedRight = (cropRect.right - displayRect.left) / displayRect.width();
        float normalizedBottom = (cropRect.bottom - displayRect.top) / displayRect.height();
        workingState.rect = new RectF(normalizedLeft, normalizedTop, normalizedRight, normalizedBottom);
        workingState.aspectRatio = cropView.getRatio();
    }

    /**
     * The frame is rebuilt from the image bounds and the ratio only. workingState.rect is
     * never read here.
     */
    private void applyCropToView() {
        Bitmap bitmap = host.getPreviewBitmap();
        if (bitmap == null) {
            return;
        }
        RectF displayRect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        Matrix m = host.getBitmapToViewMatrix();
        if (m != null) {
            m.mapRect(displayRect);
        }
        // A negative ratio, which the free chip sets as -1, gives a frame covering the whole image
        // bounds.
        if (workingState.aspectRatio < 0f) {
            cropView.setCropRect(displayRect);
            return;
        }
        cropView.setRatioCropRect(displayRect, workingState.aspectRatio);
    }

    private void bindRatioChip(View chip, final float ratio) {
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ratio rebuilds the frame from the image bounds, because applyCropToView
                // uses only the bounds and the ratio.
                workingState.aspectRatio = ratio;
                updateChipSelection();
                applyCropToView();
            }
        });
    }

    private void updateChipSelection() {
        // Matching uses exact float equality against the same expressions that bindRatioChip
        // assigns, so at most one chip is highlighted, and a ratio from elsewhere highlights a
        // chip only if it is exactly equal to one of them.
        styleChip(ratioFreeChip, workingState.aspectRatio == -1f);
        styleChip(ratio1x1Chip, workingState.aspectRatio == 1f);
        styleChip(ratio3x4Chip, workingState.aspectRatio == 3f / 4f);
        styleChip(ratio4x3Chip, workingState.aspectRatio == 4f / 3f);
        styleChip(ratio9x16Chip, workingState.aspectRatio == 9f / 16f);
        styleChip(ratio16x9Chip, workingState.aspectRatio == 16f / 9f);
    }

    private void styleChip(View chip, boolean selected) {
        chip.setBackgroundResource(selected ? R.drawable.il_v2_chip_selected_bg : R.drawable.il_v2_chip_normal_bg);
        // Each chip must be a ViewGroup with an ImageView at child 0 and a TextView at child 1, or
        // the casts throw. Only the background differs by state; the icon and text are tinted
        // white either way.
        ViewGroup parent = (ViewGroup) chip;
        ImageView icon = (ImageView) parent.getChildAt(0);
        TextView text = (TextView) parent.getChildAt(1);
        int textColor = ContextCompat.getColor(host.getPanelContext(), R.color.white);
        icon.setColorFilter(textColor);
        text.setTextColor(textColor);
    }
}
