package com.elvivan.module.common.view;

import android.content.Context;
import android.util.AttributeSet;

/** The same host for a horizontal scroller one level deeper (the style lists inside the pager). */
public class NestedScroll3ableHost extends NestedScroll2ableHost {
    public NestedScroll3ableHost(Context context) {
        super(context);
    }

    public NestedScroll3ableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
