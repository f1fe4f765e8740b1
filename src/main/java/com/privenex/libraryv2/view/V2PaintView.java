/*
 * Finger-drawing view that paints strokes into its own full-size bitmap and shows that bitmap,
 * optionally clipped to a rectangle. Each touch move draws a line segment from the previous point,
 * either with a colored or mosaic-shaded pen or with an eraser that clears pixels. The bitmap is
 * created lazily once the view has a size and is discarded on detach and on reset or undo, which
 * lose all strokes. A listener learns when a gesture starts and ends.
 */
package com.privenex.libraryv2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class V2PaintView extends View {

    /**
     * drawing layer
     */
    private Canvas mPaintCanvas = null;
    /**
     * Off-screen layer holding every stroke, sized to the view's measured size and drawn to the
     * screen in onDraw. It is null until the view has a size, and again after detach.
     */
    private Bitmap mDrawBit;
    private Paint mPaint;
    private Paint mEraserPaint;
    private float last_x;
    private float last_y;
    /**
     * When true, moves draw with mEraserPaint instead of mPaint.
     */
    private boolean eraser;
    private int mColor = Color.RED;
    /**
     * Tells setEraser(false) not to reapply mColor while the mosaic shader is active.
     */
    private boolean mIsMosaic;
    /**
     * 限制绘制范围，不能超过裁剪图像的大小。
     */
    private RectF imageBounds;
    /**
     * Optional callback told when a touch gesture starts and when it ends or is cancelled.
     */
    private OnInteractionListener interactionListener;

    public V2PaintView(Context context) {
        super(context);
        init(context);
    }

    public V2PaintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public V2PaintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public V2PaintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Lazy creation guard used from onDraw and onTouchEvent; it does nothing once the bitmap
     * exists or while the view still has zero width or height.
     */
    private void ensureCanvasReady() {
        if (mDrawBit == null && getWidth() > 0 && getHeight() > 0) {
            generatorBit();
        }
    }
    /**
     * Replaces both layer and canvas, so any earlier strokes are gone; callers must ensure the
     * measured size is positive, since createBitmap rejects zero sizes.
     */
    private void generatorBit() {
        // create new bitmap
        mDrawBit = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // new canvas
        mPaintCanvas = new Canvas(mDrawBit);
    }

    private void init(Context context) {
        // draw pen
        mPaint = new Paint();
        // set anti-aliasing
        mPaint.setAntiAlias(true);
        // set color
        mPaint.setColor(mColor);
        // join
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // type
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // eraser
        mEraserPaint = new Paint();
        // Zero alpha with DST_IN keeps the destination scaled by the source alpha, that is by
        // zero, so every pixel under an eraser stroke becomes fully transparent. The width of 40
        // holds only until setWidth is called.
        mEraserPaint.setAlpha(0);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mEraserPaint.setAntiAlias(true);
        mEraserPaint.setDither(true);
        mEraserPaint.setStyle(Paint.Style.STROKE);
        mEraserPaint.setStrokeJoin(Paint.Join.ROUND);
        mEraserPaint.setStrokeCap(Paint.Cap.ROUND);
        mEraserPaint.setStrokeWidth(40);
    }

    /**
     * Creates the drawing layer now if the view already has a size.
     */
    public void ensureCanvasPrepared() {
        ensureCanvasReady();
    }

    public Bitmap getPaintBit() {
        return mDrawBit;
    }

    /**
     * Entering eraser mode only makes mPaint transparent, because strokes are then drawn with
     * mEraserPaint. Leaving it restores full alpha and, unless the mosaic shader is on, the last
     * color.
     */
    public void setEraser(boolean eraser) {
        this.eraser = eraser;
        if (this.eraser) {
            mPaint.setAlpha(0);
        } else {
            mPaint.setAlpha(255);
            if (!mIsMosaic) {
                mPaint.setColor(mColor);
            }
        }
    }

    public void setColor(int color) {
        mColor = color;
        mPaint.setAlpha(255);
        mPaint.setColor(mColor);
        mPaint.setShader(null);
        mIsMosaic = false;
    }

    /**
     * A resource id of zero or less turns the mosaic off. Otherwise the resource is decoded and
     * tiled with MIRROR in both directions, so strokes reveal that pattern at canvas coordinates
     * instead of a flat color.
     */
    public void setMosaicShader(@DrawableRes int mosaicRes) {
        if (mosaicRes <= 0) {
            mIsMosaic = false;
            mPaint.setShader(null);
            mPaint.setAlpha(255);
            return;
        }

        mIsMosaic = true;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mosaicRes);
        if (bitmap != null) {
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
            mPaint.setShader(bitmapShader);
            mPaint.setAlpha(255);
        }
    }
    
    public void setWidth(float width) {
        mPaint.setStrokeWidth(width);
        mEraserPaint.setStrokeWidth(width);
    }

    /**
     * Copies the rectangle into its own RectF, so later changes by the caller have no effect; null
     * or empty removes the clip. The clip limits both new strokes and what onDraw shows.
     */
    public void setImageBounds(RectF bounds) {
        if (bounds == null || bounds.isEmpty()) {
            imageBounds = null;
        } else {
            if (imageBounds == null) {
                imageBounds = new RectF(bounds);
            } else {
                imageBounds.set(bounds);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // First point where a size is known, so the layer is created here; later size changes keep
        // the existing bitmap.
        if (mDrawBit == null && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            generatorBit();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // release bitmap
        if (mDrawBit != null && !mDrawBit.isRecycled()) {
            mDrawBit.recycle();
            mDrawBit = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureCanvasReady();
        if (mDrawBit != null) {
            canvas.save();
            if (imageBounds != null && !imageBounds.isEmpty()) {
                canvas.clipRect(imageBounds);
            }
            canvas.drawBitmap(mDrawBit, 0, 0, null);
            canvas.restore();
        }
    }

    /**
     * DOWN only records the start point and returns true so the rest of the gesture keeps
     * arriving. Each MOVE draws one segment from the last point to the current one and advances
     * it: down at (10,10), then a move to (15,12), draws that segment and makes (15,12) the next
     * start. UP and CANCEL end the gesture for the listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // gets the x and y coordinates of the touch
        float x = event.getX();
        float y = event.getY();
        ensureCanvasReady();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // save
                last_x = x;
                last_y = y;
                if (interactionListener != null) interactionListener.onInteractionStart();
                result = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPaintCanvas != null) {
                    mPaintCanvas.save();
                    // The clip is applied per segment inside save and restore, so canvas state
                    // does not build up across moves.
                    if (imageBounds != null && !imageBounds.isEmpty()) {
                        mPaintCanvas.clipRect(imageBounds);
                    }
                    // draw graph with pen
                    mPaintCanvas.drawLine(last_x, last_y, x, y, eraser ? mEraserPaint : mPaint);
                    mPaintCanvas.restore();
                }
                // save
                last_x = x;
                last_y = y;
                // refresh view
                postInvalidate();
                result = true;
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                if (interactionListener != null) interactionListener.onInteractionEnd();
                result = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (interactionListener != null) interactionListener.onInteractionEnd();
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setOnInteractionListener(OnInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * Not stepwise: it clears all strokes through reset.
     */
    public void undo() {
        reset();
    }

    /**
     * Drops the whole layer and creates a blank one if the view is measured, then requests a
     * redraw, which postInvalidate allows from any thread.
     */
    public void reset() {
        // reset drawing
        if (mDrawBit != null && !mDrawBit.isRecycled()) {
            mDrawBit.recycle();
            mDrawBit = null;
        }
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            generatorBit();
        }
        postInvalidate();
    }

    public interface OnInteractionListener {
        void onInteractionStart();

        void onInteractionEnd();
    }
}
