/*
 * Changes only measurement. With a ratio set, it picks the largest size of that ratio within the
 * offered width and height and measures its children at exactly that size; setAspectRatio asks for
 * a new layout only when the value changes.
 */
package com.ixrotra.new_camera_1906.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that, given a positive width/height ratio, fits its size to that ratio inside
 * the space it is offered. A ratio of 0 leaves the size to its layout params.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    private float aspectRatio;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float ratio) {
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Offered 2000×1000 with ratio 1.5, the box is too wide, so width becomes 1500 and height
        // 1000. Offered 1080×1920 with ratio 0.75, width stays and height becomes 1440. With
        // height 0, the width is kept and the height follows from it.
        if (height == 0 || (float) width / height > aspectRatio) {
            width = height == 0 ? width : Math.round(height * aspectRatio);
        }
        // The spec sizes are used whatever their mode; an offered width of 0 leaves the offered
        // height as it is.
        if (width > 0) {
            height = Math.round(width / aspectRatio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
