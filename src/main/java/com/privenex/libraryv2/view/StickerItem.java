/*
 * Holds one bitmap and the matrix that maps it onto the layer. Every rect, namely the bounds, the
 * selection frame, the handle circles and their larger touch areas, is recomputed from that matrix
 * by updateRects, which the methods run before reading them. init scales and centres the bitmap in
 * its parent, translate and rotateAndScale post changes onto the matrix, contains tests a point
 * through the inverse matrix, and draw paints the bitmap plus the frame and handles when selected.
 * Before a bitmap is set nothing is drawn or hit.
 */
package com.privenex.libraryv2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * One sticker on a StickerLayout: a bitmap placed by {@link #matrix} (bitmap to layer coordinates).
 * The rects are derived from the matrix: dstRect is the sticker's bounds, helpBox the selection
 * frame, and the delete (top left) and rotate-scale (bottom right) handles sit on its corners.
 */
public class StickerItem {

    private static final float HANDLE_DP = 12f;
    private static final float MIN_SIDE_DP = 24f;

    protected final Context context;
    protected Bitmap bitmap;
    protected Matrix matrix = new Matrix();
    /**
     * Sum of the angles passed to postRotate; the matrix itself already carries the rotation.
     */
    protected float roatetAngle;
    protected RectF helpBox = new RectF();
    protected RectF dstRect = new RectF();
    protected RectF deleteRect = new RectF();
    protected RectF rotateRect = new RectF();
    /**
     * Touch areas one handle half-size larger on every side than the drawn handles: a 12dp
     * half-size draws a handle 24dp wide that catches touches across 48dp.
     */
    protected RectF detectDeleteRect = new RectF();
    protected RectF detectRotateRect = new RectF();
    protected boolean isDrawHelpTool;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerItem(Context context) {
        this.context = context;
        helpPaint.setColor(Color.WHITE);
        helpPaint.setStrokeWidth(2f * density());
    }

    private float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Places the bitmap in the middle of the parent, at most half of its shorter side. */
    public void init(Bitmap bitmap, View parent) {
        this.bitmap = bitmap;
        // A parent not yet laid out, with size 0, is treated as twice the bitmap's size in each
        // direction.
        float parentW = parent.getWidth() > 0 ? parent.getWidth() : bitmap.getWidth() * 2f;
        float parentH = parent.getHeight() > 0 ? parent.getHeight() : bitmap.getHeight() * 2f;
        // Scale never enlarges: the bitmap's longer side is fitted to half the parent's shorter
        // side. A 1080x1920 parent and an 800x400 bitmap give 1080/2/800 = 0.675, so the sticker
        // is 540x270 with its top-left at (270, 825).
        float scale = Math.min(1f, Math.min(parentW, parentH) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((parentW - bitmap.getWidth() * scale) / 2f, (parentH - bitmap.getHeight() * scale) / 2f);
        roatetAngle = 0f;
        updateRects();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public RectF getDstRect() {
        updateRects();
        return dstRect;
    }

    public void setSelected(boolean selected) {
        isDrawHelpTool = selected;
    }

    protected void updateRects() {
        if (bitmap == null) {
            return;
        }
        dstRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // mapRect yields the axis-aligned box around the mapped bitmap, so for a rotated sticker
        // dstRect and the frame are larger than the sticker itself.
        matrix.mapRect(dstRect);
        float pad = 4f * density();
        helpBox.set(dstRect.left - pad, dstRect.top - pad, dstRect.right + pad, dstRect.bottom + pad);
        float h = HANDLE_DP * density();
        // Handles are centred on the frame's top-left corner for delete and its bottom-right
        // corner for rotate-scale.
        deleteRect.set(helpBox.left - h, helpBox.top - h, helpBox.left + h, helpBox.top + h);
        rotateRect.set(helpBox.right - h, helpBox.bottom - h, helpBox.right + h, helpBox.bottom + h);
        detectDeleteRect.set(deleteRect.left - h, deleteRect.top - h, deleteRect.right + h, deleteRect.bottom + h);
        detectRotateRect.set(rotateRect.left - h, rotateRect.top - h, rotateRect.right + h, rotateRect.bottom + h);
    }

    /** Draws the sticker, with its frame and handles when selected and withHelp is true. */
    public void draw(Canvas canvas, boolean withHelp) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        // Frame and handles need both the caller's withHelp and the item's selected flag; rects
        // are refreshed first because the matrix may have changed since they were last built.
        if (withHelp && isDrawHelpTool) {
            updateRects();
            helpPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(helpBox, helpPaint);
            helpPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(deleteRect.centerX(), deleteRect.centerY(), deleteRect.width() / 2f, helpPaint);
            canvas.drawCircle(rotateRect.centerX(), rotateRect.centerY(), rotateRect.width() / 2f, helpPaint);
        }
    }

    /** Whether the layer point lies on the sticker itself (rotation included). */
    public boolean contains(float x, float y) {
        if (bitmap == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, for example one scaled to zero, hits nothing.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // The test runs in bitmap pixel space, so unlike dstRect it follows rotation exactly.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    public boolean hitsDelete(float x, float y) {
        updateRects();
        return detectDeleteRect.contains(x, y);
    }

    public boolean hitsRotate(float x, float y) {
        updateRects();
        return detectRotateRect.contains(x, y);
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        updateRects();
    }

    /** Turns and scales about the sticker's centre as a handle moves from one point to another. */
    public void rotateAndScale(float fromX, float fromY, float toX, float toY) {
        updateRects();
        float cx = dstRect.centerX();
        float cy = dstRect.centerY();
        // Scale is the ratio of the handle's distances from the centre, and the angle is the
        // change in its direction about the centre: moving from 100 px right of centre to 150 px
        // below it gives scale 1.5 and +90 degrees.
        float fromDistance = (float) Math.hypot(fromX - cx, fromY - cy);
        float toDistance = (float) Math.hypot(toX - cx, toY - cy);
        // A point exactly on the centre has no direction, so the whole step is skipped.
        if (fromDistance <= 0f || toDistance <= 0f) {
            return;
        }
        float scale = toDistance / fromDistance;
        float side = Math.min(dstRect.width(), dstRect.height());
        // A step that would bring the shorter side of the bounds under 24dp keeps the current size
        // and applies only the rotation.
        if (side * scale < MIN_SIDE_DP * density()) {
            scale = 1f;
        }
        float angle = (float) Math.toDegrees(Math.atan2(toY - cy, toX - cx) - Math.atan2(fromY - cy, fromX - cx));
        // Both changes are posted about the same centre, so the centre stays fixed while the
        // sticker scales and turns.
        matrix.postScale(scale, scale, cx, cy);
        matrix.postRotate(angle, cx, cy);
        roatetAngle += angle;
        updateRects();
    }

    /**
     * Selection state is not carried over, so a copy starts without its frame.
     */
    public StickerItem copy(Context context) {
        StickerItem copy = new StickerItem(context);
        copy.bitmap = bitmap;
        copy.matrix = new Matrix(matrix);
        copy.roatetAngle = roatetAngle;
        copy.updateRects();
        return copy;
    }
}
