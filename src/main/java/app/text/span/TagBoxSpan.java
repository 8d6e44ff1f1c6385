/*
 * Draws a text range on a filled rounded box of the given colour. getSize measures the padding and
 * the box width and stores them for draw, so it must be called first.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.style.ReplacementSpan;

/**
 * Draws the text on a rounded background box padded by the width of "t" on each side.
 */

@SuppressWarnings("FieldCanBeLocal")
public class TagBoxSpan extends ReplacementSpan {
    private static final float CORNER_RADIUS = 10f;
    private int boxWidth;
    private float textWidth;
    private Drawable background;

    public TagBoxSpan(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(CORNER_RADIUS);

        this.background = background;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The box covers the full line height, from top to bottom.
        background.setBounds((int) x, top, (int) x + boxWidth, bottom);
        background.draw(canvas);
        canvas.drawText(text, start, end, x + textWidth, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        textWidth = paint.measureText("t");
        // Example: 50 px of text with a 6 px "t" gives a 62 px box, with the text starting 6 px
        // in.
        boxWidth = (int) (paint.measureText(text, start, end) + textWidth * 2f);
        return boxWidth;
    }
}
