/*
 * Draws a drawable of fixed width and height in place of a text range, with its bottom on the
 * line's bottom, while keeping the width the text would take. As a line-height span it also cuts
 * the line's font metrics to a third.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

public class DrawableSpan extends ReplacementSpan implements LineHeightSpan {
    private Drawable icon;
    private int height;
    private int width;

    public DrawableSpan(Drawable icon, int width, int height) {
        this.height = height;
        this.width = width;
        this.icon = icon;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Integer division truncates, so a top of -31 becomes -10.
        fm.top /= 3;
        fm.ascent /= 3;
        fm.bottom /= 3;
        fm.descent /= 3;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        icon.setBounds((int) x, bottom - height, (int) x + width, bottom);
        icon.draw(canvas);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end);
    }
}
