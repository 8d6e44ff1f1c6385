/*
 * Stand-in for TitleBar (com.hjq.bar, not served): a bar with a left icon, a centred title, a right
 * icon and a bottom line. Clicks on the parts go to the OnTitleBarListener. The layout attribute
 * "title" (res-auto) sets the title; without it, a bar on an activity shows the activity's own
 * android:label (not the app's name).
 */
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final ImageView leftView;
    private final TextView titleView;
    private final ImageView rightView;
    private final View lineView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // This stub sets no left icon until setLeftIcon is called, unlike TitleBar, which shows a
        // back arrow on the left by default.
        leftView = new ImageView(context);
        leftView.setPadding(pad, 0, pad, 0);
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        rightView = new ImageView(context);
        rightView.setPadding(pad, 0, pad, 0);
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        lineView = new View(context);
        lineView.setBackgroundColor(0xFFECECEC);
        addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res-auto";
            int titleId = attrs.getAttributeResourceValue(ns, "title", 0);
            if (titleId != 0) titleView.setText(titleId);
            else if (attrs.getAttributeValue(ns, "title") != null) titleView.setText(attrs.getAttributeValue(ns, "title"));
        }
        if (titleView.getText().length() == 0 && context instanceof Activity) {
            CharSequence label = ((Activity) context).getTitle();
            CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
            if (label != null && !label.toString().equals(appName.toString())) titleView.setText(label);
        }
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setTitleSize(int unit, float size) {
        titleView.setTextSize(unit, size);
        return this;
    }

    public TitleBar setTitleStyle(int style) {
        titleView.setTypeface(Typeface.defaultFromStyle(style));
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        leftView.setImageResource(id);
        return this;
    }

    public TitleBar setLeftIconSize(int width, int height) {
        setIconSize(leftView, width, height);
        return this;
    }

    public TitleBar setLeftIconTint(int color) {
        leftView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        rightView.setImageResource(id);
        return this;
    }

    public TitleBar setRightIconSize(int width, int height) {
        setIconSize(rightView, width, height);
        return this;
    }

    private static void setIconSize(ImageView view, int width, int height) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.width = width + view.getPaddingLeft() + view.getPaddingRight();
        lp.height = height;
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setLayoutParams(lp);
    }
}
