/*
 * Draws a filled, anti-aliased circle whose color comes from the CustomRoundColorView color
 * attribute or from setColor, with a radius fixed at 12.5 dp regardless of the view's measured
 * size.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.utils.meis.DensityUtil;

public class RoundColorView extends View {
    private final String TAG = "RoundColorView";
    private Paint basePaint;
    // 填充的画笔
    private Paint fillPaint;
    // 圆形的半径
    private float radius = 0.0f;
    // 画笔的颜色
    private int color = 0;

    private Context context;

    public RoundColorView(Context context) {
        super(context);
        init(context);
    }

    public RoundColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundColorView);
            // A missing attribute leaves color at 0, which is fully transparent, so nothing shows
            // until setColor is called.
            color = typedArray.getColor(R.styleable.CustomRoundColorView_color, 0);
            typedArray.recycle();
        }
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        basePaint = new Paint();
        basePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        // Converted once from dp, so at density 2 the radius is 25 px and the circle spans 50 px.
        radius = DensityUtil.dp2px(this.context, 12.5f);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        // Centering at (radius, radius) puts the circle in the top-left square of side 2 × radius,
        // so a smaller view clips it.
        canvas.drawCircle(radius, radius, radius, fillPaint);
    }

    public void setColor(int color) {
        this.color = color;
        // Schedules a redraw, so onDraw reads the new color.
        this.invalidate();
    }
}
