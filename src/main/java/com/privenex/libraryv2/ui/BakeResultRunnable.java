/*
 * Runs on the UI thread with the rendered bitmap and stops early if the activity is going away or
 * rendering returned null. Otherwise it picks a view matrix and starts an asynchronous BitmapBaker
 * bake of the tool's overlay layer. BakeCallback finishes the work when that bake completes.
 */
package com.privenex.libraryv2.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.privenex.libraryv2.engine.render.BitmapBaker;
import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.view.StickerLayout;

import io.reactivex.rxjava3.disposables.Disposable;

class BakeResultRunnable implements Runnable {
    final BakeAndApplyTask task;
    final Bitmap result;

    BakeResultRunnable(BakeAndApplyTask task, Bitmap result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        // Busy is cleared even on this early exit; otherwise the session would stay busy with no
        // bake left to clear it.
        if (this.task.activity.isFinishing() || this.task.activity.isDestroyed()) {
            this.task.activity.editorSession.setBusy(false);
            return;
        }

        if (this.result == null) {
            this.task.activity.editorSession.setBusy(false);
            if (!this.task.keepSelection) {
                this.task.activity.currentToolType = this.task.tool;
                this.task.activity.clearToolSelection(false);
            }
            return;
        }

        Matrix matrix;
        // The pipeline's own view matrix is preferred, so overlays map onto the bitmap the way
        // they appear on screen.
        if (this.task.activity.renderPipeline != null) {
            matrix = this.task.activity.renderPipeline.getViewMatrix();
        } else {
            matrix = null;
        }

        if (matrix == null) {
            // Fallback when no pipeline matrix exists: a matrix computed from the preview view's
            // size and the result bitmap's size.
            matrix = BitmapBaker.computeFitMatrix(
                this.task.activity.previewView.getWidth(),
                this.task.activity.previewView.getHeight(),
                this.result.getWidth(),
                this.result.getHeight()
            );
        }

        // Only STICKER and TEXT pass the sticker panel, and only PAINT and MOSAIC pass the paint
        // panel; any other tool passes null for both.
        boolean hasSticker = this.task.tool == EditTool.STICKER || this.task.tool == EditTool.TEXT;
        boolean hasDraw = this.task.tool == EditTool.PAINT || this.task.tool == EditTool.MOSAIC;

        StickerLayout stickerLayer = hasSticker ? this.task.activity.unifiedStickerPanel : null;

        Disposable disposable = BitmapBaker.bakeLayers(
            this.result,
            matrix,
            stickerLayer,
            hasDraw ? this.task.activity.paintPanel : null,
            new BakeCallback(this)
        );

        // Tracking the disposable lets the bake be disposed together with the activity's other
        // subscriptions.
        this.task.activity.disposables.add(disposable);
    }
}
