package com.elvivan.module.common.quadratic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.ActivityArtMakingNewBinding;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.util.AppSettings;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * An anime (template) make's result on the making page, on the app's own component: the page has no
 * prompt to show or copy and no trial make, and when the membership ended while the make ran, 保存
 * offers the watermarked download of the made picture, which goes into the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeMakingResultTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl().replaceAll("/$", ""));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        AppSettings.setUserInfoBean(false, null);
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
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
    public void resultOfAMembershipThatEndedSavesWithTheWatermark() {
        HttpConfig.baseUrl = System.getProperty("app.baseUrl");
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBean member = new UserInfoBean();
        synchronized (server.store()) {
            member.token = server.store().login("13900002828", "", null).token;
        }
        member.isMember = 1;
        AppSettings.saveUserInfo(true, member);
        QuadraticListBean template = new QuadraticListBean();
        template.id = 301;
        template.origin_image = server.baseUrl() + "img/myphoto.png";
        Intent open = new Intent(app, ArtMakingActivity.class).putExtra("QuadData", template);
        ActivityController<ArtMakingActivity> page = Robolectric.buildActivity(ArtMakingActivity.class, open).setup();
        ArtMakingActivity activity = page.get();
        Robolectric.buildService(MakeQuadraticImageService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ActivityArtMakingNewBinding binding = activity.binding;
        await(() -> binding.groupResult.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the result's layout applies its groups
        assertEquals(View.GONE, binding.txtCopy.getVisibility()); // no prompt to copy
        assertEquals(View.GONE, binding.txtMakeFalse.getVisibility()); // no trial to make again

        UserInfoBean ended = new UserInfoBean();
        ended.token = member.token;
        AppSettings.saveUserInfo(true, ended);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding.txtSave.performClick();
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.have_water_download) != null);
        activity.getWindow().getDecorView().findViewById(R.id.have_water_download).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(c.moveToFirst());
        }
        page.pause().stop().destroy(); // its make receiver is registered with the process-wide LocalBroadcastManager
    }
}
