package com.elvivan.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GMSplashADManagerTest {

    /** No ad fills the splash slot: the manager reports the load failure and holds no ad. */
    @Test
    public void splashWithoutFillReportsLoadFail() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        GMSplashADManager manager = new GMSplashADManager();
        manager.bind(activity.getLifecycle());
        manager.setListener(new GMSplashADManager.SplashAdListener() {
            @Override public void onSplashLoadSuccess(CSJSplashAd ad) { events.add("loaded"); }
            @Override public void onSplashLoadFail(CSJAdError error) { events.add("loadFail " + (error != null)); }
            @Override public void onSplashRenderSuccess(CSJSplashAd ad) { events.add("rendered"); }
            @Override public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) { events.add("renderFail"); }
            @Override public void onSplashAdShow(CSJSplashAd ad) { events.add("show"); }
            @Override public void onSplashAdClose(CSJSplashAd ad, int closeType) { events.add("close"); }
            @Override public void onSplashAdClick(CSJSplashAd ad) { events.add("click"); }
        });
        manager.loadAd(activity, "YOUR_SPLASH_AD_SLOT_ID", 300);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loadFail true"), events);
        assertNull(manager.getSplashAd());
    }
}
