/*
 * Draws a crop frame over a dimmed surround and lets the user drag or resize it inside a limit
 * rect. setCropRect or setRatioCropRect must be called first: until then cropRect is null, nothing
 * is drawn and touches pass through. A down event picks a corner within touchSlop or the frame's
 * inside; each later move either shifts the whole frame, clamped to the limit, or moves the picked
 * corner against the fixed opposite corner, clamped to the limit and to minSize, with height
 * recomputed from width when a ratio is set. getCropRect returns the frame in view coordinates.
 */
package com.privenex.libraryv2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame drawn over an image. The frame stays inside the image rect it was given; it is
 * moved by dragging inside it and resized by dragging a corner, keeping its width/height ratio
 * when one is set.
 */
public class CropImageView extends View {

    /**
     * Ratio value meaning no fixed width/height ratio; resize treats any ratio <= 0 as free.
     */
    private static final float FREE = -1f;

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The image rect the frame may not leave; it is set together with the frame by both setters.
     */
    private final RectF limit = new RectF();
    private RectF cropRect;
    private float ratio = FREE;
    /**
     * Index of the corner being dragged (numbering as in cornerAt), or -1 when the gesture moves
     * the whole frame or no gesture is active.
     */
    private int dragCorner = -1;
    private float lastX;
    private float lastY;
    private final float touchSlop;
    private final float minSize;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        // Both sizes scale with density: at density 2 a corner catches touches within 48 px on
        // each axis, and minSize is 80 px.
        touchSlop = 24 * density;
        minSize = 40 * density;
    }

    /** The frame in view coordinates, or null before one was set. */
    public RectF getCropRect() {
        // A copy, so changing the returned rect leaves the live frame alone.
        return cropRect == null ? null : new RectF(cropRect);
    }

    /** The kept width/height ratio, or -1 for a free frame. */
    public float getRatio() {
        return ratio;
    }

    /** A free frame over the whole image rect. */
    public void setCropRect(RectF imageRect) {
        if (imageRect == null) {
            return;
        }
        ratio = FREE;
        limit.set(imageRect);
        cropRect = new RectF(imageRect);
        invalidate();
    }

    /** The largest centred frame of the given ratio inside the image rect. */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        if (imageRect == null) {
            return;
        }
        if (ratio <= 0) {
            setCropRect(imageRect);
            return;
        }
        this.ratio = ratio;
        limit.set(imageRect);
        float width = imageRect.width();
        // Starts from the full width and derives the height; if that is too tall, the height is
        // fitted instead. A 1000x600 image at ratio 1 gives height 1000 > 600, so the frame
        // becomes 600x600, centred.
        float height = width / ratio;
        if (height > imageRect.height()) {
            height = imageRect.height();
            width = height * ratio;
        }
        cropRect = new RectF(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2,
                imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect == null) {
            return;
        }
        // Four rects dim everything outside the frame: full-width bands above and below it, and
        // side pieces only between its top and bottom, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropRect == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = cornerAt(x, y);
                // A down outside both the corners and the frame returns false, so the view does
                // not take the gesture and receives none of its later events.
                if (dragCorner < 0 && !cropRect.contains(x, y)) {
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) {
                    move(x - lastX, y - lastY);
                } else {
                    // resize works from the absolute finger position, move from the step since the
                    // previous event.
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // Up, cancel and any other action end a corner drag.
                dragCorner = -1;
                return true;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int cornerAt(float x, float y) {
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        // Corners are tested in index order, so where two corner areas overlap on a small frame
        // the lower index wins.
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) < touchSlop && Math.abs(y - corners[i][1]) < touchSlop) {
                return i;
            }
        }
        return -1;
    }

    private void move(float dx, float dy) {
        // Clamps the step so no edge crosses the limit: with cropRect.left at 10, limit.left at 0
        // and dx of -25, dx becomes max(-10, -25) = -10.
        dx = Math.max(limit.left - cropRect.left, Math.min(dx, limit.right - cropRect.right));
        dy = Math.max(limit.top - cropRect.top, Math.min(dy, limit.bottom - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    private void resize(float x, float y) {
        boolean left = dragCorner == 0 || dragCorner == 3;
        boolean top = dragCorner == 0 || dragCorner == 1;
        // The corner opposite the dragged one stays fixed; width and height are measured from it
        // to the finger.
        float fixedX = left ? cropRect.right : cropRect.left;
        float fixedY = top ? cropRect.bottom : cropRect.top;
        // Each side is the finger's distance from the fixed edge, capped by the room to the limit
        // and raised to at least minSize: a left corner with fixedX 300, finger at 100 and
        // limit.left 50 gives min(200, 250) = 200.
        float width = Math.max(minSize, Math.min(Math.abs(x - fixedX), left ? fixedX - limit.left : limit.right - fixedX));
        float height = Math.max(minSize, Math.min(Math.abs(y - fixedY), top ? fixedY - limit.top : limit.bottom - fixedY));
        // With a ratio, height follows width and is shrunk, with width recomputed, only if it
        // would pass the limit beyond the fixed edge: ratio 2 and width 400 give height 200, but
        // with 150 of room the frame becomes 300x150.
        if (ratio > 0) {
            float maxHeight = top ? fixedY - limit.top : limit.bottom - fixedY;
            height = width / ratio;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        }
        // The rect is rebuilt outward from the fixed corner, so that corner never moves and left
        // <= right, top <= bottom hold.
        cropRect.set(left ? fixedX - width : fixedX, top ? fixedY - height : fixedY,
                left ? fixedX : fixedX + width, top ? fixedY : fixedY + height);
    }
}
