package com.elvivan.module.common.home.immersion;

import com.elvivan.module.common.util.OssUploader;
import java.lang.reflect.Field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.ImmImageBean;
import com.elvivan.module.common.bean.MakeInfo;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.util.AppSettings;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/**
 * The mirror page's make step: for a hair-and-face work (pos type 5) it asks the backend stand-in
 * for the hair and then the face of the user's picture, draws the hair mask from them and uploads it
 * to be checked; the check passed, the making page shows the made picture beside the user's photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImmMirrorMakeTest {
    private static BackendServer server;
    private static String base;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        base = server.baseUrl().replaceAll("/$", "");
        System.setProperty("app.baseUrl", base);
        HttpConfig.baseUrl = base;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (some 20 s of real time at most). */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The upload's SDK interrupts the thread it was called from when its task ends; go on waiting.
            Thread.interrupted();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
                // waiting goes on
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void makeStepSendsTheHairMaskToTheMakingPage() throws Exception {
        Store.User user = server.store().login("13800138000", "test", null);
        UserInfoBean me = new UserInfoBean();
        me.token = user.token;
        AppSettings.saveUserInfo(true, me);
        server.store().table("works").add(JsonParser.parseString("{\"id\": 701, \"cid\": 1, \"title\": \"换发型\", \"style_name\": \"写实\"}").getAsJsonObject());
        AppSettings.setMember(true);
        AppSettings.setMakingState(-1);
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 701;
        work.from_type = 7;
        work.make_info = new MakeInfo();
        work.make_info.setPos_type(5);
        work.file_array = new ArrayList<>();
        for (String name : new String[]{"mirror_before", "mirror_after"}) {
            ImmImageBean image = new ImmImageBean();
            image.setFile_url(base + "/img/" + name + ".png");
            work.file_array.add(image);
        }
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        page.setData(new ArrayList<>());
        page.getData().add(work);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeImmersionActivity.class)
                .putExtra("data", page)
                .putExtra("cid", 0);
        HomeImmersionActivity activity = Robolectric.buildActivity(HomeImmersionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String userPhoto = base + "/img/mirror_user.png";
        ImmMirrorFragment mirror = (ImmMirrorFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // the uploader keeps the credentials (and endpoint) of an earlier test's stand-in: ask this one's
        Field sts = OssUploader.class.getDeclaredField("stsAuth");
        sts.setAccessible(true);
        sts.set(OssUploader.getInstance(), null);
        mirror.startMake(userPhoto);

        // The make step ends with the mask uploaded to the stand-in and checked there.
        await(() -> server.uploads().size() == 1);
        String uploaded = server.uploads().get(0);
        assertTrue(uploaded, uploaded.startsWith(base + "/aipaint/"));
        assertEquals(userPhoto, mirror.getUserImageUlr());

        // The uploaded mask of the 256 px picture: white hair above the face, the face cut out black.
        Bitmap mask;
        try (InputStream in = new URL(uploaded).openStream()) {
            mask = BitmapFactory.decodeStream(in);
        }
        assertEquals(Color.WHITE, mask.getPixel(128, 25));
        assertEquals(Color.BLACK, mask.getPixel(128, 107));
        assertEquals(Color.BLACK, mask.getPixel(2, 2));

        // ARouter keeps the Application of the first test that initialised it; route from this one
        Field routeContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routeContext.setAccessible(true);
        routeContext.set(null, RuntimeEnvironment.getApplication());
        // The check passes: the making page makes the work's picture and shows it beside the user's photo.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        org.robolectric.android.controller.ActivityController<ArtMakingActivity> makingPage = Robolectric.buildActivity(ArtMakingActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        ArtMakingActivity making = makingPage.get();
        org.robolectric.android.controller.ServiceController<MakeArtService> service = Robolectric.buildService(MakeArtService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        await(() -> making.binding.groupResult.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, making.binding.doubleSidedImageView.getVisibility());
        service.destroy(); // neither answers a later test's makes
        makingPage.destroy();
    }
}
