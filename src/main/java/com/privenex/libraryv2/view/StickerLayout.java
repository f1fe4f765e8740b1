/*
 * A view that owns the sticker list and draws it in list order, so later entries appear on top. On
 * a down event it checks, in order, the selected sticker's delete handle, which removes it at
 * once, its rotate handle, which starts rotate-and-scale, and then the topmost sticker under the
 * finger, which is selected and dragged. A down on empty space clears the selection and returns
 * false so the touch reaches views below. Moves update the selected sticker and pull its centre
 * back inside imageBounds; listeners hear about selection, double taps and the start and end of a
 * drag.
 */
package com.privenex.libraryv2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One layer for picture, text and watermark stickers over the preview. A touch on a sticker
 * selects it (drag to move, its corner handles delete it or turn and scale it, double tap
 * reports it); a touch that hits no sticker clears the selection and is left to the views below.
 */
public class StickerLayout extends View {

    public interface OnStickerSelectedListener {
        void onStickerSelected(StickerItem item);

        void onStickerUnselected();
    }

    public interface OnStickerDoubleClickListener {
        void onDoubleClick(StickerItem item);
    }

    public interface OnInteractionListener {
        void onInteractionStart();

        void onInteractionEnd();
    }

    /**
     * Gesture state for the current touch; MODE_NONE between gestures.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_ROTATE = 2;

    private final List<StickerItem> stickers = new ArrayList<>();
    private final RectF imageBounds = new RectF();
    /**
     * Owner of the handles; in this class it is set only through select and cleared by
     * clearSelection, clear and a delete tap.
     */
    private StickerItem selected;
    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    private OnStickerSelectedListener selectedListener;
    private OnStickerDoubleClickListener doubleClickListener;
    private OnInteractionListener interactionListener;
    private final GestureDetector gestureDetector;

    public StickerLayout(Context context) {
        this(context, null);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (selected != null && doubleClickListener != null) {
                    doubleClickListener.onDoubleClick(selected);
                }
                return true;
            }
        });
    }

    /** The displayed image's bounds; stickers are kept over it. An empty rect means no limit. */
    public void setImageBounds(RectF bounds) {
        // The bounds are copied in; null becomes an empty rect, which switches keepInside off.
        imageBounds.set(bounds == null ? new RectF() : bounds);
    }

    public void setOnStickerSelectedListener(OnStickerSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnStickerDoubleClickListener(OnStickerDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public void setOnInteractionListener(OnInteractionListener listener) {
        interactionListener = listener;
    }

    public void addSticker(StickerItem item) {
        stickers.add(item);
        invalidate();
    }

    public List<StickerItem> getStickers() {
        // The live list: callers that add or remove items directly must invalidate the view
        // themselves for the change to show.
        return stickers;
    }

    public void clearSelection() {
        // Clears every item's flag, not only selected's, since an item can be marked selected from
        // outside, such as a freshly added sticker.
        for (StickerItem item : stickers) {
            item.setSelected(false);
        }
        selected = null;
        invalidate();
    }

    /**
     * Removes all stickers without notifying the selection listener.
     */
    public void clear() {
        stickers.clear();
        selected = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : stickers) {
            item.draw(canvas, true);
        }
    }

    private void select(StickerItem item) {
        clearSelection();
        selected = item;
        item.setSelected(true);
        // the selected sticker is drawn on top
        stickers.remove(item);
        stickers.add(item);
        if (selectedListener != null) {
            selectedListener.onStickerSelected(item);
        }
    }

    private StickerItem stickerAt(float x, float y) {
        // Searched from the end, so where stickers overlap the one drawn on top wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** Moves the selected sticker back when its centre leaves the image bounds. */
    private void keepInside(StickerItem item) {
        if (imageBounds.isEmpty()) {
            return;
        }
        RectF dst = item.getDstRect();
        // Only the centre is clamped, so up to half the sticker may hang outside. With bounds
        // 0..1000 and the centre at 1100, dx = max(-1100, min(0, -100)) = -100.
        float dx = Math.max(imageBounds.left - dst.centerX(), Math.min(0f, imageBounds.right - dst.centerX()));
        float dy = Math.max(imageBounds.top - dst.centerY(), Math.min(0f, imageBounds.bottom - dst.centerY()));
        if (dx != 0f || dy != 0f) {
            item.translate(dx, dy);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Delete is tested before anything else and ends the touch at once, without
                // interaction callbacks.
                if (selected != null && selected.hitsDelete(x, y)) {
                    stickers.remove(selected);
                    selected = null;
                    if (selectedListener != null) {
                        selectedListener.onStickerUnselected();
                    }
                    invalidate();
                    return true;
                }
                // The rotate handle lies outside the sticker's own area, so it is tested before
                // stickerAt; otherwise a touch on it would count as empty space.
                if (selected != null && selected.hitsRotate(x, y)) {
                    mode = MODE_ROTATE;
                } else {
                    StickerItem hit = stickerAt(x, y);
                    if (hit == null) {
                        if (selected != null) {
                            clearSelection();
                            if (selectedListener != null) {
                                selectedListener.onStickerUnselected();
                            }
                        }
                        // Returning false on down means no later event of this gesture reaches
                        // this view.
                        return false;
                    }
                    if (hit != selected) {
                        select(hit);
                    }
                    mode = MODE_MOVE;
                }
                lastX = x;
                lastY = y;
                // The detector is fed only after a handle or sticker was hit, so double taps
                // register only on stickers.
                gestureDetector.onTouchEvent(event);
                if (interactionListener != null) {
                    interactionListener.onInteractionStart();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selected != null) {
                    if (mode == MODE_ROTATE) {
                        selected.rotateAndScale(lastX, lastY, x, y);
                    } else if (mode == MODE_MOVE) {
                        selected.translate(x - lastX, y - lastY);
                    }
                    // The clamp runs after every step in either mode.
                    keepInside(selected);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                gestureDetector.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                gestureDetector.onTouchEvent(event);
                // End is reported only for gestures that set a mode, pairing with the start
                // callback in the down branch.
                if (mode != MODE_NONE && interactionListener != null) {
                    interactionListener.onInteractionEnd();
                }
                mode = MODE_NONE;
                return true;
            default:
                // Other actions, such as a second finger, are consumed only while a drag is
                // active.
                return mode != MODE_NONE;
        }
    }
}
