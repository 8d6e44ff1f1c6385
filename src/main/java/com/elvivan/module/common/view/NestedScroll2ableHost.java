package com.elvivan.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Hosts a horizontally scrolling child (a ViewPager2 or a horizontal list) inside a vertically
 * scrolling parent: while the finger moves more sideways than up or down and the child can still
 * scroll that way, the parents are asked to leave the gesture to the child.
 */
public class NestedScroll2ableHost extends FrameLayout {
    private final int touchSlop;
    private float initialX;
    private float initialY;

    public NestedScroll2ableHost(Context context) {
        this(context, null);
    }

    public NestedScroll2ableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View child = child();
        if (child != null && (child.canScrollHorizontally(1) || child.canScrollHorizontally(-1))) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                initialX = e.getX();
                initialY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - initialX;
                float dy = e.getY() - initialY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    boolean sideways = Math.abs(dx) > Math.abs(dy);
                    getParent().requestDisallowInterceptTouchEvent(
                            sideways && child.canScrollHorizontally(dx > 0 ? -1 : 1));
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
