/*
 * Draws a horizontal bar, vertically centred, in three parts: the reached segment, then the
 * percentage text just after it, then the unreached segment after the text. Colours, sizes, max
 * and the text switch are read once from XML attributes in the constructor. After that only the
 * progress changes, through setProgress, which clamps the value and redraws.
 */
package me.charity.core.frame;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import me.charity.core.R;

/**
 * A horizontal progress bar with the percentage written where the reached part ends.
 */
public class NumberProgressBar extends View {
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int max;
    private int current;
    private final float reachedHeight;
    private final float unreachedHeight;
    private final float textOffset;
    private final boolean textVisible;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XNumberProgressBar);
        // At least 1, so the divisions in onDraw never divide by zero.
        max = Math.max(1, ta.getInt(R.styleable.XNumberProgressBar_xnpb_max, 100));
        // Taken from XML as given. Only setProgress clamps to 0..max.
        current = ta.getInt(R.styleable.XNumberProgressBar_xnpb_current, 0);
        reachedPaint.setColor(ta.getColor(R.styleable.XNumberProgressBar_xnpb_reached_color, 0xFFFF3D7F));
        unreachedPaint.setColor(ta.getColor(R.styleable.XNumberProgressBar_xnpb_unreached_color, 0xFFCCCCCC));
        textPaint.setColor(ta.getColor(R.styleable.XNumberProgressBar_xnpb_text_color, 0xFFFF3D7F));
        // Defaults are in dp turned into pixels. E.g. density 2 gives 20 px text and a 4 px
        // reached bar.
        textPaint.setTextSize(ta.getDimension(R.styleable.XNumberProgressBar_xnpb_text_size, 10 * density));
        reachedHeight = ta.getDimension(R.styleable.XNumberProgressBar_xnpb_reached_bar_height, 2 * density);
        unreachedHeight = ta.getDimension(R.styleable.XNumberProgressBar_xnpb_unreached_bar_height, density);
        textOffset = ta.getDimension(R.styleable.XNumberProgressBar_xnpb_text_offset, 3 * density);
        // A value of 0 shows the text, and any other value hides it.
        textVisible = ta.getInt(R.styleable.XNumberProgressBar_xnpb_text_visibility, 0) == 0;
        ta.recycle();
    }

    public void setProgress(int progress) {
        // With max 100, 150 becomes 100 and -5 becomes 0.
        current = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Example: left 0, right 200, current 30, max 100 gives 0 + 200 * 30 / 100 = 60. The min
        // keeps the bar inside the view when the XML value exceeds max.
        float reachedEnd = left + (right - left) * Math.min(current, max) / max;
        // Integer division truncates, so current 1 of max 3 shows "33%".
        String text = current * 100 / max + "%";
        float textWidth = textVisible ? textPaint.measureText(text) : 0;
        canvas.drawRect(left, centerY - reachedHeight / 2, reachedEnd, centerY + reachedHeight / 2, reachedPaint);
        float unreachedStart = reachedEnd;
        if (textVisible) {
            // Keeps the text inside the right edge. At 100% it is pushed back so it ends flush
            // with right.
            float textStart = Math.min(reachedEnd + textOffset, right - textWidth);
            // Lowers the baseline by half of (descent + ascent), which is negative, so the middle
            // of the glyphs sits on centerY.
            canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            // The unreached part starts one textOffset after the text, leaving a gap on both sides
            // of the number.
            unreachedStart = textStart + textWidth + textOffset;
        }
        // Skipped when the text already reaches the right edge, as it does at 100%.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - unreachedHeight / 2, right, centerY + unreachedHeight / 2, unreachedPaint);
        }
    }
}
