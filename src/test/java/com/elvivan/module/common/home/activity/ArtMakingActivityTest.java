/*
 * Robolectric tests for the making page and the magic-text page, run against one stub server
 * shared by the whole class. The stub's base URL is written both to a system property and to
 * HttpConfig. Each test builds its activity through a controller from an intent extra (a feed
 * work, an anime-template work or a paging bean), clicks views, and polls with an await that also
 * advances the main looper's clock. Some tests reset process-wide state by reflection, namely
 * ARouter's stored context and the uploader's credentials, and then destroy their pages and
 * services so nothing they set up outlives the test. The last test logs in on the stub and turns
 * membership on, then off again at its end.
 */
package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.util.OssUploader;
import android.widget.TextView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ImmImageBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.magictxt.MagicTxtActivity;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.util.AppSettings;
import java.util.ArrayList;
import java.util.List;
import me.charity.core.base.mvp.BasePagingBean;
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
import com.elvivan.module.common.bean.QuadraticListBean;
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
public class ArtMakingActivityTest {
    /**
     * Static, so it is started once before the first test and stopped after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        // The same base, with its trailing slash removed, goes to the app.baseUrl system property
        // and to HttpConfig.baseUrl.
        String base = server.baseUrl().replaceAll("/$", "");
        System.setProperty("app.baseUrl", base);
        HttpConfig.baseUrl = base;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Up to 1000 rounds. Each round advances the main looper by 100 ms of its clock and sleeps 20
     * ms, so the wait lasts at most about 20 s of real time and 100 s of looper time. Unlike the
     * presenter tests, the final assert carries no message.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // the upload's SDK interrupts the thread it was called from when its task ends: go on waiting
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void finishedWorkShowsItsPictureAndTheBackendsTips() {
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 7;
        work.from = 5;
        // The picture URL is the stub's base plus /img/w1.png, so the stub itself serves the
        // image.
        work.image = server.baseUrl().replaceAll("/$", "") + "/img/w1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtMakingActivity.class)
                .putExtra("data", work);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the page is fully shown before the asserts.
        ActivityController<ArtMakingActivity> page = Robolectric.buildActivity(ArtMakingActivity.class, intent).setup();
        ActivityArtMakingNewBinding binding = page.get().binding;

        // The result views are checked straight after setup, without waiting. The banner shows
        // only after the tips request returns, hence the await.
        assertEquals(View.VISIBLE, binding.imageSuccess.getVisibility());
        assertEquals(View.VISIBLE, binding.groupResult.getVisibility());
        await(() -> binding.banner.getVisibility() == View.VISIBLE);
        BannerAdapter<?, ?> tips = binding.banner.getAdapter();
        // getRealCount and getRealData read the tip list itself.
        assertEquals(3, tips.getRealCount());
        // The texts go into a set, so the check passes whatever order the tips come in.
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < tips.getRealCount(); i++) {
            texts.add(((MakeArtTipsBean) tips.getRealData(i)).getContent());
        }
        assertTrue(texts.contains("描述越具体，画面越接近你的想象"));
        page.pause().stop().destroy(); // its make receiver (process-wide LocalBroadcastManager) would take a later test's make
    }

    @Test
    public void copyClickCopiesThePromptAndNonVipWallpaperOpensTheUpsell() throws Exception {
        // Both storage permissions are granted up front, so the wallpaper click's permission
        // request passes without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 7;
        work.from = 5;
        // The copy click should put this exact text on the clipboard.
        work.show_tips = "a cat on the moon";
        work.image = server.baseUrl().replaceAll("/$", "") + "/img/w1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtMakingActivity.class)
                .putExtra("data", work);
        ActivityController<ArtMakingActivity> page = Robolectric.buildActivity(ArtMakingActivity.class, intent).setup();
        ArtMakingActivity activity = page.get();

        activity.binding.txtCopy.performClick();
        assertEquals("a cat on the moon", ClipboardUtils.getText().toString());

        // ARouter routes through a static context. This test's application is set there by
        // reflection before the click that routes.
        Field routeContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routeContext.setAccessible(true);
        routeContext.set(null, RuntimeEnvironment.getApplication());
        activity.binding.groupWaller.performClick();
        // peek leaves the started intent in place; the get below takes it, so a second start can
        // be detected afterwards.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent upsell = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallPapperPayActivity.class.getName(), upsell.getComponent().getClassName());
        // The upsell page receives the work's picture URL under imageUrl.
        assertEquals(work.image, upsell.getStringExtra("imageUrl"));
        // Two permissions asked, one run of the protected body.
        shadowOf(Looper.getMainLooper()).idle();
        // After a further idle, no second activity start is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        page.pause().stop().destroy();
    }

    /** An anime-template work (a page with no source data) refreshed for the user's new level, as
     *  after a purchase: it keeps its result. */
    @Test
    public void animeTemplateWorkKeepsItsResultAfterAUserLevelRefresh() {
        // Only result_image is set. The work goes in under QuadData rather than data, so the page
        // has no source work.
        QuadraticListBean work = new QuadraticListBean();
        work.result_image = server.baseUrl().replaceAll("/$", "") + "/img/w1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtMakingActivity.class)
                .putExtra("QuadData", work);
        ActivityController<ArtMakingActivity> page = Robolectric.buildActivity(ArtMakingActivity.class, intent).setup();
        ArtMakingActivity activity = page.get();
        // The result group is visible straight after setup.
        assertEquals(View.VISIBLE, activity.binding.groupResult.getVisibility());

        // Called directly, as the page would be after a purchase changes the user's level; the
        // result group must stay visible.
        activity.onUserLevelUpdated();
        assertEquals(View.VISIBLE, activity.binding.groupResult.getVisibility());
        page.pause().stop().destroy();
    }

    /** The magic-text page recreated by the system (a rotation, a return after the process was let go) shows its template again. */
    @Test
    public void magicTextPageShowsItsTemplateAgainAfterTheSystemRecreatesIt() {
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        ImmImageBean picture = new ImmImageBean();
        picture.setFile_url(server.baseUrl() + "img/w1.png");
        work.file_array = new ArrayList<>(List.of(picture));
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        // The one work, carrying one picture on the stub, is wrapped in a single-item paging bean
        // under the bean extra.
        page.setData(new ArrayList<>(List.of(work)));
        ActivityController<MagicTxtActivity> magic = Robolectric.buildActivity(MagicTxtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MagicTxtActivity.class).putExtra("bean", page)).setup();
        // recreate() destroys the activity and builds a new one from its saved state. From then
        // on, magic.get() returns the new instance.
        magic.recreate();
        // Passes once the recreated page's image view has a drawable.
        await(() -> ((android.widget.ImageView) magic.get().findViewById(R.id.image)).getDrawable() != null);
    }

    /** The magic-text page opened with the feed page's works (as the making page passes them): a typed
     *  text is drawn, uploaded and made into the work's picture, which the making page shows. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void magicTextMakeEndsInItsResult() throws Exception {
        UserInfoBean me = new UserInfoBean();
        // Logs in on the stub's store and saves the returned token as the app's user. Membership
        // is turned on so the make can go ahead.
        me.token = server.store().login("13800138000", "test", null).token;
        AppSettings.saveUserInfo(true, me);
        AppSettings.setMember(true);
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 1; // the feed's first work
        work.image = server.baseUrl() + "img/w1.png";
        ImmImageBean picture = new ImmImageBean();
        picture.setFile_url(work.image);
        work.file_array = new ArrayList<>(List.of(picture));
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        page.setData(new ArrayList<>(List.of(work)));
        // Opens at position 0 of the one-work page, with id 1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MagicTxtActivity.class)
                .putExtra("bean", page).putExtra("startPosition", 0).putExtra("id", 1);
        MagicTxtActivity magic = Robolectric.buildActivity(MagicTxtActivity.class, open).setup().get();
        ((TextView) magic.findViewById(R.id.style_edit)).setText("你好");
        // the uploader keeps the credentials (and endpoint) of an earlier test's stand-in: ask this one's
        Field sts = OssUploader.class.getDeclaredField("stsAuth");
        sts.setAccessible(true);
        sts.set(OssUploader.getInstance(), null);
        // ARouter keeps the Application of the first test that initialised it; route from this one
        Field routeContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routeContext.setAccessible(true);
        routeContext.set(null, RuntimeEnvironment.getApplication());
        // The make click runs the draw, upload and make steps and ends by starting the making
        // page, which the await below watches for.
        magic.findViewById(R.id.img_make).performClick();

        await(() -> shadowOf(magic).peekNextStartedActivity() != null);
        // Robolectric records started activities without launching them, so the making page is
        // built by hand from the intent the magic page started.
        org.robolectric.android.controller.ActivityController<ArtMakingActivity> makingPage = Robolectric.buildActivity(ArtMakingActivity.class, shadowOf(magic).getNextStartedActivity()).setup();
        ArtMakingActivity making = makingPage.get();
        // The service start recorded on the application is likewise turned into a real service,
        // then created and given one start command with start id 1.
        org.robolectric.android.controller.ServiceController<MakeArtService> service = Robolectric.buildService(MakeArtService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // Passes only once both the result image and the result group are visible.
        await(() -> making.binding.imageSuccess.getVisibility() == View.VISIBLE && making.binding.groupResult.getVisibility() == View.VISIBLE);
        service.destroy(); // neither answers a later test's makes
        makingPage.destroy();
        // Membership goes back off, the state that the non-VIP wallpaper test relies on.
        AppSettings.setMember(false);
    }
}
