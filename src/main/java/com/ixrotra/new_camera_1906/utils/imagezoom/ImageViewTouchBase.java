/*
 * Keeps two matrices. The base one fits the bitmap into the padded view by the display type and is
 * rebuilt on a new bitmap, a new type or a size change. The user one holds the zoom and pan that
 * zoomTo and panBy change. The shown matrix is base then user; after each user change, center()
 * pulls the bitmap back over the view and the result goes to setImageMatrix.
 */
package com.ixrotra.new_camera_1906.utils.imagezoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that places its bitmap with a base matrix (chosen by the display type) and a
 * user matrix of zoom and pan on top. The combined matrix is only scale and translation.
 */
public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        /** The bitmap at its own size. */
        NONE,
        /** Scaled to fit the view, up or down. */
        FIT_TO_SCREEN,
        /** Scaled down to fit when larger than the view, else at its own size. */
        FIT_IF_BIGGER
    }

    protected final Matrix baseMatrix = new Matrix();
    protected final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private DisplayType displayType = DisplayType.FIT_IF_BIGGER;
    protected float maxScale = 4f;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        suppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        suppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a size change re-fits the base; the user matrix is kept, so a zoomed view stays
        // zoomed.
        if (changed) {
            updateBaseMatrix();
        }
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the size is 0, and a drawable with no intrinsic size (such as a plain
        // colour) reports -1; both leave the base as identity.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            // Fit scale: a 2000×1000 bitmap in a 1000×800 area gives min(0.5, 0.8) = 0.5. The
            // translate below then centres the 1000×500 result with offsets 0 and 150, plus the
            // padding.
            float scale = Math.min(vw / dw, vh / dh);
            // FIT_IF_BIGGER only lets the scale shrink: a bitmap smaller than the area would need
            // a scale above 1, which is set back to 1.
            if (displayType == DisplayType.NONE || (displayType == DisplayType.FIT_IF_BIGGER && scale > 1f)) {
                scale = 1f;
            }
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate(getPaddingLeft() + (vw - dw * scale) / 2f, getPaddingTop() + (vh - dh * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }

    /** Bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /** Where the bitmap lies on the view, or null without one. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /** The user zoom, 1 when the bitmap sits as the display type places it. */
    public float getScale() {
        suppMatrix.getValues(values);
        // The x scale entry is the zoom because the user matrix holds only uniform scale and
        // translation.
        return values[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        // A floor of 1 means the user can never zoom out past the base placement.
        return 1f;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** Zooms about the view's centre to the given scale over durationMs milliseconds. */
    public void zoomTo(float scale, float durationMs) {
        final float from = getScale();
        final float to = Math.max(getMinScale(), Math.min(scale, maxScale));
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration((long) durationMs);
        // Each frame calls the three-argument zoomTo with the animated value. That method scales
        // by the ratio to the current zoom (from 2 to 3 posts 1.5), so every frame lands on the
        // animated value rather than compounding.
        animator.addUpdateListener(a -> zoomTo((float) a.getAnimatedValue(), getWidth() / 2f, getHeight() / 2f));
        animator.start();
    }

    protected void zoomTo(float scale, float centerX, float centerY) {
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        center();
        setImageMatrix(getImageViewMatrix());
    }

    protected void panBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        center();
        setImageMatrix(getImageViewMatrix());
    }

    /** Keeps the bitmap over the view: centred when smaller, edges not pulled inside when larger. */
    protected void center() {
        // center measures against the full view width and height, not the padded area used by the
        // base fit.
        RectF rect = getBitmapRect();
        if (rect == null) {
            return;
        }
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            // Smaller than the view: width 800 in a 1000-wide view with left at 150 gives dx = 100
            // − 150 = −50, which centres it.
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            // Larger than the view: an edge that has come inside is pulled back to the view's
            // edge, so no empty band shows.
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
    }
}
