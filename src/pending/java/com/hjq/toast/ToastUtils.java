/*
 * Static entry point that holds the application, a display strategy, a style and a message
 * interceptor, and routes every show and cancel through the strategy. init, or an overload of
 * it, must run first; any show or cancel before that fails because the strategy is still null.
 * Objects and resource ids are turned into text and empty text is dropped. The interceptor may
 * then consume a message before it reaches the strategy's debounced show.
 */
package com.hjq.toast;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import com.hjq.toast.config.IToastInterceptor;
import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {

    private static IToastStrategy sToastStrategy;

    private static IToastStyle<?> sToastStyle;

    private static IToastInterceptor sToastInterceptor;

    private static Application sApplication;
    /**
     * Null until the first read or a manual override.
     */
    private static Boolean sDebugMode;

    /**
     * Reads FLAG_DEBUGGABLE once and caches it; needs the application set unless setDebugMode ran
     * first.
     */
    static boolean isDebugMode() {
        if (sDebugMode == null) {
            boolean isDebug = (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            sDebugMode = isDebug;
        }
        return sDebugMode;
    }

    /**
     * 手动指定是否为 Debug 模式
     */
    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    /**
     * True only after init has set the application, the strategy and the style.
     */
    public static boolean isInit() {
        return sApplication != null && sToastStrategy != null && sToastStyle != null;
    }

    /**
     * Reuses the current style; on a first init it is null and so becomes the default.
     */
    public static void init(Application application) {
        init(application, sToastStyle);
    }

    public static void init(Application application, IToastStyle<?> style) {
        init(application, null, style);
    }

    public static void init(Application application, IToastStrategy strategy) {
        init(application, strategy, null);
    }

    /**
     * Order matters. The application is stored before setStrategy hands it to the strategy, and
     * the strategy is set before setStyle passes it the style.
     */
    public static void init(Application application, IToastStrategy strategy, IToastStyle<?> style) {
        ToastUtils.sApplication = application;
        if (strategy == null) strategy = new ToastStrategy();
        setStrategy(strategy);
        if (style == null) style = new com.hjq.toast.style.BlackToastStyle();
        setStyle(style);
    }

    /**
     * 返回吐司样式
     *
     * @return {@link IToastStyle}
     */
    public static IToastStyle<?> getStyle() {
        return sToastStyle;
    }

    /**
     * 切换吐司样式
     */
    public static void setStyle(IToastStyle<?> config) {
        sToastStyle = config;
        // Passes the style straight to the strategy, so a strategy must already be set.
        sToastStrategy.bindStyle(config);
    }

    /**
     * 返回吐司策略
     *
     * @return {@link IToastStrategy}
     */
    public static IToastStrategy getStrategy() {
        return sToastStrategy;
    }

    /**
     * 切换吐司策略
     */
    public static void setStrategy(IToastStrategy strategy) {
        sToastStrategy = strategy;
        strategy.registerStrategy(sApplication);
    }

    /**
     * 返回自定义吐司样式
     *
     * @return {@link IToastInterceptor}
     */
    public static IToastInterceptor getInterceptor() {
        return sToastInterceptor;
    }

    /**
     * 设置自定义吐司样式
     */
    public static void setInterceptor(IToastInterceptor interceptor) {
        sToastInterceptor = interceptor;
    }

    /**
     * 设置自定义吐司显示位置
     */
    public static void setGravity(int gravity) {
        setGravity(gravity, 0, 0);
    }

    /**
     * 设置自定义吐司显示位置
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        setGravity(gravity, xOffset, yOffset, 0f, 0f);
    }

    /**
     * 设置自定义吐司显示位置
     */
    public static void setGravity(int gravity, int xOffset, int yOffset,
                                  float horizontalMargin, float verticalMargin) {
        // The position wrapper goes only to the strategy; sToastStyle is not updated, so getStyle
        // still returns the unwrapped style and a later setStyle drops the position.
        sToastStrategy.bindStyle(new com.hjq.toast.style.LocationToastStyle(sToastStyle, gravity, xOffset, yOffset, horizontalMargin, verticalMargin));
    }

    /**
     * 用新的样式包装当前样式
     */
    public static void setView(int id) {
        // Non-positive ids are ignored; otherwise the wrapper becomes the current style for both
        // this class and the strategy.
        if (id <= 0) return;
        setStyle(new com.hjq.toast.style.l1li_2(id, sToastStyle));
    }

    /**
     * 显示一个对象的吐司
     */
    public static void show(Object object) {
        show(object, 0L);
    }

    /**
     * 显示一个对象的吐司，延迟显示
     */
    public static void delayedShow(Object object, long delayMs) {
        show(object, delayMs);
    }

    /**
     * 显示一个对象的吐司
     */
    private static void show(Object object, long delayMs) {
        // A null object shows the literal text "null".
        String text = (object == null) ? "null" : object.toString();
        show(text, delayMs);
    }

    /**
     * 显示一个对象的吐司，仅在 Debug 下显示，默认 Release 不显示
     */
    public static void debugShow(Object object) {
        if (!isDebugMode()) return;
        show(object, 0L);
    }

    /**
     * 显示一段文本的吐司
     */
    public static void show(CharSequence text) {
        show(text, 0L);
    }

    /**
     * 显示一段文本的吐司，延迟显示
     */
    public static void delayedShow(CharSequence text, long delayMs) {
        show(text, delayMs);
    }

    /**
     * 显示一段文本的吐司
     */
    private static void show(CharSequence text, long delayMs) {
        // 非空判断
        if (text == null || text.length() == 0) return;

        // The interceptor is created lazily on the first show; if its intercept returns true the
        // message is consumed and nothing is shown.
        if (sToastInterceptor == null) {
            sToastInterceptor = new ToastLogInterceptor();
        }

        // 拦截自定义消息
        if (sToastInterceptor.intercept(text)) return;
        // 直接显示吐司
        sToastStrategy.showToast(text, delayMs);
    }

    /**
     * 显示一段文本的吐司，仅在 Debug 下显示，默认 Release 不显示
     */
    public static void debugShow(CharSequence text) {
        if (!isDebugMode()) return;
        show(text, 0L);
    }

    /**
     * 显示一个资源的吐司
     */
    public static void show(int id) {
        show(id, 0L);
    }

    /**
     * 显示一个资源的吐司，延迟显示
     */
    public static void delayedShow(int id, long delayMs) {
        show(id, delayMs);
    }

    /**
     * 显示一个资源的吐司
     */
    private static void show(int id, long delayMs) {
        try {
            show(sApplication.getResources().getText(id), delayMs);
        } catch (Resources.NotFoundException e) {
            // An id with no resource shows the number itself, e.g. id 42 shows "42".
            show((Object) id, delayMs);
        }
    }

    /**
     * 显示一个资源的吐司，仅在 Debug 下显示，默认 Release 不显示
     */
    public static void debugShow(int id) {
        if (!isDebugMode()) return;
        show(id, 0L);
    }

    /**
     * 取消显示当前的吐司
     */
    public static void cancel() {
        // Cancellation is delegated entirely to the current strategy.
        sToastStrategy.cancelToast();
    }

    private ToastUtils() {
    }

}
