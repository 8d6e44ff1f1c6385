/*
 * Stand-in for centerzx's ShapeBlurView (net.center.blurview, not served): a frosted layer over
 * what lies below it, drawn as a translucent white veil (no blur runs here).
 */
package net.center.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    private static final int VEIL = Color.argb(0x99, 0xff, 0xff, 0xff);

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(VEIL);
    }
}
