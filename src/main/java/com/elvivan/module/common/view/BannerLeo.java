/*
 * Banner that tracks which way each touch drags. On a down event it records the start point and
 * asks the parent not to intercept, keeping the gesture with the banner. On each move it compares
 * the distance from the start point with half the system touch slop, along the pager's
 * orientation. A horizontal drag past the slop that is wider than tall sets intercepting and stops
 * auto-looping. Whether to intercept is still decided by the Banner superclass.
 */
package com.elvivan.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

// 解决banner的滑动冲突问题
public class BannerLeo extends Banner {

    private float downX;
    private float downY;
    private int touchSlop;
    private boolean intercepting;

    public BannerLeo(Context context) {
        super(context);
        // Half the platform slop, so a drag is classed as one sooner than the system default would
        // allow.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop()/2;
    }

    public BannerLeo(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop()/2;
    }

    public BannerLeo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop()/2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Without this, an enclosing scrolling parent could take the gesture before the
                // banner sees its moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                // Distances run from the down point, not the previous move, so they grow over the
                // gesture; down at x=100 then a move at x=112 gives deltaX=12.
                float deltaX = Math.abs(moveX - downX);
                float deltaY = Math.abs(moveY - downY);
                if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {//viewpager水平滑动
                    if (deltaX > touchSlop && deltaX > deltaY) {
                        intercepting = true;
                        // Auto-looping is turned off as soon as a horizontal drag is recognised.
                        isAutoLoop(false);
                    } else {
                        intercepting = false;
                    }
                } else {//viewpager垂直滑动
                    if (deltaY > touchSlop && deltaY > deltaX) {
                        intercepting = true;
                    } else {
                        intercepting = false;
                    }
                }
                break;
        }


        return super.onInterceptTouchEvent(ev);
    }
}
