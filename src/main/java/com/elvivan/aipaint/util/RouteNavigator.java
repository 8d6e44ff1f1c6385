/*
 * Routes one tap to a tab switch, an in-app screen or a web page, chosen by an int type and a URL.
 * Type 0 does nothing, and type 1 matches the URL against fixed route strings. Four tab routes
 * call the listener, then parse optional JSON into NeedJsonBean and post it in an EventMessage
 * with a route-specific code. Any other type opens the web view activity with the title and URL.
 */
package com.elvivan.aipaint.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.NeedJsonBean;

import event.EventMessage;

import me.charity.core.ex.ArouterNavigationKt;

import org.greenrobot.eventbus.EventBus;

public class RouteNavigator {

    /**
     * For type 1, url must not be null, because equals is called on it. listener may be null, in
     * which case the tab is not switched but the event is still posted.
     */
    public static void navigate(int type, String url, String title, String json, MainActivity.TabSwitchListener listener, Activity context) {
        LogUtils.d("跳转的路径看看", type, url, title);
        switch (type) {
            case 0:

                break;
            case 1:
                // Each tab route has its own tab index and event code: quadratic is tab 5 with no
                // event, gallery is tab 4 with code 16, make-art is tab 3 with code 15,
                // mid-journey is tab 6 with code 14, and magic text is tab 1 with code 26.
                if (url.equals("/app/quadratic_unit/QuadraticFragment")) {
                    if (null != listener) {
                        listener.onTabSwitch(5);
                    }
                } else if (url.equals("/app/gallery/GalleryFragment")) {
                    if (null != listener) {
                        listener.onTabSwitch(4);
                    }
                    // Empty or null JSON skips the event and leaves only the tab switch.
                    if (!TextUtils.isEmpty(json)) {
                        NeedJsonBean bean = null;
                        try {
                            bean = GsonUtils.fromJson(json, NeedJsonBean.class);
                        } catch (Exception e) {
                            LogUtils.d("解析出错", e.toString());
                            // The tab has already been switched by now, so a parse failure
                            // switches tabs but posts no event.
                            return;
                        }
                        LogUtils.d("首页瓷片区跳转", bean.getCid(), bean.getStyle_id());
                        EventMessage eventMessage = new EventMessage(16, bean);
                        postRouteEvent(eventMessage, true);
                    }
                } else if (url.equals("/art/MakeArtFragment")) {
                    if (null != listener) {
                        listener.onTabSwitch(3);
                    }
                    if (!TextUtils.isEmpty(json)) {
                        NeedJsonBean bean = null;
                        try {
                            bean = GsonUtils.fromJson(json, NeedJsonBean.class);
                        } catch (Exception e) {
                            LogUtils.d("解析出错", e.toString());
                            return;
                        }
                        LogUtils.d("首页瓷片区跳转", bean.getCid(), bean.getStyle_id());
                        EventMessage eventMessage = new EventMessage(15, bean);
                        postRouteEvent(eventMessage, true);
                    }
                } else if (url.equals("/art/MidJourFragment")) {

                    if (null != listener) {
                        listener.onTabSwitch(6);
                    }
                    if (!TextUtils.isEmpty(json)) {
                        NeedJsonBean bean = null;
                        try {
                            bean = GsonUtils.fromJson(json, NeedJsonBean.class);
                        } catch (Exception e) {
                            LogUtils.d("解析出错", e.toString());
                            return;
                        }
                        LogUtils.d("首页瓷片区跳转", bean.getCid(), bean.getStyle_id());
                        EventMessage eventMessage = new EventMessage(14, bean);
                        postRouteEvent(eventMessage, true);
                    }
                } else if (url.equals("/home/MagicTxtActivity")) {
                    if (null != listener) {
                        listener.onTabSwitch(1);
                    }
                    if (!TextUtils.isEmpty(json)) {
                        NeedJsonBean bean = null;
                        try {
                            bean = GsonUtils.fromJson(json, NeedJsonBean.class);
                        } catch (Exception e) {
                            LogUtils.d("解析出错", e.toString());
                            return;
                        }
                        LogUtils.d("首页瓷片区跳转", bean.getCid(), bean.getStyle_id());
                        EventMessage eventMessage = new EventMessage(26, bean);
                        postRouteEvent(eventMessage, true);
                    }
                } else if (url.contains("http")) {
                } else if (url.equals("/mine/VipMaxPopActivity")) {
                    // Only this route opens with animation, using 0 for both animation arguments.
                    // Every other unmatched route opens and passes false to
                    // navigateActivityAndFinish.
                    ArouterNavigationKt.navigateActivityWithAnim(context, url, null, 0, 0);
                } else {
                    ArouterNavigationKt.navigateActivityAndFinish(context, url, null, false);
                }
                break;
            // Any type other than 0 or 1 treats url as a web address. For example, type 2 with url
            // "x" opens /art/WebViewActivity with webUrl set to "x".
            default:
                Bundle bundle = new Bundle();
                bundle.putString("webTitle", title);//必须和接收方的key一致
                bundle.putString("webUrl", url);//必须和接收方的key一致
                ArouterNavigationKt.navigateFromContext(context, "/art/WebViewActivity", bundle);
                break;
        }
    }

    /**
     * cursor picks which of the two EventBus posting methods is used. It is a boxed Boolean, so a
     * null value would throw on unboxing. Every call in this class passes true.
     */
    private static void postRouteEvent(EventMessage event, Boolean cursor) {
        if (cursor) {
            EventBus.getDefault().postSticky(event);
        } else {
            EventBus.getDefault().post(event);

        }

    }


}
