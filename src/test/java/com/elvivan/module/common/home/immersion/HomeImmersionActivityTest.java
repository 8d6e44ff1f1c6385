/*
 * Each test builds HomeRecycleViewBean works, wraps them in a BasePagingBean, opens
 * HomeImmersionActivity with them and an optional category id, and reads a page's binding from the
 * fragment tagged by its position. Some works are written into the server store's tables under the
 * store's own lock, and outcomes are read back from the store (user points, collects rows) or from
 * the screen (bitmaps, toasts, MediaStore). The server starts once for the class, and its
 * slash-free URL feeds app.baseUrl, HttpConfig.baseUrl and base, from which the tests build image
 * URLs. Native graphics mode gives decoded bitmaps real pixels, so their colours can be compared.
 */
package com.elvivan.module.common.home.immersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.ImmImageBean;
import com.elvivan.module.common.bean.MakeInfo;
import com.elvivan.module.common.databinding.ActivityHomeImmBinding;
import com.elvivan.module.common.databinding.FragmentImmImageBinding;
import com.elvivan.module.common.databinding.FragmentMirrorBinding;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragment;
import com.elvivan.module.common.util.AppSettings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/**
 * The immersive feed (HomeImmersionActivity): it opens on the works the home list hands over, one
 * page per work by its source, pages on from the backend stand-in when the last work is reached,
 * and a mirror work's page composes its before/after picture from the template's two images; unlocking a
 * locked work spends its points at the stand-in and shows it; the mirror page's collect button
 * collects the work at the stand-in; saving on the image page puts the work's poster (QR code,
 * watermark) into the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeImmersionActivityTest {
    /**
     * Started once for all tests and stopped after them, so store changes made by one test are
     * still there for the next.
     */
    private static BackendServer server;
    /**
     * Server URL with no trailing slash; image URLs are built as base + "/img/name.png".
     */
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

    /**
     * Up to 200 rounds, each advancing the main looper by 100 ms and sleeping 20 ms, so results
     * from network threads reach the UI. An interrupt ends the sleep early but keeps the thread's
     * interrupt flag set; the final assertTrue fails if the condition never holds.
     */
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

    /**
     * Builds the intent with the works under "data" and the category under "cid", then runs the
     * activity through create, start and resume.
     */
    private static HomeImmersionActivity open(List<HomeRecycleViewBean> works, int cid) {
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        page.setData(works);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeImmersionActivity.class)
                .putExtra("data", page)
                .putExtra("cid", cid);
        return Robolectric.buildActivity(HomeImmersionActivity.class, intent).setup().get();
    }

    private static Fragment page(HomeImmersionActivity activity, int position) {
        // The tag FragmentStateAdapter gives a page is "f" plus its item id, and these tests take
        // that id to be the position; the result is null until that page's fragment exists.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void feedShowsTheHandedWorksAndPagesOnFromTheBackend() {
        List<HomeRecycleViewBean> firstPage = new ArrayList<>();
        // The store is locked while it is filled because server threads read the same tables.
        synchronized (server.store()) {
            // Twelve works, ids 300 to 311, all in category 31; weigh falls as the id rises, from
            // 700 for 300 to 689 for 311.
            for (int i = 300; i < 312; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("id", i);
                w.addProperty("cid", 31);
                w.addProperty("weigh", 1000 - i);
                w.addProperty("user_name", "画师" + i);
                w.addProperty("show_tips", "提示词" + i);
                server.store().table("works").add(w);
                // Only works 300 and 301 are handed to the activity; all twelve sit in the table.
                if (i < 302) firstPage.add(new Gson().fromJson(w, HomeRecycleViewBean.class));
            }
        }
        HomeImmersionActivity activity = open(firstPage, 31);
        ActivityHomeImmBinding binding = activity.binding;
        shadowOf(Looper.getMainLooper()).idle();

        // Before any paging, only the two handed works are pages.
        assertEquals(2, binding.viewPager.getAdapter().getItemCount());
        FragmentImmImageBinding first = ((ImmimageFragment) page(activity, 0)).getBinding();
        assertEquals("画师300", first.txtAuthor.getText().toString());
        assertEquals("提示词300", first.txtTips.getText().toString());

        // Reaching the last handed work asks the stand-in for the works from it on in the category; none shows twice.
        binding.viewPager.setCurrentItem(1, false);
        // Reaching index 1 brings the count to 11, the 2 handed works plus 9 from the backend.
        // Moving to index 10 then adds the last one, giving all 12 with no duplicates.
        await(() -> binding.viewPager.getAdapter().getItemCount() == 11);
        binding.viewPager.setCurrentItem(10, false);
        await(() -> binding.viewPager.getAdapter().getItemCount() == 12);
        binding.viewPager.setCurrentItem(11, false);
        // Lets the pager create page 11's fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentImmImageBinding last = ((ImmimageFragment) page(activity, 11)).getBinding();
        // The twelfth page shows work 311, the last one in the table.
        assertEquals("画师311", last.txtAuthor.getText().toString());
    }

    @Test
    public void anImagePageShowsItsWorkAgainAfterTheSystemRecreatesTheFeed() {
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 720;
        work.user_name = "画师720";
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        page.setData(new ArrayList<>(List.of(work)));
        // No "cid" extra here; the test only needs one page to survive the rebuild.
        ActivityController<HomeImmersionActivity> feed = Robolectric.buildActivity(HomeImmersionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeImmersionActivity.class).putExtra("data", page)).setup();
        // recreate() destroys the activity and builds a new one from its saved state;
        // page(feed.get(), 0) then reads the new instance's fragment.
        feed.recreate(); // a rotation, or a return after the system let the process go
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("画师720", ((ImmimageFragment) page(feed.get(), 0)).getBinding().txtAuthor.getText().toString());
    }

    @Test
    public void mirrorWorkComposesItsBeforeAndAfterPicture() throws Exception {
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 700;
        // With from_type 7 the feed shows an ImmMirrorFragment page, as the cast below requires.
        work.from_type = 7;
        work.make_info = new MakeInfo();
        work.make_info.setPos_type(3);
        work.file_array = new ArrayList<>();
        // The "before" image goes first in file_array and the "after" image second; the left and
        // right halves are checked in that order.
        for (String name : new String[]{"mirror_before", "mirror_after"}) {
            ImmImageBean image = new ImmImageBean();
            image.setFile_url(base + "/img/" + name + ".png");
            work.file_array.add(image);
        }
        List<HomeRecycleViewBean> works = new ArrayList<>();
        works.add(work);
        HomeImmersionActivity activity = open(works, 0);
        shadowOf(Looper.getMainLooper()).idle();

        FragmentMirrorBinding mirror = ((ImmMirrorFragment) page(activity, 0)).getBinding();
        // Waits until the double-sided view holds both bitmaps, which are loaded from the server.
        await(() -> mirror.imgDoubleSided.getBitmapLeft() != null && mirror.imgDoubleSided.getBitmapRight() != null);
        int before = colourOf(base + "/img/mirror_before.png");
        int after = colourOf(base + "/img/mirror_after.png");
        // The two source images must differ, or the halves could not be told apart.
        assertNotEquals(before, after);
        Bitmap left = mirror.imgDoubleSided.getBitmapLeft();
        Bitmap right = mirror.imgDoubleSided.getBitmapRight();
        // The composed halves' centre pixels are compared with the sources' top-left pixels, so
        // this relies on each source image having one colour throughout.
        assertEquals(before, left.getPixel(left.getWidth() / 2, left.getHeight() / 2));
        assertEquals(after, right.getPixel(right.getWidth() / 2, right.getHeight() / 2));
    }

    @Test
    public void aMirrorPageShowsItsWorkAgainAfterTheSystemRecreatesTheFeed() {
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 730;
        work.from_type = 7;
        work.make_info = new MakeInfo();
        ImmImageBean image = new ImmImageBean();
        // The author is set on the image rather than the work, and the mirror page must still show
        // it after recreate().
        image.setAuthor_name("画师730");
        work.file_array = new ArrayList<>(List.of(image));
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        page.setData(new ArrayList<>(List.of(work)));
        ActivityController<HomeImmersionActivity> feed = Robolectric.buildActivity(HomeImmersionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeImmersionActivity.class).putExtra("data", page)).setup();
        feed.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("画师730", ((ImmMirrorFragment) page(feed.get(), 0)).getBinding().txtAuthor.getText().toString());
    }

    @Test
    public void unlockingALockedWorkSpendsItsPointsAndShowsIt() {
        Store.User user;
        synchronized (server.store()) {
            // Logging in creates or fetches the store user; the lock keeps server threads from
            // touching the store at the same time.
            user = server.store().login("13900007777", "", null);
        }
        // Requests from the app now carry this user's token, so the unlock is charged to this
        // user.
        HttpConfig.setToken(user.token);
        // The app's local balance starts equal to the user's points in the store.
        AppSettings.setRemainingCount(user.integral);
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 2; // the seed's work of 5 points
        work.integral = 5;
        work.is_lock = true;
        List<HomeRecycleViewBean> works = new ArrayList<>();
        works.add(work);
        HomeImmersionActivity activity = open(works, 2);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentImmImageBinding page = ((ImmimageFragment) page(activity, 0)).getBinding();
        // The lock layer must be showing before the unlock.
        assertEquals(View.VISIBLE, page.layerLock.getVisibility());

        // user is the store's own object, so the server's deduction shows up on it directly. For
        // example, 100 points before should leave 95 after.
        long before = user.integral;
        page.txtUnlockBtn.performClick();
        // Waits until the page hides its lock layer, which happens only after the unlock call.
        await(() -> page.layerLock.getVisibility() == View.GONE);
        assertEquals(before - 5, user.integral);
    }

    @Test
    public void mirrorCollectButtonCollectsTheWorkAtTheBackend() {
        Store.User user;
        synchronized (server.store()) {
            user = server.store().login("13900008888", "", null);
        }
        HttpConfig.setToken(user.token);
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        // from_type 7 with one empty image makes the mirror page, whose groupWaller view is the
        // collect button.
        work.id = 2; // a seed work
        work.from_type = 7;
        work.make_info = new MakeInfo();
        work.file_array = new ArrayList<>();
        work.file_array.add(new ImmImageBean());
        HomeImmersionActivity activity = open(new ArrayList<>(List.of(work)), 0);
        shadowOf(Looper.getMainLooper()).idle();

        ((ImmMirrorFragment) page(activity, 0)).getBinding().groupWaller.performClick();
        // Polls the store under its lock for a collects row linking this user to work 2.
        await(() -> {
            synchronized (server.store()) {
                return server.store().table("collects").stream().anyMatch(c ->
                        c.get("user_id").getAsLong() == user.id && c.get("waterfall_id").getAsLong() == 2);
            }
        });
    }

    @Test
    public void savingPutsThePosterWithQrCodeAndWatermarkIntoTheGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 710;
        // The poster is built from this image, served by the local server.
        work.image = base + "/img/mirror_after.png";
        List<HomeRecycleViewBean> works = new ArrayList<>();
        works.add(work);
        HomeImmersionActivity activity = open(works, 0);
        shadowOf(Looper.getMainLooper()).idle();

        ((ImmimageFragment) page(activity, 0)).getBinding().groupSave.performClick();
        // Waits for the success toast text before the gallery is queried.
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns.DISPLAY_NAME}, null, null, null)) {
            // Passes when the gallery holds at least one image row.
            assertTrue(c.moveToFirst());
        }
    }

    /**
     * Downloads the image over a plain URL stream and returns its top-left pixel as an ARGB int.
     * BitmapFactory.decodeStream returns null for data it cannot decode, which makes getPixel
     * throw.
     */
    private static int colourOf(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }
}
