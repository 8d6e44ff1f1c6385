/*
 * Multiplies the line's top, ascent, descent and bottom by scale, so a scale of 2 doubles the line
 * height.
 */
package app.text.span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Scales the line's font metrics by a fixed factor.
 */

public class LineScaleSpan implements LineHeightSpan {
    private float scale;

    public LineScaleSpan(float scale) {
        this.scale = scale;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Each result is truncated to int, so -15 times 1.5 gives -22.
        fm.ascent *= scale;
        fm.top *= scale;
        fm.descent *= scale;
        fm.bottom *= scale;
    }
}
