/*
 * Callback contract shared by headers and footers, and it also extends WaterDownloadAdvice. The
 * kernel arrives through onKernelAttached, drag progress through onMoving and onDraggingOffset,
 * release through onStartAnimator and completion through onFinish. The int that onFinish returns
 * is the delay for the closing animation. Components also report their View, SpinnerStyle,
 * horizontal-drag support and colors. Most callbacks are RestrictTo library, library group and
 * subclasses, so app code should not call them directly.
 */
package app.refresh.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.refresh.listener.WaterDownloadAdvice;

/**
 * 刷新组件基类接口
 */

public interface RefreshComponent extends WaterDownloadAdvice {

    /**
     * 正在拖动
     *
     * @param isDragging 是否被拖动
     * @param percent  下拉的比例
     * @param offset   下拉偏移量 (px)
     * @param headerHeight   Header高度
     * @param extendHeight   Header的偏移量
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * 松开动作触发
     *
     * @param refreshLayout RefreshLayout
     * @param headerHeight  Header高度
     * @param extendHeight  Header的偏移量
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight);
    /**
     * 完成刷新
     * @param layout RefreshLayout
     * @param success 数据是否成功刷新或加载
     * @return 延迟动画过程的时间
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    /**
     * 是否支持水平拖动
     * 返回 true 支持水平拖动，返回 false 则不支持
     */
    boolean isSupportHorizontalDrag();

    /**
     * 初始化组件
     * @param header RefreshKernel
     * @param headerHeight Header高度
     * @param extendHeight Header的偏移量
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onKernelAttached(@NonNull RefreshKernel header, int headerHeight, int extendHeight);

    /**
     * 拖动时偏移量的变化
     * @param percent 拖动比例
     * @param offset 下拉高度 (px)
     * @param headerHeight   Header高度(px)
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onDraggingOffset(float percent, int offset, int headerHeight);
    /**
     * Receives the RefreshLayout as the parameter named kernel, plus two int style values; it is
     * restricted like the other callbacks.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshLayout kernel, int rollStyle, int renderStyle);
    /**
     * 主配色
     * @param primaryColors 主题色
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... primaryColors);

  /**
     * 获取拖拽方式样式
     * @return 拖拽方式样式
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();
  /**
     * 获取作为View视图
     * @return 视图
     */
    @NonNull
    View getView();
}
