/*
 * Replaces a range with a fixed-width rounded box and draws the given sequences inside it, each
 * wrapped to the box width less 30 px on both sides. On its first call with metrics, getSize
 * splits the sequences into cached index ranges. chooseHeight then grows the line to hold those
 * ranges, and draw paints the box and each range on its own baseline, ignoring the spanned text.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Rounded background box whose text wraps onto multiple lines.
 */

public class TagSpan extends ReplacementSpan implements LineHeightSpan {
    private static final float CORNER_RADIUS = 10f;
    private static final int TEXT_OFFSET = 30;
    private Drawable background;
    private int baselineOffset;
    private int lineHeight;
    private int width;
    /**
     * Index pairs into the sequences, built once by the first getSize call that is given metrics.
     */
    private List<Pair<Integer, Integer>> lines;
    private CharSequence[] sequences;

    public TagSpan(int width, int color, CharSequence... sequences) {
        this.width = width;

        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(CORNER_RADIUS);

        this.background = background;
        this.sequences = sequences;
    }

    private int measureFitEnd(CharSequence text, int start, int end, Paint paint) {
        int fitEnd = start;
        // Grows the range one character at a time until it reaches the usable width; if all of it
        // fits, the result is end.
        while (paint.measureText(text, start, fitEnd) < width - TEXT_OFFSET * 2) {
            if (++fitEnd > end) {
                break;
            }
        }
        return fitEnd - 1;
    }

    private List<Pair<Integer, Integer>> splitLines(CharSequence text, int start, int end, Paint paint) {
        int EPSILON = 4;
        List<Pair<Integer, Integer>> list = new ArrayList<>();
        int s = start, e = measureFitEnd(text, s, end, paint);
        list.add(new Pair<>(s, e));

        s = e;
        // Each next break is searched near the previous line's length past the current start
        for (int i = s, bound = e; i < end; i = e) {
            // Example: a first line of 20 characters gives s = 20 and bound = 40, so the next end
            // is sought from 36 to 44.
            bound += s;
            e = measureBreak(text, s, end, bound - EPSILON, bound + EPSILON, paint);
            bound = e - s;
            s = e;
            list.add(new Pair<>(i, e));
        }

        return list;
    }

    private int measureBreak(CharSequence text, int start, int end, int bound, int boundEnd, Paint paint) {
        bound = Math.max(start + 1, Math.min(bound, end));
        if (paint.measureText(text, start, bound) >= width - TEXT_OFFSET * 2) {
            return Math.max(start + 1, measureFitEnd(text, start, end, paint));
        }

        while (paint.measureText(text, start, bound) < width - TEXT_OFFSET * 2) {
            // Capping at boundEnd keeps each line at most EPSILON characters longer than the
            // previous one.
            if (++bound > end || bound > boundEnd) {
                break;
            }
        }
        return bound - 1;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Needs lines already built by getSize.
        int lineCount = lines.size();
        lineHeight = fm.bottom - fm.top;
        baselineOffset = -fm.top;
        fm.ascent = fm.top;
        // Three ranges at a line height of 40 move bottom and descent down by 120.
        fm.descent = fm.bottom += lineCount * lineHeight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        background.setBounds((int) x, top, (int) x + width, bottom);
        background.draw(canvas);

        x += TEXT_OFFSET;
        // Leaves half a line of padding above the first baseline.
        top += lineHeight / 2 + baselineOffset;
        int whichSequence = 0;
        for (Pair<Integer, Integer> wrapped : lines) {
            CharSequence s = sequences[whichSequence];
            canvas.drawText(s, wrapped.first, wrapped.second, x, top, paint);

            // Only a sequence's last range ends at its length, and reaching it moves drawing on to
            // the next sequence.
            if (wrapped.second >= s.length()) {
                ++whichSequence;
            }

            top += lineHeight;
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null && lines == null) {
            lines = new ArrayList<>();
            for (CharSequence line : sequences) {
                lines.addAll(splitLines(line, 0, line.length(), paint));
            }
        }

        return width;
    }
}
