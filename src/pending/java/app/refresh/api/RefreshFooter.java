package app.refresh.api;

import androidx.annotation.RestrictTo;

/**
 * 上拉刷新底部 加载更多
 */

public interface RefreshFooter extends RefreshComponent {
    /**
     * 没有更多数据
     * @param noMoreData 是否没有更多数据
     * @return 是否成功处理了状态改变
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
