/*
 * Robolectric tests of the notify base, run on ArtImmersiveActivity. openScreen builds the page
 * from a BasePagingBean of works. broadcast delivers MakeArtReceiver intents synchronously through
 * LocalBroadcastManager and then gives the banner 500 ms of looper time. banner finds the banner
 * as the parent of its title view. A @Before hook points ARouter's static context at this test's
 * application. The last test starts its own server, whose next-page answer is held on a latch
 * until after a drag back.
 */
package com.elvivan.module.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.adapter.ArtImmersiveAdapter;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The notify base's banner when a background making job ends: a finished picture slides the
 * banner in, and a tap opens the picture in the immersive page and marks the job as seen; a
 * failure whose message is a data error shows nothing. The immersive page itself: a page reused
 * for a wide picture after a tall one fits the picture again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyBannerTest {

    /**
     * A work that has only an id and an image URL containing that id.
     */
    private static HomeRecycleViewBean work(long id) {
        HomeRecycleViewBean bean = new HomeRecycleViewBean();
        bean.id = id;
        bean.image = "http://127.0.0.1:1/img/w" + id + ".png";
        return bean;
    }

    /** A screen on the notify base: the immersive page showing earlier works (one unless given). */
    private static ArtImmersiveActivity openScreen(HomeRecycleViewBean... works) {
        List<HomeRecycleViewBean> list = new ArrayList<>(Arrays.asList(works));
        // With no works given, a single work with id 1 is shown.
        if (list.isEmpty()) list.add(work(1));
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        page.setData(list);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtImmersiveActivity.class)
                .putExtra("data", page).putExtra("page_from", ArtImmersiveActivity.FROM_RESULT);
        return Robolectric.buildActivity(ArtImmersiveActivity.class, intent).setup().get();
    }

    private static void broadcast(Intent intent) {
        // sendBroadcastSync delivers on this thread before returning; the 500 ms idle then lets
        // the banner's posted work and animation run.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View banner(ArtImmersiveActivity activity) {
        View title = activity.findViewById(R.id.title);
        // Null when the title view has not been inflated, meaning no banner was ever shown.
        return title == null ? null : (View) title.getParent();
    }

    /**
     * ARouter keeps the Application of the first test that initialised it (a static); routes
     * opened without a context start from that one, so point it at this test's Application.
     */
    @Before
    public void routeFromThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // Only the static context is replaced here; the handler is left as it is.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void finishedPictureSlidesTheBannerInAndATapOpensIt() {
        ArtImmersiveActivity activity = openScreen();
        // Status 2 before the result arrives; the tap below must move it to 4.
        AppSettings.setMakingStatus(2);

        broadcast(new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS).putExtra("type", 1).putExtra("data", work(42)));

        View banner = banner(activity);
        assertNotNull(banner);
        assertEquals("作品制作完成", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("查看", ((TextView) activity.findViewById(R.id.check)).getText().toString());
        // A positive translationY means the banner has slid down into view.
        assertTrue(banner.getTranslationY() > 0);

        banner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts from the application, so its shadow records the launch.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ArtImmersiveActivity.class.getName(), next.getComponent().getClassName());
        BasePagingBean<?> shown = (BasePagingBean<?>) next.getSerializableExtra("data");
        // The opened page shows the finished work, id 42, first.
        assertEquals(42L, ((HomeRecycleViewBean) shown.getData().get(0)).id);
        assertEquals(1, next.getIntExtra("page_from", -1));
        assertEquals(4, AppSettings.getMakingStatus());
    }

    @Test
    public void dataErrorFailureShowsNoBanner() {
        ArtImmersiveActivity activity = openScreen();

        broadcast(new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED).putExtra("type", 1).putExtra("msg", "数据异常，请稍后重试"));

        View banner = banner(activity);
        // Passes whether the banner was never inflated or was inflated but not moved and left
        // without a title.
        assertTrue(banner == null || banner.getTranslationY() == 0f);
        assertEquals("", banner == null ? "" : ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aPageReusedForAWidePictureAfterATallOneFitsIt() {
        HomeRecycleViewBean tall = work(1), wide = work(2);
        // The tall work is 300x600 (height twice the width) and the wide one is 800x400 (half);
        // each is expected to get a different scale type below.
        tall.width = 300;
        tall.height = 600;
        wide.width = 800;
        wide.height = 400;
        ArtImmersiveActivity activity = openScreen(tall, wide);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's only child is its internal RecyclerView.
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.view_pager2)).getChildAt(0);
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(0);
        ImageView image = page.itemView.findViewById(R.id.image);
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());

        // Rebinding the same holder with item 1 reuses the same ImageView, as recycling does, so
        // its scale type must be set again for the wide picture.
        pages.getAdapter().bindViewHolder(page, 1);

        assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
    }

    /** Paging on the same page: dragging back while the next page loads still appends that page. */
    @Test
    public void nextPageLandsAtTheEndWhenTheUserDragsBackMeanwhile() throws Exception {
        // This test starts its own server, and the last line stops it.
        BackendServer server = BackendServer.start(0);
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
        CountDownLatch answer = new CountDownLatch(1);
        // The handler holds the next-page answer for up to 5 s, until the test releases answer
        // after the drag, then returns one work with id 101 and no further page.
        server.route("/index/paintinguser/videoPreviewPageNew", r -> {
            answer.await(5, TimeUnit.SECONDS);
            return Map.of("data", List.of(Map.of("id", 101)), "hasnextpage", false);
        });
        List<HomeRecycleViewBean> list = new ArrayList<>();
        // Ten works with pages both before and after, opened at position 6 in the works mode.
        for (int i = 1; i <= 10; i++) list.add(work(i));
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        page.setData(list);
        page.setHasnextpage(true);
        page.setHasprepage(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtImmersiveActivity.class)
                .putExtra("data", page).putExtra("page_from", ArtImmersiveActivity.FROM_WORKS).putExtra("startPosition", 6);
        ArtImmersiveActivity activity = Robolectric.buildActivity(ArtImmersiveActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager2);
        shadowOf(Looper.getMainLooper()).idle();

        pager.beginFakeDrag();
        // A downward drag of 60% of the page height moves back one page, from 6 to 5.
        pager.fakeDragBy(pager.getHeight() * 0.6f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5, pager.getCurrentItem());
        // The next page is answered only once the user is already on page 5.
        answer.countDown();
        // Up to 100 rounds while the count is still 10, each sleeping 20 ms and advancing the
        // looper by 100 ms.
        for (int i = 0; i < 100 && pager.getAdapter().getItemCount() == 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(11, pager.getAdapter().getItemCount());
        // The loaded work is appended as item 10, after the existing ten, even though the pager
        // now sits at 5.
        assertEquals(101L, ((ArtImmersiveAdapter) pager.getAdapter()).getItem(10).id);
        server.stop();
    }
}
