/*
 * Callbacks a panel uses to reach its editor: context, preview redraw, the preview bitmap and its
 * bitmap-to-view matrix, tool switching, destruction check and render executor.
 */
package com.privenex.libraryv2.ui.panel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.core.RenderTaskExecutor;

/**
 * 面板宿主接口 — 定义面板与编辑器之间的通信契约
 */
public interface PanelHost {
    Context getPanelContext();
    void applyActivePreviewState();
    Bitmap getPreviewBitmap();
    Matrix getBitmapToViewMatrix();
    void showToolPanel(EditTool tool);
    boolean isHostDestroyed();
    RenderTaskExecutor getRenderTaskExecutor();
}
