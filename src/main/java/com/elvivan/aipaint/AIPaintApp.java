package com.elvivan.aipaint;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.elvivan.aipaint.util.AppInitializer;
import com.elvivan.module.common.util.AppSettings;
import com.tencent.mmkv.MMKV;

import me.charity.core.net.HttpConfig;

/**
 * Start-up work of the app that needs no consent: storage, the network client and its server,
 * the routes. The third-party SDKs start in AppInitializer once the privacy policy is accepted
 * (at once here when it was accepted on an earlier start).
 */
public class AIPaintApp extends Application {

    /** The server: the system property app.baseUrl, else the backend on this machine. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    public static AIPaintApp instance;

    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        MMKV.initialize(this);
        HttpConfig.baseUrl = System.getProperty("app.baseUrl", DEFAULT_BASE_URL);
        HttpConfig.INSTANCE.initRxHttp(this);
        ARouter.init(this);
        if (AppSettings.isPrivacyAccepted()) {
            AppInitializer.init(this);
        }
    }
}
