package com.elvivan.module.common.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.elvivan.module.common.databinding.ActivityArtMakingNewBinding;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The making page opened on a finished magic-text work: it shows the picture and the tips that
 * the backend stand-in hands out for the waiting page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ArtTestApp.class)
public class ArtMakingActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        String base = server.baseUrl().replaceAll("/$", "");
        System.setProperty("app.baseUrl", base);
        HttpConfig.baseUrl = base;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void finishedWorkShowsItsPictureAndTheBackendsTips() {
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 7;
        work.from = 5;
        work.image = server.baseUrl().replaceAll("/$", "") + "/img/w1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtMakingActivity.class)
                .putExtra("data", work);
        ActivityController<ArtMakingActivity> page = Robolectric.buildActivity(ArtMakingActivity.class, intent).setup();
        ActivityArtMakingNewBinding binding = page.get().binding;

        assertEquals(View.VISIBLE, binding.imageSuccess.getVisibility());
        assertEquals(View.VISIBLE, binding.groupResult.getVisibility());
        await(() -> binding.banner.getVisibility() == View.VISIBLE);
        BannerAdapter<?, ?> tips = binding.banner.getAdapter();
        assertEquals(3, tips.getRealCount());
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < tips.getRealCount(); i++) {
            texts.add(((MakeArtTipsBean) tips.getRealData(i)).getContent());
        }
        assertTrue(texts.contains("描述越具体，画面越接近你的想象"));
        page.pause().stop().destroy(); // its make receiver (process-wide LocalBroadcastManager) would take a later test's make
    }

    @Test
    public void copyClickCopiesThePromptAndNonVipWallpaperOpensTheUpsell() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 7;
        work.from = 5;
        work.show_tips = "a cat on the moon";
        work.image = server.baseUrl().replaceAll("/$", "") + "/img/w1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtMakingActivity.class)
                .putExtra("data", work);
        ActivityController<ArtMakingActivity> page = Robolectric.buildActivity(ArtMakingActivity.class, intent).setup();
        ArtMakingActivity activity = page.get();

        activity.binding.txtCopy.performClick();
        assertEquals("a cat on the moon", ClipboardUtils.getText().toString());

        Field routeContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routeContext.setAccessible(true);
        routeContext.set(null, RuntimeEnvironment.getApplication());
        activity.binding.groupWaller.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent upsell = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallPapperPayActivity.class.getName(), upsell.getComponent().getClassName());
        assertEquals(work.image, upsell.getStringExtra("imageUrl"));
        // Two permissions asked, one run of the protected body.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        page.pause().stop().destroy();
    }
}
