/*
 * Banner indicator that draws one rounded bar per page in a row, the current page's bar in the
 * selected color. onMeasure must run before onDraw, since it computes the spacing and bar widths
 * that onDraw reads, sharing the screen width among the bars. With one page or none, both return
 * early and nothing is drawn.
 */
package com.elvivan.module.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ScreenUtils;
import com.youth.banner.indicator.BaseIndicator;

import me.charity.core.R;
import me.charity.core.ex.ResourceExtensionsKt;

public class RectangleIndicatorByLeo extends BaseIndicator {

    RectF rect = new RectF();
    int spacing;
    int selectedWidth;
    int normalWidth;


    public RectangleIndicatorByLeo(Context context) {
        this(context, null);
    }

    public RectangleIndicatorByLeo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleIndicatorByLeo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        float left = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            // Selected and normal widths are both set to itemWidth in onMeasure, so every bar is
            // currently the same width.
            int w = config.getCurrentPosition() == i ? selectedWidth : normalWidth;
            rect.set(left, 0, left + w, config.getHeight());
            // The next bar starts after this bar's width plus one gap.
            left += w + spacing;
            canvas.drawRoundRect(rect, config.getRadius(), config.getRadius(), mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        // 圆点间的间距 4dp
        spacing = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.dp_4);
        // Screen width minus the gaps between bars and six extra gaps, shared equally; for width
        // 1080, spacing 12 and 4 bars: (1080 - 36 - 72) / 4 = 243.
        int itemWidth = (ScreenUtils.getScreenWidth() - spacing * (count - 1) - spacing * 6) / count;
        normalWidth = selectedWidth = itemWidth;
        // Total width is the gaps plus the bars, with the selected bar counted once; in the
        // example above, 36 + 3 * 243 + 243 = 1008.
        setMeasuredDimension(spacing * (count - 1) + normalWidth * (count - 1) + selectedWidth, config.getHeight());
    }
}
