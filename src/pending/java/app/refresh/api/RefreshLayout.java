/*
 * Public contract of the pull-to-refresh and load-more container. Through it callers finish or
 * trigger refresh and load-more, query state, tune drag rates, heights and trigger ratios, swap
 * the header, footer and content views, register listeners and set colors. Nearly every setter
 * returns the layout itself so configuration can be chained, and getLayout exposes the underlying
 * ViewGroup. Ranges are declared with FloatRange: trigger and drag rates run from 0 to 1 and
 * maximum drag rates from 1 to 10.
 */
package app.refresh.api;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.refresh.listener.OnLoadMoreListener;
import app.refresh.listener.OnMultiPurposeListener;
import app.refresh.listener.OnRefreshListener;
import app.refresh.listener.OnStateChangedListener;
import app.refresh.listener.VideoClip;

/**
 * 刷新布局，包含下拉刷新和上拉加载，本质是一个ViewGroup
 */

public interface RefreshLayout {

    /**
     * 关闭刷新
     * @return RefreshLayout
     */
    RefreshLayout finishRefreshAll();

    /**
     * 关闭刷新
     * @param fail 是否刷新失败
     * @return RefreshLayout
     */
    RefreshLayout finishRefreshAfter(int delay, boolean reset, boolean fail);

    /**
     * 加载更多操作执行完毕
     * @return RefreshLayout
     */
    RefreshLayout finishLoadMoreAll();

    /**
     * 结束加载更多
     * @return RefreshLayout
     */
    RefreshLayout finishLoadMoreAfter(int delay, boolean reset, Boolean fail);

    /**
     * 恢复没有更多数据的原始状态
     * @return RefreshLayout
     */
    RefreshLayout resetFooterState();

    /**
     * 设置主题颜色
     * @return RefreshLayout
     */
    RefreshLayout setPrimaryColors(@ColorInt int... primaryColors);

    /**
     * 是否正在刷新
     */
    boolean isRefreshing();
    /**
     * 是否正在加载
     * @return boolean
     */
    boolean isLoadingMore();


    /**
     * 设置拖动比率
     * @return RefreshLayout
     */
    RefreshLayout setDragRate(@FloatRange(from = 0, to = 1) float rate);

    /**
     * 设置是否到底部禁止刷新
     * @param enabled
     * @return RefreshLayout
     */
    RefreshLayout setEnableRefreshNoMore(boolean enabled);
    /**
     * 是否启用刷新
     *
     * @return 是否启用刷新
     */
    boolean isRefreshEnabled();

    /**
     * 是否自动加载更多
     *
     * @param enabled 是否启用自动加载
     * @return RefreshLayout
     */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);
    /**
     * 是否启用加载更多
     * @return 是否启用加载更多
     */
    boolean isLoadMoreEnabled();

    /**
     * 设置是否在刷新时允许加载更多
     *
     * @param enabled True
     * @return RefreshLayout
     */
    RefreshLayout setEnableLoadMoreWhenRefreshing(boolean enabled);

    /**
     * 自动加载
     * @return RefreshLayout
     */
    RefreshLayout autoLoadMore();

    /**
     * 设置 Header 标准高度（显示下拉高度>=标准高度 触发刷新）
     *
     * @param height 高度
     * @return RefreshLayout
     */
    RefreshLayout setHeaderHeight(int height);

    /**
     * 设置刷新完成后是否滚动内容
     *
     * @param enabled 是否开启
     * @return RefreshLayout
     */
    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);

    /**
     * 设置Header的触发刷新高度的百分比
     *
     * @param rate 0.00 - 1.00
     * @return RefreshLayout
     */
    RefreshLayout setHeaderTriggerRate(@FloatRange(from = 0, to = 1) float rate);

    /**
     * 设置Header下拉最大高度和Header标准高度的比率
     *
     * @param rate 1.0 - 10.0
     * @return RefreshLayout
     */
    RefreshLayout setHeaderMaxDragRate(@FloatRange(from = 1, to = 10) float rate);

    /**
     * 设置是否启用没有更多数据的提示
     * @return RefreshLayout
     */
    RefreshLayout setEnableNoMoreIndicator(boolean enable);

    /**
     * Flag setter with no documented default; it returns the layout for chaining like its
     * neighbours.
     */
    RefreshLayout setEnableLoadMoreSpace(boolean enable);
    /**
     * Footer counterpart of setHeaderHeight, taking the height as a plain int.
     */
    RefreshLayout setFooterHeight(int footerHeight);

    /**
     * 设置Footer的触发加载高度的百分比
     *
     * @param rate 0.00 - 1.00
     * @return RefreshLayout
     */
    RefreshLayout setFooterTriggerRate(@FloatRange(from = 0, to = 1) float rate);
    /**
     * The footer offset is an int with no declared range, unlike the FloatRange-checked rates
     * around it.
     */
    RefreshLayout setFooterOffset(int offset);
    /**
     * 是否打开Header剪裁
     *
     * @return RefreshLayout
     */
    RefreshLayout setEnableClipHeader(boolean enabled);

    /**
     * 是否打开内容剪裁
     *
     * @return RefreshLayout
     */
    RefreshLayout setEnableClipContent(boolean enabled);
    /**
     * 打开Footer剪裁
     *
     * @return RefreshLayout
     */
    RefreshLayout setEnableClipFooter();

    /**
     * 设置Footer是否跟随内容
     *
     * @param enabled 是否开启
     * @return RefreshLayout
     */
    RefreshLayout setEnableFooterFollowContent(boolean enabled);

    /**
     * 设置拖动的阻尼系数
     *
     * @param drag 阻尼系数
     * @return RefreshLayout
     */
    RefreshLayout setDragDamping(float drag);

    /**
     * 开启嵌套滚动功能
     *
     * @param enabled true 使用嵌套滚动
     */
    RefreshLayout setEnableNestedScrolling(boolean enabled);
    /**
     * 设置是否启用越界回弹
     *
     * @param enabled 是否开启
     * @return RefreshLayout
     */
    RefreshLayout setEnableOverScrollBounce(boolean enabled);
    /**
     * Query taking a start Y, an end Y, a rate and a boolean; isDragOverThreshold below has the
     * identical signature, so pass arguments in the same order to both.
     */
    boolean isDragUnderThreshold(int startY, int endY, float rate, boolean in);
    boolean isDragOverThreshold(int startY, int endY, float rate, boolean in);
    /**
     * 确认是否是展示着的Header
     *
     * @return boolean
     */
    boolean isHeaderShowing();

    /**
     * Unlike isRefreshing, this takes an explicit offset to test instead of reading only the
     * current state.
     */
    boolean isRefreshingAt(int offset);
    /**
     * Takes the header's start inset as an int.
     */
    RefreshLayout setHeaderInsetStart(int viewStart);

    /**
     * 设置下拉刷新监听器
     *
     * @param listener 监听器
     * @return RefreshLayout
     */
    RefreshLayout setOnRefreshListener(VideoClip listener);

    /**
     * Registers a listener for state changes; the state values are RefreshState constants, as
     * returned by getState.
     */
    RefreshLayout setOnStateChangedListener(OnStateChangedListener listener);

    /**
     * Takes an OnRefreshListener, whereas setOnRefreshListener above takes a VideoClip; they are
     * two separate registration methods.
     */
    RefreshLayout setRefreshListener(OnRefreshListener listener);

    /**
     * Registers an OnMultiPurposeListener, a separate slot from the refresh, load-more and state
     * listeners.
     */
    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    /**
     * 设置上拉加载监听器
     *
     * @param listener 监听器
     * @return RefreshLayout
     */
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
    /**
     * Replaces the content with a non-null View.
     */
    RefreshLayout setRefreshContent(@NonNull View content);

    /**
     * Sets the header without sizes; the overload below also passes explicit width and height.
     */
    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header, int width, int height);

    /**
     * Sets the footer without sizes; the overload below also passes explicit width and height.
     */
    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer, int width, int height);

    /**
     * May return null, so callers must check before using the header.
     */
    @Nullable
    RefreshHeader getRefreshHeader();

    /**
     * May return null, so callers must check before using the footer.
     */
    @Nullable
    RefreshFooter getRefreshFooter();

    /**
     * Declared beside isRefreshEnabled and setEnableRefresh; it returns a plain boolean.
     */
    boolean isEnableRefresh();

    /**
     * 设置刷新头的回弹
     * @return RefreshLayout
     */
    RefreshLayout setHeaderBounce(float headerBounce);

    /**
     * The id setters take IdRes ints, so Android lint flags arguments that are not id resources.
     */
    RefreshLayout setHeaderViewId(@IdRes int headerId);
    RefreshLayout setFooterViewId(@IdRes int footerId);
    RefreshLayout setContentViewId(@IdRes int contentId);
    RefreshLayout setStateViewId(@IdRes int stateId);
    /**
     * Binds a non-null content view together with top and bottom padding given as ints.
     */
    RefreshLayout bindContentView(@NonNull View contentView, int contentPaddingTop, int contentPaddingBottom);
    /**
     * 设置刷新头拖拽时的高度偏移
     * @return RefreshLayout
     */
    RefreshLayout setHeaderTranslationDistance(int translationDistance);
    /**
     * 设置Footer的拖动比率
     * @return RefreshLayout
     */
    RefreshLayout setFooterDragRate(float footerDragRate);

    /**
     * Takes the footer delay as an int.
     */
    RefreshLayout setFooterDelay(int footerDelay);
    /**
     * 设置回弹动画时长
     * @return RefreshLayout
     */
    RefreshLayout setReboundDuration(int duration);

    /**
     * 设置回弹动画插值器
     *
     * @param interpolator 插值器
     * @return RefreshLayout
     */
    RefreshLayout setReboundInterpolator(@NonNull Interpolator interpolator);

    /**
     * 设置刷新头的阻尼效果
     * @return RefreshLayout
     */
    RefreshLayout setHeaderDragRate(float headerDragRate);

    /**
     * 设置底部触发加载高度的比率
     *
     * @param rate 1.0 - 10.0
     * @return RefreshLayout
     */
    RefreshLayout setFooterMaxDragRate(@FloatRange(from = 1, to = 10) float rate);

    /**
     * Flag setter for over-scroll drag, separate from setEnableOverScrollBounce.
     */
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enableLoadMore);

    /**
     * Flag setter for the no-more-data mode, separate from setEnableNoMoreIndicator and
     * setEnableRefreshNoMore.
     */
    RefreshLayout setEnableNoMore(boolean enableNoMore);

    RefreshLayout setEnableRefresh(boolean enableRefresh);

    /**
     * 是否打开内容剪裁
     * @return RefreshLayout
     */
    RefreshLayout setEnableClipContentWhenRefreshed(boolean enabled);

    /**
     * Flag setter for header bounce; the bounce amount is set separately through setHeaderBounce.
     */
    RefreshLayout setEnableHeaderBounce(boolean enableHeaderBounce);

    /**
     * 设置Header是否跟随内容
     * @param headerFollowContent 是否跟随
     * @return RefreshLayout
     */
    RefreshLayout setEnableHeaderFollowContent(boolean headerFollowContent);
    /**
     * Footer flag, paired with the header version below.
     */
    RefreshLayout setEnableFooterTranslationContent(boolean footerTranslationContent);

    RefreshLayout setEnableHeaderTranslationContent(boolean headerTranslationContent);
    /**
     * 获取布局视图
     * @return ViewGroup
     */
    @NonNull
    ViewGroup getLayout();

    /**
     * Accent colors are ColorRes resource ids, not the packed ColorInt values setPrimaryColors
     * takes, so pass R.color ids here.
     */
    RefreshLayout setAccentColors(@ColorRes int... secondaryColors);

    /**
     * Tests an offset the caller supplies rather than the current one.
     */
    boolean isFooterFullyVisible(int footerOffset);

    /**
     * Declared non-null; the result is a RefreshState constant from
     * com.scwang.smart.refresh.layout.constant.
     */
    @NonNull
    RefreshState getState();

    /**
     * Returns the layout so the call can be chained.
     */
    RefreshLayout closeHeaderOrFooter();
}
