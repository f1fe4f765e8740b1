/*
 * Renders the current pipeline output on whatever thread runs this task. It then posts the bitmap
 * to BakeResultRunnable on the UI thread, which bakes the sticker or paint layers onto it.
 */
package com.privenex.libraryv2.ui;

import android.graphics.Bitmap;

import com.privenex.libraryv2.model.EditTool;

class BakeAndApplyTask implements Runnable {
    final EditImageV2Activity activity;
    final boolean keepSelection;
    final EditTool tool;
    final Bitmap sourceBitmap;

    BakeAndApplyTask(EditImageV2Activity activity, boolean keepSelection, EditTool tool, Bitmap sourceBitmap) {
        this.activity = activity;
        this.keepSelection = keepSelection;
        this.tool = tool;
        this.sourceBitmap = sourceBitmap;
    }

    @Override
    public void run() {
        // The result may be null; BakeResultRunnable checks for that before baking.
        Bitmap result = this.activity.renderPipeline.renderBitmap(this.activity);
        this.activity.runOnUiThread(new BakeResultRunnable(this, result));
    }
}
