/*
 * Draws a circular progress indicator: a full back ring, and over it an arc that starts at the top
 * and sweeps clockwise in proportion to a 0..100 value. The constructor reads colors and stroke
 * widths from styled attributes. onSizeChanged rebuilds the ring bounds and the gradient shader
 * from the view size, and onDraw only reads that state. setProgress clamps the value and
 * invalidates, so the next draw shows the new arc.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.elvivan.module.common.R;

/**
 * A ring that fills clockwise from the top with the export progress (0..100), over a back ring.
 */
public class ExportProgressBar extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int startColor;
    private final int endColor;
    private int progress;

    public ExportProgressBar(Context context) {
        this(context, null);
    }

    public ExportProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExportProgressBar);
        backPaint.setColor(ta.getColor(R.styleable.ExportProgressBar_backColor, 0xFFE5E5E5));
        backPaint.setStrokeWidth(ta.getDimension(R.styleable.ExportProgressBar_backWidth, 4 * density));
        int progressColor = ta.getColor(R.styleable.ExportProgressBar_progressColor, 0xFF3D7BFF);
        // Start and end colors fall back to the single progress color, so when neither is set the
        // gradient has two equal stops and the arc is one solid color.
        startColor = ta.getColor(R.styleable.ExportProgressBar_progressStartColor, progressColor);
        endColor = ta.getColor(R.styleable.ExportProgressBar_progressEndColor, progressColor);
        progressPaint.setStrokeWidth(ta.getDimension(R.styleable.ExportProgressBar_progressWidth, 4 * density));
        progress = ta.getInt(R.styleable.ExportProgressBar_progress, 0);
        ta.recycle();
        backPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the wider stroke is inset so the stroke is not clipped at the edge. For example,
        // w=200, h=100 and 4 px strokes give size 100 and inset 2, so the oval is (52, 2, 148,
        // 98), a circle centered in the wider view.
        float inset = Math.max(backPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2;
        float size = Math.min(w, h);
        oval.set((w - size) / 2 + inset, (h - size) / 2 + inset, (w + size) / 2 - inset, (h + size) / 2 - inset);
        SweepGradient gradient = new SweepGradient(w / 2f, h / 2f, startColor, endColor);
        Matrix matrix = new Matrix();
        // A sweep gradient begins at 3 o'clock, so rotating it -90° about the center lines its
        // start up with the arc's start at 12 o'clock.
        matrix.setRotate(-90, w / 2f, h / 2f);
        gradient.setLocalMatrix(matrix);
        progressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // The sweep is computed in float as 360 × progress / 100, so 25 gives 90°.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
