// Stand-in for XPopup (com.lxj.xpopup, not served): a spinner drawn as rotating spokes.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setStrokeWidth(r / 6f);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(255 * (((i + step) % 12) + 1) / 12);
            double a = Math.PI * 2 * i / 12;
            canvas.drawLine(cx + (float) Math.cos(a) * r / 2, cy + (float) Math.sin(a) * r / 2,
                    cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, paint);
        }
        step = (step + 1) % 12;
        if (getVisibility() == VISIBLE) postInvalidateDelayed(80);
    }
}
