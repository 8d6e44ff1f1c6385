/*
 * Control interface that a header or footer uses to drive the layout it belongs to, and components
 * receive it through RefreshComponent.onKernelAttached. It exposes the owning RefreshLayout and
 * its RefreshContent, moves the spinner offset, and changes each component's offset, pivot,
 * enabled flag and visibility as well as the layout state. Setters return the kernel so calls can
 * be chained.
 */
package app.refresh.api;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新控制内核与控制器
 */
public interface RefreshKernel {
    /**
     * 获取刷新布局
     *
     * @return RefreshLayout
     */
    @NonNull
    RefreshLayout getRefreshLayout();

    /**
     * 设置 Header 高度
     * @param height px
     * @return RefreshKernel
     */
    RefreshKernel setHeaderHeight(int height);

    /**
     * 设置是否回弹过界
     *
     * @param enabled true 回弹过界, false 不会过界
     */
    RefreshKernel setEnableOverScroll(boolean enabled);

    /**
     * 获取刷新内容视图
     *
     * @return RefreshContent
     */
    @NonNull
    RefreshContent getRefreshContent();

    /**
     * 移动偏移量
     * @param spinner 偏移量
     * @return RefreshKernel
     */
    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    /**
     * Set the offset of the given component to the parent refresh layout.
     * 重新设置指定视图组件的布局偏移
     *
     * @param component 指定得视图
     * @param offset 偏移量
     * @return RefreshKernel
     */
    RefreshKernel setComponentOffset(@NonNull RefreshComponent component, int offset);

    RefreshKernel setComponentPivot(@NonNull RefreshComponent component);

    RefreshKernel setDragRate(float rate);

    /**
     * Returns the ValueAnimator rather than the kernel, so the caller can add listeners to the
     * animation or cancel it.
     */
    ValueAnimator animateOffset(int diff);

    RefreshKernel setComponentEnabled(@NonNull RefreshComponent component, boolean val);

    RefreshKernel setComponentVisible(@NonNull RefreshComponent component, boolean val);

    RefreshKernel resetState();

    /**
     * The state must be a non-null RefreshState, while resetState above takes no argument.
     */
    RefreshKernel setState(@NonNull RefreshState state);
}
