/*
 * ViewPager that reports when the user drags past the first or last page by more than a threshold.
 * dispatchTouchEvent records the X of each down. onTouchEvent marks a direction during moves while
 * on an edge page, and on release calls the listener once for that direction, then clears it.
 */
package com.elvivan.aipaint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * desc   : 当viewpager滑动到两侧的时候监听
 **/
public class SideViewPager extends ViewPager {
    /**
     * Threshold in pixels, since it is compared with MotionEvent.getX differences; the default is
     * 200.
     */
    private int criticalValue = 200;//临界值
    private int touchStartX;//滑动起点X坐标值

    /**
     * Set only during ACTION_MOVE, and read and cleared on ACTION_UP.
     */
    private int swipeDirection;//滑到两端的方向：1为末端，-1为顶端，0为无
    private OnSideListener sideListener;//事件接口

    public interface OnSideListener {
        //向左滑动到了末端
        void onEndSwiped();

        //向右滑动到了头部
        void onStartSwiped();
    }

    public SideViewPager(@NonNull Context context) {
        this(context, null);
    }

    public SideViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The start point is captured here rather than in onTouchEvent, so it is recorded even
        // when a child consumes the down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartX = (int) ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //到了最末端
                if (touchStartX - ev.getX() > criticalValue && getCurrentItem() == getAdapter().getCount() - 1) {
                    swipeDirection = 1;
                }
                //到了最顶端
                if (ev.getX() - touchStartX > criticalValue && getCurrentItem() == 0) {
                    swipeDirection = -1;
                }
                break;
            // If no listener is set, the direction is not cleared here. The next DOWN reaches
            // default and resets it.
            case MotionEvent.ACTION_UP:
                if (sideListener != null) {
                    //向左
                    if (swipeDirection == 1) {
                        sideListener.onEndSwiped();
                        //向右
                    } else if (swipeDirection == -1) {
                        sideListener.onStartSwiped();
                    }
                    swipeDirection = 0;
                }
                break;
            // getAction is not masked, so DOWN, CANCEL and multi-pointer actions all land here and
            // reset the direction.
            default:
                swipeDirection = 0;
                break;
        }
        return super.onTouchEvent(ev);
    }


    //设置临界值
    public void setCriticalValue(int c) {
        criticalValue = c;
    }

    //设置监听
    public void setOnSideListener(OnSideListener listener) {
        sideListener = listener;
    }
}
