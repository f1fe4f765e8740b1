/*
 * Maps the drawing layer and the stickers, both laid out in view coordinates, back into bitmap
 * pixel space and draws them onto a copy of the base image. bakeLayers takes a snapshot of the
 * layers on the calling thread, inverts the bitmap-to-view matrix, and runs compose on the
 * computation scheduler. The listener gets the result on the main thread. compose can also be
 * called directly with a view-to-bitmap matrix already in hand.
 */
package com.privenex.libraryv2.engine.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.privenex.libraryv2.core.render.FilterRenderer;
import com.privenex.libraryv2.view.StickerItem;
import com.privenex.libraryv2.view.StickerLayout;
import com.privenex.libraryv2.view.V2PaintView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Burns the overlay layers (drawing and stickers, both in view coordinates) into a bitmap.
 */
public final class BitmapBaker {

    /**
     * Gets exactly one callback per bake, on the main thread: the baked bitmap, or the error
     * thrown while composing.
     */
    public interface BakeListener {
        void onSuccess(Bitmap bitmap);

        void onError(Throwable error);
    }

    /**
     * Private, so the class is used only through its static methods and never instantiated.
     */
    private BitmapBaker() {
    }

    /** Fit-centre matrix from a bitmap to a view. */
    public static Matrix computeFitMatrix(int viewW, int viewH, int bitmapW, int bitmapH) {
        return FilterRenderer.fitMatrix(viewW, viewH, bitmapW, bitmapH);
    }

    /**
     * Copies base and draws the layers onto it through the inverse of bitmapToView, off the main
     * thread. The layers are read at once, before the caller clears them; the listener hears on
     * the main thread.
     */
    public static Disposable bakeLayers(Bitmap base, Matrix bitmapToView, @Nullable StickerLayout stickers,
                                        @Nullable V2PaintView paint, BakeListener listener) {
        // The paint bitmap is taken through Bitmap.createBitmap here on the caller's thread, so
        // work that runs later on the worker does not read the view's own field.
        Bitmap paintLayer = paint == null || paint.getPaintBit() == null ? null : Bitmap.createBitmap(paint.getPaintBit());
        // items is a new list filled now. Later changes to the layout's sticker list do not reach
        // the list that compose iterates.
        List<StickerItem> items = new ArrayList<>();
        if (stickers != null) {
            for (StickerItem item : stickers.getStickers()) {
                items.add(item.copy(stickers.getContext()));
            }
        }
        Matrix viewToBitmap = new Matrix();
        // Maps view coordinates back to pixels. For example, if bitmapToView scales by 2,
        // viewToBitmap scales by 0.5, so a stroke at view (200,100) lands on pixel (100,50).
        bitmapToView.invert(viewToBitmap);
        // The returned Disposable lets the caller cancel a bake that is still running; the
        // listener is not called after disposal.
        return Single.fromCallable(() -> compose(base, viewToBitmap, paintLayer, items))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onError);
    }

    /** A mutable copy of base with the layers drawn through viewToBitmap. */
    public static Bitmap compose(Bitmap base, Matrix viewToBitmap, @Nullable Bitmap paintLayer, List<StickerItem> items) {
        // The base is copied, not drawn on, so it stays unchanged. The copy is ARGB_8888 and
        // mutable, because a Canvas needs a mutable bitmap.
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        // Everything drawn after this concat is given in view coordinates and is mapped into pixel
        // space by viewToBitmap.
        canvas.concat(viewToBitmap);
        if (paintLayer != null) {
            // The paint layer is drawn at the origin because it covers the view, so the
            // concatenated matrix alone places it.
            canvas.drawBitmap(paintLayer, 0, 0, null);
        }
        for (StickerItem item : items) {
            // Stickers are drawn after the paint layer, so they appear above the strokes.
            item.draw(canvas, false);
        }
        return out;
    }
}
