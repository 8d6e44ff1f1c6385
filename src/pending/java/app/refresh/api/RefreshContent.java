/*
 * Wraps the scrollable child of a refresh layout. It reports whether the content can refresh or
 * load more, and binds the kernel together with the content and scrollable views. It also forwards
 * scroll and touch events and builds animator update listeners toward a final offset.
 */
package app.refresh.api;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.refresh.listener.VideoClip;

/**
 * 刷新触发视图内容
 */

public interface RefreshContent {
    /**
     * 是否可以加载更多
     */
    boolean canLoadMoreContent();
    /**
     * 是否可以刷新
     */
    boolean canRefreshContent();

    @NonNull
    View getScrollableView();

    @NonNull
    View getView();

    void bindScrollableView(RefreshKernel kernel, View contentView, View scrollableView);

    void onScrolled(int dx, int dy, int b);

    void setNestedScrollEnabled(boolean enabled);

    void setScrollListener(VideoClip listener);

    void handleTouchEvent(MotionEvent event);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int finalOffset);
}
