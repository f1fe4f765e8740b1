/*
 * A sticker that pairs the bitmap inherited from ImageStickerItem with its own WatermarkModel. The
 * model is copied on the way in and on the way out, so later edits to a caller's model never reach
 * the sticker. replaceBitmap swaps in a re-rendered bitmap while keeping its on-screen width.
 */
package com.privenex.libraryv2.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.privenex.libraryv2.view.ImageStickerItem;
import com.privenex.libraryv2.view.StickerItem;

public class WatermarkStickerItem extends ImageStickerItem {
    private WatermarkModel model;

    public WatermarkStickerItem(Context context) {
        super(context);
    }

    /**
     * 替换 Bitmap，并按新旧尺寸比例调整矩阵，使显示大小保持不变。
     */
    public void replaceBitmap(@NonNull WatermarkModel model, @NonNull Bitmap bitmap) {
        this.model = model.copy();
        // With no bitmap yet, there is no old size to keep, so the new bitmap is stored and the
        // matrix is left untouched.
        if (this.bitmap == null) {
            this.bitmap = bitmap;
            return;
        }
        // A width of 0 or less is treated as 1, so the ratio never divides by zero.
        float oldW = this.bitmap.getWidth() <= 0 ? 1f : this.bitmap.getWidth();
        float newW = bitmap.getWidth() <= 0 ? 1f : bitmap.getWidth();
        // One old/new width ratio for both axes keeps the on-screen width and the new bitmap's
        // shape. For example, old 200 wide and new 400 gives a 0.5 scale.
        matrix.preScale(oldW / newW, oldW / newW);
        this.bitmap = bitmap;
    }

    public WatermarkModel getModel() {
        return model == null ? null : model.copy();
    }

    public void initWithView(@NonNull WatermarkModel model, @NonNull Bitmap bitmap, @NonNull View viewSticker) {
        this.model = model.copy();
        super.init(bitmap, viewSticker);
    }

    @Override
    public StickerItem copy(Context context) {
        WatermarkStickerItem copy = new WatermarkStickerItem(context);
        copy.bitmap = this.bitmap;
        // The matrix and rectangles are new instances, so moving the copy does not move this
        // sticker; the bitmap itself is shared. The copy starts with its help tool hidden.
        copy.matrix = new Matrix(this.matrix);
        copy.roatetAngle = this.roatetAngle;
        copy.helpBox = new RectF(this.helpBox);
        copy.dstRect = new RectF(this.dstRect);
        copy.deleteRect = new RectF(this.deleteRect);
        copy.rotateRect = new RectF(this.rotateRect);
        copy.detectDeleteRect = new RectF(this.detectDeleteRect);
        copy.detectRotateRect = new RectF(this.detectRotateRect);
        copy.isDrawHelpTool = false;
        copy.model = this.model == null ? null : this.model.copy();
        return copy;
    }
}
