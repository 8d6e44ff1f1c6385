// Stand-in for MagicIndicator (not served): a row of circles, the one of the selected page filled.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int circleCount;
    private int circleColor = 0xFFFFFFFF;
    private int currentIndex;

    public CircleNavigator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(density);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 3 * density;
        float spacing = 8 * density;
        float width = circleCount * radius * 2 + Math.max(0, circleCount - 1) * spacing;
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        paint.setColor(circleColor);
        for (int i = 0; i < circleCount; i++) {
            paint.setStyle(i == currentIndex ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + spacing;
        }
    }

    /**
     * This stub ignores scroll offsets, so the filled circle jumps only on onPageSelected; the
     * library's CircleNavigator, which follows touch by default, slides it between circles while
     * the pager is dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
