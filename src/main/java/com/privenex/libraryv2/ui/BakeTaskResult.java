/*
 * UI-thread half of BakeTask: it clears the busy flag and, unless the activity is finishing or
 * destroyed, passes the rendered bitmap to handleBakeSuccess.
 */
package com.privenex.libraryv2.ui;

import android.graphics.Bitmap;

class BakeTaskResult implements Runnable {
    final BakeTask task;
    final Bitmap result;

    BakeTaskResult(BakeTask task, Bitmap result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        // When the activity is going away, the result is dropped and only the busy flag is reset.
        if (this.task.activity.isFinishing() || this.task.activity.isDestroyed()) {
            this.task.activity.editorSession.setBusy(false);
            return;
        }
        this.task.activity.editorSession.setBusy(false);
        // No overlay layers are baked on this path; the rendered bitmap goes straight to
        // handleBakeSuccess.
        this.task.activity.handleBakeSuccess(this.task.tool, this.task.sourceBitmap, this.result, this.task.keepSelection);
    }
}
