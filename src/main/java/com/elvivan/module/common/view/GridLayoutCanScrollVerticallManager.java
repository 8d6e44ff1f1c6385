/*
 * Grid layout manager whose vertical scrolling can be switched off at runtime. canScrollVertically
 * returns true only when scrollEnabled is set and GridLayoutManager itself allows vertical
 * scrolling, so a horizontal grid stays non-scrollable vertically either way.
 */
package com.elvivan.module.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridLayoutCanScrollVerticallManager extends GridLayoutManager {

    /**
     * Starts true, so scrolling matches GridLayoutManager until setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public GridLayoutCanScrollVerticallManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridLayoutCanScrollVerticallManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public GridLayoutCanScrollVerticallManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
