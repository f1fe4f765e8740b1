/*
 * Does the same background render as BakeAndApplyTask. It hands the bitmap to BakeTaskResult,
 * which applies it directly without baking any overlay layers.
 */
package com.privenex.libraryv2.ui;

import android.graphics.Bitmap;

import com.privenex.libraryv2.model.EditTool;

class BakeTask implements Runnable {
    final EditImageV2Activity activity;
    final EditTool tool;
    final Bitmap sourceBitmap;
    final boolean keepSelection;

    BakeTask(EditImageV2Activity activity, EditTool tool, Bitmap sourceBitmap, boolean keepSelection) {
        this.activity = activity;
        this.tool = tool;
        this.sourceBitmap = sourceBitmap;
        this.keepSelection = keepSelection;
    }

    @Override
    public void run() {
        Bitmap result = this.activity.renderPipeline.renderBitmap(this.activity);
        // The result is posted with runOnUiThread, so the activity is updated only on the UI
        // thread.
        this.activity.runOnUiThread(new BakeTaskResult(this, result));
    }
}
