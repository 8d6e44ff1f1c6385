/*
 * A badge text view whose background is a GradientDrawable rebuilt by applyBackground from five
 * settings: colour, radius, stroke width, stroke colour and the half-height flag. Each setter
 * stores its value and reapplies the same drawable. A layout pass can square the view or turn its
 * corners into a pill.
 */
package me.charity.core.frame.tablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.charity.core.R;

/**
 * The message badge of a tab: a text view on a rounded, optionally stroked background.
 */
public class MsgView extends AppCompatTextView {
    /**
     * A single drawable shared by every applyBackground call; it is mutated in place rather than
     * replaced.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    /**
     * When true, cornerRadius is ignored and the radius follows half the current height.
     */
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        backgroundColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor, Color.TRANSPARENT);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false);
        isWidthHeightEqual = ta.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false);
        ta.recycle();
        applyBackground();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Squaring runs only once the view already has a size from an earlier layout. A measured
        // 30x20 becomes exactly 30x30.
        if (isWidthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getMeasuredWidth(), getMeasuredHeight());
            int spec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(spec, spec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half the height is known only after layout, so the radius is recomputed here. A height
        // of 40 gives a radius of 20.
        if (isRadiusHalfHeight) {
            applyBackground();
        }
    }

    /**
     * Recolours the shared drawable instead of replacing the background, so the radius and stroke
     * are kept.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        applyBackground();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        applyBackground();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
    }

    /**
     * setStroke with width 0 draws no visible border. getHeight is 0 before layout, so a
     * half-height radius starts at 0.
     */
    private void applyBackground() {
        background.setColor(backgroundColor);
        background.setCornerRadius(isRadiusHalfHeight ? getHeight() / 2f : cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }
}
