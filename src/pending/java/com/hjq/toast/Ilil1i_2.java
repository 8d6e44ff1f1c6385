/*
 * Static entry point that holds the application, a display strategy, a style and a message
 * interceptor, and routes every show and cancel through the strategy. Ii1lllliii, or an overload
 * of it, must run first; any show or cancel before that fails because the strategy is still null.
 * Objects and resource ids are turned into text and empty text is dropped. The interceptor may
 * then consume a message before it reaches the strategy's debounced show.
 */
package com.hjq.toast;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

public final class Ilil1i_2 {

    private static iii111.l1l1lI_2 lIl1l;

    private static iii111.iil1iIli_2<?> l1li;

    private static iii111.l1li_2 l1l1lI;

    private static Application lll1;
    /**
     * Null until the first read or a manual override.
     */
    private static Boolean lIliI;

    /**
     * Reads FLAG_DEBUGGABLE once and caches it; needs the application set unless IIiilIiiI1 ran
     * first.
     */
    static boolean lii1() {
        if (lIliI == null) {
            boolean isDebug = (lll1.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            lIliI = isDebug;
        }
        return lIliI;
    }

    /**
     * 手动指定是否为 Debug 模式
     */
    public static void IIiilIiiI1(boolean debug) {
        lIliI = debug;
    }

    /**
     * True only after init has set the application, the strategy and the style.
     */
    public static boolean il1i() {
        return lll1 != null && lIl1l != null && l1li != null;
    }

    /**
     * Reuses the current style; on a first init it is null and so becomes the default.
     */
    public static void lliI(Application application) {
        Ilil1i(application, l1li);
    }

    public static void Ilil1i(Application application, iii111.iil1iIli_2<?> style) {
        Ii1lllliii(application, null, style);
    }

    public static void lll1i1(Application application, iii111.l1l1lI_2 strategy) {
        Ii1lllliii(application, strategy, null);
    }

    /**
     * Order matters. The application is stored before lIiII1Ii hands it to the strategy, and the
     * strategy is set before IIIlIIl passes it the style.
     */
    public static void Ii1lllliii(Application application, iii111.l1l1lI_2 strategy, iii111.iil1iIli_2<?> style) {
        Ilil1i_2.lll1 = application;
        if (strategy == null) strategy = new Ii1lllliii_2();
        lIiII1Ii(strategy);
        if (style == null) style = new com.hjq.toast.style.lll1_2();
        IIIlIIl(style);
    }

    /**
     * 返回吐司样式
     *
     * @return {@link iii111.iil1iIli_2}
     */
    public static iii111.iil1iIli_2<?> Iil1Il() {
        return l1li;
    }

    /**
     * 切换吐司样式
     */
    public static void IIIlIIl(iii111.iil1iIli_2<?> config) {
        l1li = config;
        // Passes the style straight to the strategy, so a strategy must already be set.
        lIl1l.l1l1lI(config);
    }

    /**
     * 返回吐司策略
     *
     * @return {@link iii111.l1l1lI_2}
     */
    public static iii111.l1l1lI_2 l11Iiliii() {
        return lIl1l;
    }

    /**
     * 切换吐司策略
     */
    public static void lIiII1Ii(iii111.l1l1lI_2 strategy) {
        lIl1l = strategy;
        strategy.lIl1l(lll1);
    }

    /**
     * 返回自定义吐司样式
     *
     * @return {@link iii111.l1li_2}
     */
    public static iii111.l1li_2 liI1l1() {
        return l1l1lI;
    }

    /**
     * 设置自定义吐司样式
     */
    public static void li1iill1l(iii111.l1li_2 style) {
        l1l1lI = style;
    }

    /**
     * 设置自定义吐司显示位置
     */
    public static void i1li(int gravity) {
        l1I1ii11i1(gravity, 0, 0);
    }

    /**
     * 设置自定义吐司显示位置
     */
    public static void l1I1ii11i1(int gravity, int xOffset, int yOffset) {
        iI1Ii(gravity, xOffset, yOffset, 0f, 0f);
    }

    /**
     * 设置自定义吐司显示位置
     */
    public static void iI1Ii(int gravity, int xOffset, int yOffset,
                             float horizontalMargin, float verticalMargin) {
        // The position wrapper goes only to the strategy; l1li is not updated, so Iil1Il still
        // returns the unwrapped style and a later IIIlIIl drops the position.
        lIl1l.l1l1lI(new com.hjq.toast.style.lIl1l(l1li, gravity, xOffset, yOffset, horizontalMargin, verticalMargin));
    }

    /**
     * 用新的样式包装当前样式
     */
    public static void il1ilIiii(int radius) {
        // Non-positive radii are ignored; otherwise the wrapper becomes the current style for both
        // this class and the strategy.
        if (radius <= 0) return;
        IIIlIIl(new com.hjq.toast.style.l1li_2(radius, l1li));
    }

    /**
     * 显示一个对象的吐司
     */
    public static void IiIliiiI(Object object) {
        III1iii1(object, 0L);
    }

    /**
     * 显示一个对象的吐司，延迟显示
     */
    public static void IIiiIliIl(Object object, long delayMs) {
        III1iii1(object, delayMs);
    }

    /**
     * 显示一个对象的吐司
     */
    private static void III1iii1(Object object, long delayMs) {
        // A null object shows the literal text "null".
        String text = (object == null) ? "null" : object.toString();
        IiiII(text, delayMs);
    }

    /**
     * 显示一个对象的吐司，仅在 Debug 下显示，默认 Release 不显示
     */
    public static void l1l1lI(Object object) {
        if (!lii1()) return;
        III1iii1(object, 0L);
    }

    /**
     * 显示一段文本的吐司
     */
    public static void iI11lIl1Ii(CharSequence text) {
        IiiII(text, 0L);
    }

    /**
     * 显示一段文本的吐司，延迟显示
     */
    public static void iil1iIli(CharSequence text, long delayMs) {
        IiiII(text, delayMs);
    }

    /**
     * 显示一段文本的吐司
     */
    private static void IiiII(CharSequence text, long delayMs) {
        // 非空判断
        if (text == null || text.length() == 0) return;

        // The interceptor is created lazily on the first show; if its lll1 returns true the
        // message is consumed and nothing is shown.
        if (l1l1lI == null) {
            l1l1lI = new lll1i1_2();
        }

        // 拦截自定义消息
        if (l1l1lI.lll1(text)) return;
        // 直接显示吐司
        lIl1l.lIliI(text, delayMs);
    }

    /**
     * 显示一段文本的吐司，仅在 Debug 下显示，默认 Release 不显示
     */
    public static void l1li(CharSequence text) {
        if (!lii1()) return;
        IiiII(text, 0L);
    }

    /**
     * 显示一个资源的吐司
     */
    public static void li1lili1(int id) {
        Ii1ll(id, 0L);
    }

    /**
     * 显示一个资源的吐司，延迟显示
     */
    public static void lIliI(int id, long delayMs) {
        Ii1ll(id, delayMs);
    }

    /**
     * 显示一个资源的吐司
     */
    private static void Ii1ll(int id, long delayMs) {
        try {
            IiiII(lll1.getResources().getText(id), delayMs);
        } catch (Resources.NotFoundException e) {
            // An id with no resource shows the number itself, e.g. id 42 shows "42".
            III1iii1(id, delayMs);
        }
    }

    /**
     * 显示一个资源的吐司，仅在 Debug 下显示，默认 Release 不显示
     */
    public static void lIl1l(int id) {
        if (!lii1()) return;
        Ii1ll(id, 0L);
    }

    /**
     * 取消显示当前的吐司
     */
    public static void lll1() {
        // Cancellation is delegated entirely to the current strategy.
        lIl1l.l1li();
    }

    private Ilil1i_2() {
    }

}
