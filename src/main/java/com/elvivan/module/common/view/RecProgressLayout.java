/*
 * Draws the border after the children so that it sits over them. A stroked rectangle is drawn as
 * the track. The progress is then drawn as a line along the four edges in turn: top from left to
 * right, right side down, bottom from right to left, left side up. The drawn length is the
 * perimeter times progress / max, with max starting at 10000.
 */
package com.elvivan.module.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A layout whose border fills clockwise from the top-left corner as the progress grows. */
public class RecProgressLayout extends FrameLayout {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 10000;
    private int progress;

    public RecProgressLayout(Context context) {
        this(context, null);
    }

    public RecProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // A 3 dp stroke, shared by the track and the progress line.
        float width = 3 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setColor(Color.parseColor("#3DBCFD"));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getMaxProgress() {
        return max;
    }

    public int getCurrentProgress() {
        return progress;
    }

    public void setMax(int max) {
        // At least 1, so the division in dispatchDraw never divides by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The stroke is centred on the path, so insetting by half its width keeps the whole line
        // inside the view.
        float inset = backPaint.getStrokeWidth() / 2f;
        float left = inset, top = inset, right = getWidth() - inset, bottom = getHeight() - inset;
        canvas.drawRect(left, top, right, bottom, backPaint);
        float w = right - left, h = bottom - top;
        // For example, a 100 by 50 box has a perimeter of 300, and progress 4000 of 10000 gives
        // 120 to draw.
        float remaining = (2 * (w + h)) * progress / max;
        float[][] edges = {{left, top, right, top}, {right, top, right, bottom}, {right, bottom, left, bottom}, {left, bottom, left, top}};
        for (float[] e : edges) {
            if (remaining <= 0) {
                break;
            }
            float length = Math.abs(e[2] - e[0]) + Math.abs(e[3] - e[1]);
            // The share of this edge to draw, capped at 1 when the edge is fully covered. In the
            // example, the top takes 100 and the right side takes 20 / 50 = 0.4.
            float part = Math.min(1f, remaining / length);
            canvas.drawLine(e[0], e[1], e[0] + (e[2] - e[0]) * part, e[1] + (e[3] - e[1]) * part, progressPaint);
            // Once this reaches zero or below, the loop stops at the next edge.
            remaining -= length;
        }
    }
}
