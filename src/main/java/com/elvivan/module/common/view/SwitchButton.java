/*
 * Keeps one checked flag that the drawing and the Checkable methods share. A click toggles it.
 * setChecked redraws and tells the listener only when the value really changes. onDraw picks the
 * track colour and the knob's side from the flag, with no animation between the two positions.
 */
package com.elvivan.module.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/** An on/off switch: a rounded track with a round knob that moves right when checked. */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    /**
     * Track colours for the two states; the knob is always white.
     */
    private static final int CHECKED_COLOR = Color.parseColor("#51D367");
    private static final int UNCHECKED_COLOR = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // Every click goes through toggle() and so through setChecked's change check and listener
        // call.
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // A default size of 48 by 28 dp, used unless the parent fixes or limits the size.
        setMeasuredDimension(resolveSize(Math.round(48 * density), widthMeasureSpec),
                resolveSize(Math.round(28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // Half the height is both the track's corner radius and the knob centre's distance from
        // the chosen end.
        float radius = height / 2f;
        track.set(0, 0, getWidth(), height);
        paint.setColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob centre sits one radius in from the right or left end. For example, 48 by 28 px
        // puts it at x 34 or 14.
        float knobX = checked ? getWidth() - radius : radius;
        // A knob radius of 85% of the track radius leaves a rim of track colour around it; 14
        // becomes 11.9.
        canvas.drawCircle(knobX, radius, radius * 0.85f, paint);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again neither redraws nor calls the listener.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        // Called after the flag changes, so isChecked() inside the callback gives the new value.
        // It fires for setChecked from code as well as for clicks.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}
