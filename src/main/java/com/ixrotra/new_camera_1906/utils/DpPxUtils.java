/*
 * Converts dp to whole pixels by the screen density, rounding to nearest: 10 dp at density 2.75
 * gives 27.5, which rounds to 28.
 */
package com.ixrotra.new_camera_1906.utils;

import android.content.Context;

public class DpPxUtils {

    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
