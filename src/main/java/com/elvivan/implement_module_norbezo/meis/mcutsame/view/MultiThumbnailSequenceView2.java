/*
 * Reports this thumbnail sequence view's scrolling to a single ScrollListener. A touch-down is
 * forwarded at once, and each offset change in onScrollChanged is forwarded as it happens. After a
 * touch-up, scrollHandler checks the scroller inherited from the grandparent class every 40 ms
 * until it reports finished, then calls onScrollFinished. The listener is read each time an event
 * is dispatched, so replacing it affects the next event, and a null listener drops events.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.elvivan.implement_module_norbezo.meis.engine.view.MultiThumbnailSequenceView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MultiThumbnailSequenceView2 extends MultiThumbnailSequenceView {
    private ScrollListener scrollListener;
    /**
     * 1000 / 25 is exactly 40, the wait in milliseconds between scroller checks.
     */
    private static final long frameDelay = 1000 / 25;
    /**
     * A negative what value that tags this view's check messages, so they can be matched and
     * removed without touching any other messages.
     */
    private static final int scrollCheckMessage = -1000;
    // Polls the scroller after touch-up until the fling has finished
    Handler scrollHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // msg.obj holds the touched view; it is only passed along to the next check message.
            View frameLayout = (View) msg.obj;
            if (msg.what==scrollCheckMessage){
                if (isScrollerFinished()){
                    dispatchScrollFinished();
                    // Removing any other queued checks, for example one left by a second touch-up,
                    // makes onScrollFinished fire once per settle.
                    scrollHandler.removeMessages(scrollCheckMessage);
                }else{
                    // The scroller is still running, so another check is posted 40 ms later,
                    // keeping the chain going until it reports finished.
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(scrollCheckMessage, frameLayout),frameDelay);
                }
            }
        }
    };
    private void dispatchScrollFinished() {
        if (null!=scrollListener){
            scrollListener.onScrollFinished();
        }
    }

    public MultiThumbnailSequenceView2(Context context) {
        super(context);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null!=scrollListener){
            // Only the new and old horizontal offsets are passed; the vertical values t and oldt
            // are dropped.
            scrollListener.onScrolled(l,oldl);
        }
    }

    // Reads the private "mScroller" of the grandparent class to query isFinished()
    private boolean isScrollerFinished(){
        // This stays false if any reflective step throws, so the checker treats the scroller as
        // still running and posts another check.
        boolean isScrollFinished = false;
        // getDeclaredField searches only the class it is called on, so the field must be declared
        // exactly two levels above this class.
        Class<?> aClass = MultiThumbnailSequenceView2.class.getSuperclass().getSuperclass();
        try {
            Field mScroller = aClass.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Object object = mScroller.get(this);
            // getMethod finds only public methods, so isFinished is looked up as a public method
            // of the field's declared type.
            Method isFinished = mScroller.getType().getMethod("isFinished");
            isFinished.setAccessible(true);
            isScrollFinished = (boolean)isFinished.invoke(object);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return isScrollFinished;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action==MotionEvent.ACTION_DOWN){
            if (null!=scrollListener){
                scrollListener.onTouchDown();
            }
        }else if (action==MotionEvent.ACTION_UP){
            // Even with zero delay, the first check waits in the queue behind this event, so
            // super.onTouchEvent below runs first and can start the fling before the scroller is
            // checked.
            scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(scrollCheckMessage,this),0);
        }
        // Every event still reaches the parent implementation, so scrolling works as before; this
        // class only observes it.
        return super.onTouchEvent(event);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * onScrolled receives the new and the previous horizontal offset. onScrollFinished follows a
     * touch-up once the scroller stops.
     */
    public interface ScrollListener{
        void onTouchDown();
        void onScrolled(int l, int oldl);
        void onScrollFinished();
    }
}
