/*
 * Runs third-party setup on the IntentService worker thread, and only when a non-null intent is
 * delivered. It first registers static default creators for SmartRefreshLayout headers, footers
 * and layout settings. It then runs the ThirdSdkInitializer pre step, the Umeng preInit call and
 * the post step, strictly in that order. The creators run later, once for each refresh layout that
 * consults them, not during this service call.
 */
package com.elvivan.aipaint.service;

import me.charity.core.ex.ResourceExtensionsKt;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.elvivan.aipaint.util.ThirdSdkInitializer;
import com.elvivan.module.common.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.umeng.commonsdk.UMConfigure;

import me.charity.core.net.HttpConfig;

public class InitThirdOriginIntentService extends IntentService {

    public InitThirdOriginIntentService() {
        // The string names the worker thread that runs onHandleIntent.
        super("ThirdInitService");
    }

    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Spinner uses the theme color on a white background, with the bezier wave turned off.
        return new MaterialHeader(context)
                .setColorSchemeResources(com.elvivan.module.res.R.color.theme_color)
                .setProgressBackgroundColorSchemeResource(R.color.white)
                .setShowBezierWave(false);
    }

    private static RefreshFooter createRefreshFooter(Context app, Context context, RefreshLayout layout) {
        // The primary color is resolved through the application context passed in as app, while
        // the view itself is built with the layout's context. Translate spinner style makes the
        // footer move together with the content.
        return new ClassicsFooter(context)
                .setSpinnerStyle(SpinnerStyle.Translate)
                .setPrimaryColor(ResourceExtensionsKt.getColor2(app, R.color.c_181818))
                .setAccentColorId(R.color.white);
    }

    private static void configureRefreshLayout(Context context, RefreshLayout refreshLayout) {
        // Every refresh layout that uses this initializer loses over-scroll bounce and over-scroll
        // drag.
        refreshLayout.setEnableOverScrollBounce(false).setEnableOverScrollDrag(false);
        refreshLayout.getLayout().setTag("close egg");
    }


    private void initSdks(Context app) {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));

        // The lambda captures app, so footer colors resolve against application resources
        // whichever context creates the layout.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(app, context, layout));

        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> configureRefreshLayout(context, layout));

        // The pre step must run before Umeng preInit, and the post step after it.
        ThirdSdkInitializer.initPreSdks(getApplication());

        // preInit receives the app key and the channel read from HttpConfig.
        UMConfigure.preInit(app, "YOUR_UMENG_APP_KEY", HttpConfig.getPackageChannel2());

        ThirdSdkInitializer.initPostSdks(getApplication());
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent skips all setup, including the refresh-layout defaults.
        if (intent != null) {
            final Context app = getApplicationContext();
            initSdks(app);
        }
    }

}
