/*
 * Receives the outcome of the BitmapBaker.bakeLayers call started by BakeResultRunnable. It
 * reaches the activity, tool, source bitmap and selection flag through that runnable's task.
 */
package com.privenex.libraryv2.ui;

import android.graphics.Bitmap;

import com.privenex.libraryv2.engine.render.BitmapBaker;
import com.privenex.libraryv2.model.EditTool;

class BakeCallback implements BitmapBaker.BakeListener {
    final BakeResultRunnable resultRunnable;

    BakeCallback(BakeResultRunnable resultRunnable) {
        this.resultRunnable = resultRunnable;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        // The busy flag is cleared first on both the success path and the error path.
        this.resultRunnable.task.activity.editorSession.setBusy(false);
        this.resultRunnable.task.activity.handleBakeSuccess(this.resultRunnable.task.tool, this.resultRunnable.task.sourceBitmap, bitmap, this.resultRunnable.task.keepSelection);

        // The sticker panel is cleared only after handleBakeSuccess has taken the bitmap with the
        // stickers baked into it.
        if (this.resultRunnable.task.tool == EditTool.STICKER || this.resultRunnable.task.tool == EditTool.TEXT) {
            this.resultRunnable.task.activity.unifiedStickerPanel.clear();
        }

        // PAINT and MOSAIC both bake the shared paint panel, so both reset it.
        if (this.resultRunnable.task.tool == EditTool.PAINT || this.resultRunnable.task.tool == EditTool.MOSAIC) {
            this.resultRunnable.task.activity.paintPanel.reset();
        }
    }

    @Override
    public void onError(Throwable error) {
        this.resultRunnable.task.activity.editorSession.setBusy(false);

        // When the selection is not kept, the tool is recorded as current before
        // clearToolSelection(false), the same steps as the null-result path in BakeResultRunnable.
        if (!this.resultRunnable.task.keepSelection) {
            this.resultRunnable.task.activity.currentToolType = this.resultRunnable.task.tool;
            this.resultRunnable.task.activity.clearToolSelection(false);
        }
    }
}
