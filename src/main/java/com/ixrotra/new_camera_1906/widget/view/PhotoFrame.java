/*
 * A RelativeLayout that draws a photo frame over its children: gray corner line pieces, with
 * captions centered along the top edge, the bottom edge and (rotated) the left edge. onMeasure
 * grows the measured size by four insets and stores it in frameWidth and frameHeight. onLayout
 * uses those fields to center each child, and dispatchDraw uses them for every line and caption. A
 * measure pass has to run before layout and drawing give meaningful positions, because both fields
 * stay 0 until onMeasure sets them. setTexts replaces the captions and triggers a redraw.
 */
package com.ixrotra.new_camera_1906.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixrotra.new_camera_1906.utils.DpPxUtils;

public class PhotoFrame extends RelativeLayout {

    /**
     * Captions start empty, so no text shows until setTexts is called.
     */
    private String topText = "";
    private String bottomText = "";
    private String leftText = "";
    private String rightText = "";

    /**
     * Pixel value of insetDp, set in initPaints; the lines and captions are placed this far in
     * from the frame's edges.
     */
    private int inset = 0;              //起始坐标
    private int insetDp = 20;
    private Context context;
    /**
     * Set only in onMeasure; layout and drawing read these values.
     */
    private int frameWidth;            //相框的宽度
    private int frameHeight;            //相框的高度
    private Paint textPaint;             //文字画笔
    /**
     * Set to 2dp in pixels in initPaints. It is the line thickness, and it also offsets the top
     * and left captions and the inner ends of the horizontal lines.
     */
    private int strokeWidth = 0;

    private Paint linePaint;             //线画笔
    public PhotoFrame(Context context) {
        super(context);
        initPaints(context);
    }

    public PhotoFrame(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * 绘制相框
     *
     * @param canvas         画布
     */
    private void drawRightSide(Canvas canvas) {
        //绘制上边-右竖线
        canvas.drawLine(frameWidth - inset, inset, frameWidth - inset, frameHeight / 4, linePaint);
        //绘制下边-右竖线
        canvas.drawLine(frameWidth - inset, frameHeight - inset, frameWidth - inset, frameHeight - frameHeight / 4 - inset, linePaint);
        float rectWidth = textPaint.measureText(rightText);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
    }

    /**
     * 绘制相框
     *
     * @param canvas         画布
     */
    private void drawBottom(Canvas canvas) {
        //绘制下边-左横线
        canvas.drawLine(inset, frameHeight - inset, frameWidth / 5, frameHeight - inset, linePaint);
        //绘制下边-右横线
        canvas.drawLine(frameWidth - inset, frameHeight - inset, frameWidth - strokeWidth - frameWidth / 5, frameHeight - inset, linePaint);
        float rectWidth = textPaint.measureText(bottomText);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers the caption horizontally: with frameWidth 1000 and text 200 wide, it starts at
        // x=400.
        float textX = (frameWidth - rectWidth) / 2;
        // The first two terms move the baseline so that the text's vertical middle lands on the
        // last term, which is frameHeight - inset, the bottom line itself. With frameHeight 800
        // and inset 40, the text is centered on y=760.
        float baseline = -fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2 + (frameHeight * 2 - inset * 2) / 2;
        canvas.drawText(bottomText, textX,  baseline, textPaint);
        Log.d("PhotoFrame", "baseLine：" +  baseline);
        Log.d("PhotoFrame", "" + textX);
    }

    /**
     * 绘制相框左边
     *
     * @param canvas         画布
     */
    private void drawLeft(Canvas canvas) {
        //绘制上边-左竖线
        canvas.drawLine(inset, inset, inset, frameHeight / 4, linePaint);
        //绘制下边-左竖线
        canvas.drawLine(inset, frameHeight - inset, inset, frameHeight - frameHeight / 4 - inset, linePaint);
        // After rotate(-90) and then translate(-frameHeight, 0), a point (x, y) lands on screen at
        // (y, frameHeight - x). Text therefore reads bottom to top along the left edge, and x =
        // (frameHeight - rectWidth) / 2 centers it vertically.
        float rectWidth = textPaint.measureText(leftText);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        //顺时针旋转-90度
        canvas.rotate(-90);
        //这时需要将canvas的坐标系向下移动frameHeight个高度（因为canvas已经旋转-90度了，所以需要向下方移动）
        canvas.translate(-frameHeight, 0);

        // Centers the text's middle on y = inset + strokeWidth in the rotated system, which maps
        // to screen x, just right of the left line.
        float baseline = -fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2 + (inset * 2 + strokeWidth * 2) / 2;
        //向右移动(frameHeight-rectWidth)/2个高度，使其居中
        canvas.drawText(leftText, (frameHeight - rectWidth) / 2, baseline, textPaint);

        //还原操作
        canvas.translate(frameHeight, 0);
        // Undoing the translate and then the rotate, in reverse order, restores the canvas;
        // drawRightSide runs next and needs the normal coordinate system.
        canvas.rotate(90);
    }


    private void initPaints(Context context) {
        this.context = context;

        strokeWidth = DpPxUtils.dip2px(context, 2);

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#7f7f7f"));
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setTextSize(16);
        linePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setTextSize(DpPxUtils.dip2px(context,16));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);
        // Only inset is kept in pixels here; onMeasure converts insetDp again for its padding.
        inset = DpPxUtils.dip2px(context, insetDp);
    }

    /**
     * 绘制相框
     *
     * @param canvas         画布
     */
    private void drawTop(Canvas canvas) {
        //绘制上边-左横线
        canvas.drawLine(inset, inset, frameWidth / 5, inset, linePaint);
        //绘制上边-右横线
        canvas.drawLine(frameWidth - inset, inset, frameWidth - strokeWidth - frameWidth / 5, inset, linePaint);
        // With frameWidth 1000, inset 40 and strokeWidth 4, the two segments above run from x=40
        // to 200 and from 960 back to 796, leaving the middle open for the caption.
        float rectWidth = textPaint.measureText(topText);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers the caption's middle on y = inset + strokeWidth, just below the top line; with
        // inset 40 and strokeWidth 4 that is y=44.
        float textX = (frameWidth - rectWidth) / 2;
        //计算基线，使文字在上边区域内垂直居中
        float baseline = -fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2 + (inset * 2 + strokeWidth * 2) / 2;
        canvas.drawText(topText, textX, baseline, textPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the frame lines and captions paint over them.
        super.dispatchDraw(canvas);

        //绘制上边
        drawTop(canvas);

        //绘制下边
        drawBottom(canvas);

        //绘制左边
        drawLeft(canvas);

        //绘制右边
        drawRightSide(canvas);
    }

    /**
     * 设置四边的文本
     *
     * @param top    上边
     * @param bottom 下边
     * @param left   左边
     * @param right  右边
     */
    public void setTexts(String top, String bottom, String left, String right) {
        this.topText = top;
        this.bottomText = bottom;
        this.leftText = left;
        this.rightText = right;
        // Only a redraw is requested, because the captions do not change the measured size.
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The given bounds and RelativeLayout rules are ignored: each non-GONE child is centered
        // in the frame, so a 600×400 child in a 1000×800 frame spans (200,200) to (800,600).
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childLeft = (frameWidth - child.getMeasuredWidth()) / 2;
                int childTop = (frameHeight - child.getMeasuredHeight()) / 2;
                int childRight = frameWidth / 2 + child.getMeasuredWidth() / 2;
                int childBottom = frameHeight / 2 + child.getMeasuredHeight() / 2;
                child.layout(childLeft, childTop, childRight, childBottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Four insets means two are added per side. With an inset of 40px, each dimension grows by
        // 160px.
        int paddingNum = DpPxUtils.dip2px(context, insetDp) * 4;
        // With at least one child, the height comes from the first child's measured height, not
        // from the spec. Without one, the measured size is used as for an exact spec.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST && getChildCount() > 0) {
            View child = getChildAt(0);
            System.out.println("getChildCount" + getChildCount());
            int height = child.getMeasuredHeight();
            System.out.println("heightheight" + height);
            int width = child.getMeasuredWidth();
            System.out.println("widthwidth" + width);

            // Width still comes from super's measurement; with 160px of padding, a 400px-tall
            // first child gives a frameHeight of 560.
            frameWidth = getMeasuredWidth() + paddingNum;
            frameHeight = height + paddingNum;
            setMeasuredDimension(frameWidth, frameHeight);
        } else {
            frameWidth = getMeasuredWidth() + paddingNum;
            frameHeight = getMeasuredHeight() + paddingNum;
            setMeasuredDimension(frameWidth, frameHeight);
            // Reading back the dimensions just set keeps frameWidth and frameHeight equal to the
            // measured size.
            frameWidth = getMeasuredWidth();
            frameHeight = getMeasuredHeight();
        }
    }

}
