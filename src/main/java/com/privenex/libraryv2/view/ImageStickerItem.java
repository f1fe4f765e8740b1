/*
 * Picture sticker; copy makes a new item that shares the bitmap, takes its own matrix and angle,
 * and rebuilds its rects.
 */
package com.privenex.libraryv2.view;

import android.content.Context;
import android.graphics.Matrix;

/**
 * A picture sticker, added from the sticker panel or made from a watermark.
 */
public class ImageStickerItem extends StickerItem {

    public ImageStickerItem(Context context) {
        super(context);
    }

    @Override
    public StickerItem copy(Context context) {
        ImageStickerItem copy = new ImageStickerItem(context);
        // The matrix is duplicated rather than shared, so moving the copy leaves the original in
        // place.
        copy.bitmap = bitmap;
        copy.matrix = new Matrix(matrix);
        copy.roatetAngle = roatetAngle;
        copy.updateRects();
        return copy;
    }
}
