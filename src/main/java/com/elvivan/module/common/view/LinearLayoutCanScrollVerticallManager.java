/*
 * Linear layout manager whose vertical scrolling can be switched off at runtime.
 * canScrollVertically returns true only when scrollEnabled is set and LinearLayoutManager itself
 * allows vertical scrolling, so a horizontal list stays non-scrollable vertically either way.
 */
package com.elvivan.module.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutCanScrollVerticallManager extends LinearLayoutManager {

    /**
     * Starts true, so scrolling matches LinearLayoutManager until setScrollEnabled(false) is
     * called.
     */
    private boolean scrollEnabled = true;

    public LinearLayoutCanScrollVerticallManager(Context context) {
        super(context);
    }

    public LinearLayoutCanScrollVerticallManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutCanScrollVerticallManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean enabledOk) {
        scrollEnabled = enabledOk;
    }
}
