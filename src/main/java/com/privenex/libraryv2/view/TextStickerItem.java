/*
 * Renders a string into a bitmap with renderText and uses it as the sticker's bitmap. setText
 * re-renders on every change. For a sticker that already has a bitmap, setText rescales and shifts
 * its matrix so the new bitmap is drawn at the old height around the old centre. copy shares the
 * bitmap but gets its own matrix.
 */
package com.privenex.libraryv2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * A text sticker: its bitmap is drawn from its text and colour, and redrawn when either changes,
 * keeping its place and size on the layer.
 */
public class TextStickerItem extends StickerItem {

    private String text = "";
    private int color;

    public TextStickerItem(Context context) {
        super(context);
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    /** Draws the text (one or more lines) into a new bitmap at 28sp. */
    public static Bitmap renderText(Context context, String text, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(28f * context.getResources().getDisplayMetrics().scaledDensity);
        // The limit of -1 keeps trailing empty strings, so "a\n" gives two lines and a bitmap two
        // lines tall, and an empty text gives one empty line.
        String[] lines = text.split("\n", -1);
        // Starting at 1 keeps an empty or blank text at least 1 px wide, since createBitmap
        // rejects a zero width.
        float width = 1f;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width), (int) Math.ceil(lineHeight * lines.length), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            // The ascent is negative, so subtracting it puts each baseline far enough down that
            // line i's glyph tops start at i * lineHeight.
            canvas.drawText(lines[i], 0, i * lineHeight - metrics.ascent, paint);
        }
        return bitmap;
    }

    /** Sets the text and colour; a sticker already placed keeps its centre and text height. */
    public void setText(String text, int color) {
        this.text = text == null ? "" : text;
        this.color = color;
        Bitmap next = renderText(context, this.text, color);
        if (bitmap != null) {
            // The scale makes the new bitmap draw at the old bitmap's height: an old bitmap 100 px
            // tall and a new one 200 px tall give 0.5.
            float scale = (float) bitmap.getHeight() / next.getHeight();
            updateRects();
            // The centre is taken before the matrix or bitmap changes, from dstRect as updateRects
            // just left it.
            float cx = dstRect.centerX();
            float cy = dstRect.centerY();
            // preScale scales in bitmap space, before the existing transform, which moves the
            // drawn centre; the postTranslate below moves it back.
            matrix.preScale(scale, scale);
            bitmap = next;
            updateRects();
            matrix.postTranslate(cx - dstRect.centerX(), cy - dstRect.centerY());
        } else {
            bitmap = next;
        }
        updateRects();
    }

    @Override
    public StickerItem copy(Context context) {
        TextStickerItem copy = new TextStickerItem(context);
        copy.text = text;
        copy.color = color;
        // The bitmap is shared but the matrix is a new copy, so moving the copy leaves the
        // original in place.
        copy.bitmap = bitmap;
        copy.matrix = new Matrix(matrix);
        copy.roatetAngle = roatetAngle;
        copy.updateRects();
        return copy;
    }
}
