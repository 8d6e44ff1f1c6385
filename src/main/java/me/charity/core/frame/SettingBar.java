/*
 * Builds a settings row in code. A horizontal LinearLayout holds the left text at its natural
 * width and the right text in the remaining width, and a separate line view is pinned to the
 * bottom of the frame. Every text, colour, size, style, icon and line option is read once from XML
 * attributes in the constructor. After that only the right text can be set or read.
 */
package me.charity.core.frame;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.charity.core.R;

/**
 * A settings row: a text on the left, a text on the right (each with optional start/end icons)
 * and an optional line along the bottom.
 */
public class SettingBar extends FrameLayout {
    private final TextView leftView;
    private final TextView rightView;
    private final View lineView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp of horizontal padding in pixels, e.g. 30 px at density 2. The row has no vertical
        // padding, so the frame's height decides the row height.
        int padding = (int) (15 * density);
        row.setPadding(padding, 0, padding, 0);
        leftView = new TextView(context);
        rightView = new TextView(context);
        row.addView(leftView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the right text take whatever the left text leaves. Its
        // gravity defaults to end, so short text lines up on the right.
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(rightView, rightParams);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lineView = new View(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(ta.getString(R.styleable.SettingBar_bar_leftText));
        leftView.setHint(ta.getString(R.styleable.SettingBar_bar_leftHint));
        leftView.setTextColor(ta.getColor(R.styleable.SettingBar_bar_leftColor, Color.BLACK));
        // getDimension already returns pixels, so sizes are set in px. The default 15 * density is
        // 15 dp and does not follow the system font scale.
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.SettingBar_bar_leftSize, 15 * density));
        // The attribute's integer is used directly as a Typeface style such as Typeface.BOLD.
        leftView.setTypeface(Typeface.DEFAULT, ta.getInt(R.styleable.SettingBar_bar_leftTextStyle, Typeface.NORMAL));
        // Relative drawables, so start and end icons swap sides in right-to-left layouts.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable(ta, R.styleable.SettingBar_bar_leftStartIcon), null,
                drawable(ta, R.styleable.SettingBar_bar_leftEndIcon), null);
        rightView.setText(ta.getString(R.styleable.SettingBar_bar_rightText));
        rightView.setHint(ta.getString(R.styleable.SettingBar_bar_rightHint));
        rightView.setTextColor(ta.getColor(R.styleable.SettingBar_bar_rightColor, Color.GRAY));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.SettingBar_bar_rightSize, 14 * density));
        rightView.setTypeface(Typeface.DEFAULT, ta.getInt(R.styleable.SettingBar_bar_rightTextStyle, Typeface.NORMAL));
        rightView.setGravity(ta.getInt(R.styleable.SettingBar_bar_rightGravity, Gravity.END | Gravity.CENTER_VERTICAL));
        // Single-line by default, so a long right text stays on one line.
        rightView.setSingleLine(ta.getBoolean(R.styleable.SettingBar_bar_rightSingleLine, true));
        // rightParams is already attached to rightView. Changing its margin here still takes
        // effect because the row has not been laid out yet.
        rightParams.setMarginStart(ta.getDimensionPixelSize(R.styleable.SettingBar_bar_rightMarginStart, (int) (10 * density)));
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable(ta, R.styleable.SettingBar_bar_rightStartIcon), null,
                drawable(ta, R.styleable.SettingBar_bar_rightEndIcon), null);
        // Thickness defaults to at least 1 px: density 0.75 gives 1 and density 3 gives 3. The
        // start and end margins inset the line from both sides.
        lineView.setBackgroundColor(ta.getColor(R.styleable.SettingBar_bar_lineColor, 0xFFECECEC));
        int lineMargin = ta.getDimensionPixelSize(R.styleable.SettingBar_bar_lineMargin, 0);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                ta.getDimensionPixelSize(R.styleable.SettingBar_bar_lineSize, Math.max(1, (int) density)), Gravity.BOTTOM);
        lineParams.setMarginStart(lineMargin);
        lineParams.setMarginEnd(lineMargin);
        // The line can be hidden. It still takes no space in the row either way, because it
        // overlays the frame's bottom.
        lineView.setVisibility(ta.getBoolean(R.styleable.SettingBar_bar_lineVisible, true) ? VISIBLE : GONE);
        ta.recycle();
        // Added after the row, so the line draws on top of the row's bottom edge.
        addView(lineView, lineParams);
    }

    private Drawable drawable(TypedArray ta, int index) {
        // A resource id of 0 means the attribute is absent, which gives no icon on that side.
        int id = ta.getResourceId(index, 0);
        return id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * Returns this so calls can be chained.
     */
    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
