/*
 * Draws a centered row of dots, one per ViewPager page, plus a selected dot that slides between
 * slots as the pager scrolls. Callers configure the dots with setDots or setDotColors, setDotSize
 * and setSpacing, then call setupWithViewPager. That call reads the page count, registers the
 * scroll listener and requests layout. onMeasure sizes the view from the count, dot width and
 * spacing. The listener stores position and offset and invalidates, and onDraw uses them to place
 * the selected dot.
 */
package com.ixrotra.new_camera_1906.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerIndicator extends View {
    /**
     * Set by setDots or setDotColors; onDraw draws nothing while either is null.
     */
    private Drawable normalDot;
    private Drawable selectedDot;
    private int spacing;
    /**
     * the count of the pages
     */
    private int pageCount;
    /**
     * Fraction of the way from position toward the next page, 0 when settled.
     */
    private float positionOffset = 0;
    /**
     * the width of the indicator
     */
    private int indicatorWidth = 0;
    /**
     * Pixel size, 0 until setDotSize is called, which gives every dot empty bounds.
     */
    private int dotWidth;
    private int dotHeight;
    /**
     * the current position
     */
    private int position;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * create a circle dot
     *
     * @param color the color of the circle
     * @return the circle dot
     */
    private Drawable createDot(@ColorInt int color) {
        // OvalShape fills the drawable's bounds, so a dot is round only when dotWidth equals
        // dotHeight.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setAntiAlias(true);
        return shapeDrawable;
    }

    public ViewPagerIndicator setDots(@NonNull Drawable normalDot, @NonNull Drawable selectedDot) {
        this.normalDot = normalDot;
        this.selectedDot = selectedDot;
        return this;
    }

    public ViewPagerIndicator setDotColors(@ColorInt int normalColor, @ColorInt int selectedColor) {
        this.normalDot = createDot(normalColor);
        this.selectedDot = createDot(selectedColor);
        return this;
    }

    public ViewPagerIndicator setDotSize(int dotWidth,int dotHeight) {
        this.dotWidth = dotWidth;
        this.dotHeight = dotHeight;
        return this;
    }

    public ViewPagerIndicator setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (normalDot == null || selectedDot == null || pageCount <= 0) {
            return;
        }
        // Slot pitch: with 10px dots and 6px spacing, the dots start 16px apart.
        int interval = dotWidth + spacing;
        int startX = (getWidth() - indicatorWidth) / 2;
        int top = (getHeight() - dotHeight) / 2;
        // Bounds stay at the origin; each dot is placed by translating the canvas, and
        // save/restore keeps the offsets from adding up across the loop.
        normalDot.setBounds(0, 0, dotWidth, dotHeight);
        selectedDot.setBounds(0, 0, dotWidth, dotHeight);
        for (int i = 0; i < pageCount; i++) {
            canvas.save();
            canvas.translate(startX + i * interval, top);
            normalDot.draw(canvas);
            canvas.restore();
        }
        // The selected dot is drawn last, so it covers the slot beneath it. Position 1 with offset
        // 0.5 and a 16px pitch puts it at startX + 24, halfway between slots 1 and 2.
        canvas.save();
        canvas.translate(startX + (position + positionOffset) * interval, top);
        selectedDot.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pageCount > 1) {
            // With 3 pages, 10px dots and 6px spacing: (10 + 6) * 3 - 6 = 42. For one page the
            // formula would also give dotWidth.
            indicatorWidth = (dotWidth + spacing) * pageCount - spacing;
        } else if (pageCount == 1) {
            indicatorWidth = dotWidth;
        } else {
            indicatorWidth = 0;
        }
        //只测量宽度，而高度直接为dot的高度，也就是忽视了父容器提供的最大高度
        setMeasuredDimension(indicatorWidth, dotHeight);
    }

    public void setPosition(int position) {
        // positionOffset is left unchanged.
        this.position = position;
        invalidate();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // The page count is read once, here.
        if (viewPager.getAdapter() == null) {
            pageCount = 0;
        } else {
            pageCount = viewPager.getAdapter().getCount();
        }
        // Removing the listener first means repeated calls with the same pager register it only
        // once.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        // indicatorWidth depends on pageCount, so a new measure pass is needed.
        requestLayout();
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ViewPager passes the first page currently displayed and the fraction scrolled past
            // it, so the dot follows the swipe smoothly.
            ViewPagerIndicator.this.position = position;
            ViewPagerIndicator.this.positionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            ViewPagerIndicator.this.position = position;
            // Clearing the offset snaps the dot onto the selected slot.
            ViewPagerIndicator.this.positionOffset = 0;
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
