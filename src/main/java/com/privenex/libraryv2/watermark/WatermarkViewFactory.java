/*
 * Passes view creation for a WatermarkModel straight to WatermarkRenderer.createWatermarkView,
 * holding no state and adding nothing to the renderer's result.
 */
package com.privenex.libraryv2.watermark;

import android.content.Context;
import android.view.View;

/**
 * The watermark view for a model, built by WatermarkRenderer so the editor's preview equals the
 * sticker it makes.
 */
public final class WatermarkViewFactory {

    private WatermarkViewFactory() {
    }

    public static View createView(Context context, WatermarkModel model) {
        return WatermarkRenderer.createWatermarkView(context, model);
    }
}
