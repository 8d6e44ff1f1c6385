/*
 * Base activity for editing screens: it obtains the streaming and effect SDK contexts, then runs a
 * fixed setup sequence that subclasses fill in. onCreate fetches both contexts, stops the
 * streaming engine, registers with ActivityTracker, sets the layout and calls initViews, initData,
 * initPresenter and initListener in that order. onStop stops the engine again when BuildUtils
 * reports the app in the background, and onDestroy unregisters the activity.
 */
package com.elvivan.implement_module_norbezo.meis.edit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.implement_module_norbezo.utils.meis.BuildUtils;
import com.elvivan.implement_module_norbezo.utils.meis.SdkLicenseHelper;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsStreamingContext;

import manager.ActivityTracker;

public abstract class MeisBaseActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "BaseActivity";

    public NvsStreamingContext streamingContext;
    public NvsEffectSdkContext effectSdkContext;
    public Context context;

    /**
     * Returns the cached field if set. Otherwise it takes the shared
     * NvsStreamingContext.getInstance(), and only when that is null creates one through
     * SdkLicenseHelper with the license asset. The null check is repeated inside the class lock so
     * two callers do not both initialise.
     */
    public NvsStreamingContext getStreamingContext() {
        if(streamingContext == null){
            synchronized (NvsStreamingContext.class){
                if (streamingContext == null) {
                    streamingContext = NvsStreamingContext.getInstance();
                    if (streamingContext == null) {
                        streamingContext = SdkLicenseHelper.initStreamingContext(this.getApplicationContext(), "assets:/21953-941-0bf70a99c8af3aede16253b3f09d94c7.lic");
                    }
                }
            }
        }

        return streamingContext;
    }

    /**
     * Same lookup pattern as getStreamingContext, for the effect SDK, locking on
     * NvsEffectSdkContext.class instead.
     */
    public NvsEffectSdkContext getEffectSdkContext() {
        if(effectSdkContext == null){
            synchronized (NvsEffectSdkContext.class){
                if (effectSdkContext == null) {
                    effectSdkContext = NvsEffectSdkContext.getInstance();
                    if (effectSdkContext == null) {
                        effectSdkContext = SdkLicenseHelper.initEffectSdkContext(this.getApplicationContext(), "assets:/21953-941-0bf70a99c8af3aede16253b3f09d94c7.lic");
                    }
                }
            }
        }

        return effectSdkContext;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An intent flagged as brought to front finishes this instance at once, and the return
        // skips SDK setup, tracker registration and every init hook.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        context = this;
        //SDK初始化
        streamingContext = getStreamingContext();
        // The streaming context comes from a shared instance, so it is stopped before this
        // screen's hooks set it up.
        streamingContext.stop();
        effectSdkContext = getEffectSdkContext();

        ActivityTracker.getInstance().addActivity(this);
        // The layout is set before the init hooks so initViews can look up its views.
        setContentView(getLayoutId());

        initViews();
        initData();
        initPresenter();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTracker.getInstance().removeActivity(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (BuildUtils.isBackground(this)) {
            // stop() is skipped when the engine reports state 5; otherwise it runs only while the
            // app is in the background.
            if (streamingContext.getStreamingEngineState() != 5) {
                streamingContext.stop();
            }
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initListener();

    protected abstract void initViews();

    protected abstract void initData();
}
