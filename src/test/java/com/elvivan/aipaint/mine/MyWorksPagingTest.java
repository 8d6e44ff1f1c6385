/*
 * Exercises two presenters against a local BackendServer through fake views that record what they
 * are told: MinePaintingPresenter for paging through and deleting the user's works, and
 * MineAIDMNEWPresenter for AIDM video status and listing. setUp initialises MMKV, Utils and the
 * HTTP client and points the base URL at the server. Each test seeds the server's Store under its
 * lock, sets the user's token in HttpConfig and attaches a resumed view. await runs the main
 * looper until the view's recorded counts reach the expected values, and the asserts then read
 * those records and the server's tables.
 */
package com.elvivan.aipaint.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.Utils;
import com.elvivan.aipaint.mine.presenter.MinePaintingPresenter;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.google.gson.JsonObject;
import com.elvivan.module.common.util.AppSettings;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWPresenter;
import com.elvivan.module.common.bean.AidmNewBean;

import contract.MineAIDMNEWContract;
import contract.MinePaintingContract;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/** "My works" in the mine tab: the logged-in user's works, newest first, page by page; deleting one; my AIDM videos. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksPagingTest {
    /**
     * Started per test on a free port and stopped in tearDown.
     */
    private BackendServer server;

    /**
     * Fake works view that keeps every page bean with its page number, every toast and a count of
     * refreshList calls; the lists grow in the order answers arrive, so index 0 is the first
     * answer.
     */
    static class WorksView implements MinePaintingContract.View, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final List<Integer> pages = new ArrayList<>();
        final List<BasePagingBean<HomeRecycleViewBean>> beans = new ArrayList<>();
        final List<String> toasts = new ArrayList<>();
        int refreshed;

        WorksView() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public LifecycleOwner getLifecycleOwner() { return this; }
        @Override public void showLoading(String msg) {}
        @Override public void dismissLoading() {}
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) {}
        @Override public void showLoadingDialog(String msg) {}
        @Override public void hideLoadingDialog() {}
        @Override public void showErrorMessage(String msg) {}
        @Override public void showToast(String message) { toasts.add(message); }
        /**
         * Only onDataLoaded is recorded and onPageLoaded calls are dropped, so the paging test
         * depends on the presenter answering through onDataLoaded.
         */
        @Override public void onPageLoaded(BasePagingBean<HomeRecycleViewBean> pagingBean, int pageNum) {}
        @Override public void openImmersive(BasePagingBean<HomeRecycleViewBean> pagingBean) {}
        @Override public void refreshList() { refreshed++; }
        @Override public void openDetail(HomeRecycleViewBean bean) {}

        @Override
        public void onDataLoaded(BasePagingBean<HomeRecycleViewBean> pagingBean, int pageNum) {
            beans.add(pagingBean);
            pages.add(pageNum);
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app); // as the Application does: the token goes in a header
        server = BackendServer.start(0);
        // Drops one trailing slash from the server URL before it becomes the app's base URL.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls for up to ten seconds, running the main looper and sleeping 10 ms each round, then
     * fails if the condition still doesn't hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the presenter never answered", done.getAsBoolean());
    }

    @Test
    public void myWorksComeNewestFirstTenToAPage() throws Exception {
        Store.User me;
        synchronized (server.store()) {
            me = server.store().login("13900005678", "", null);
            Store.User other = server.store().login("13900009999", "", null);
            for (int i = 1; i <= 13; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("id", i);
                // Work 7 belongs to another user, which leaves 12 of mine; newest first they are
                // 13 down to 8, then 6 down to 1.
                w.addProperty("user_id", i == 7 ? other.id : me.id);
                w.addProperty("title", "作品" + i);
                w.addProperty("image", "img/w" + i + ".png");
                server.store().table("user_works").add(w);
            }
        }
        HttpConfig.setToken(me.token);
        WorksView view = new WorksView();
        MinePaintingPresenter presenter = new MinePaintingPresenter();
        presenter.attachView(view);

        presenter.loadPaintingUsers(1);
        await(() -> view.beans.size() == 1);
        BasePagingBean<HomeRecycleViewBean> first = view.beans.get(0);
        // A first page of ten holds 作品13 through 作品8, then 作品6 through 作品3, skipping the other
        // user's 7.
        assertEquals(10, first.getData().size());
        assertEquals("作品13", first.getData().get(0).title);
        // 12 works at ten per page leave 2 for a second page.
        assertTrue(first.hasNextPage());

        presenter.loadPaintingUsers(2);
        await(() -> view.beans.size() == 2);
        BasePagingBean<HomeRecycleViewBean> second = view.beans.get(1);
        assertEquals(2, (int) view.pages.get(1));
        assertEquals(2, second.getData().size());
        // Page 2 holds the last two, 作品2 then 作品1, and reports no further page.
        assertEquals("作品1", second.getData().get(1).title);
        assertFalse(second.hasNextPage());
    }

    /** Deleting one of my works takes it out of my works; another user's work can't be deleted. */
    @Test
    public void deletingAWorkTakesItOutOfMyWorks() throws Exception {
        Store.User me;
        synchronized (server.store()) {
            me = server.store().login("13900005678", "", null);
            Store.User other = server.store().login("13900009999", "", null);
            for (int i = 1; i <= 3; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("id", i);
                // Work 3 belongs to the other user, so only works 1 and 2 are mine.
                w.addProperty("user_id", i == 3 ? other.id : me.id);
                server.store().table("user_works").add(w);
            }
        }
        HttpConfig.setToken(me.token);
        WorksView view = new WorksView();
        MinePaintingPresenter presenter = new MinePaintingPresenter();
        presenter.attachView(view);

        presenter.deletePainting("2");
        // A successful delete of work 2 is signalled through refreshList.
        await(() -> view.refreshed == 1);
        // Deleting the other user's work 3 is expected to be refused with one toast and to leave
        // the row in place; the load below is issued without waiting for it.
        presenter.deletePainting("3");
        presenter.loadPaintingUsers(1);
        // Waits for both the page and the toast because the two requests may finish in either
        // order.
        await(() -> view.beans.size() == 1 && view.toasts.size() == 1);
        // Of my works only work 1 remains.
        assertEquals(1, view.beans.get(0).getData().size());
        assertEquals(1, view.beans.get(0).getData().get(0).id);
        // 3 rows minus work 2 leaves 2, so the other user's work 3 was not removed.
        assertEquals(2, server.store().table("user_works").size());
    }

    /**
     * Adds the AIDM callbacks to WorksView and records status codes in arrival order;
     * updateItemProgress is stored times ten so it can be told apart from a status code in the
     * same list, e.g. an argument of 1 is stored as 10.
     */
    static class AidmView extends WorksView implements MineAIDMNEWContract.View {
        final List<Integer> codes = new ArrayList<>();
        BasePagingBean<AidmNewBean> list;

        @Override public void showList(BasePagingBean data) { list = data; }
        @Override public void updateItemProgress(int appEnd) { codes.add(appEnd * 10); }
        @Override public void showNoMoreData() {}
        @Override public void onDeleteFailed() {}
        @Override public void handleStatusCode(int statusCode) { codes.add(statusCode); }
    }

    /** A made AIDM video is told made once (1, taken in with update: 10), then none is pending (-1); it is listed. */
    @Test
    public void madeAidmVideoIsToldOnceThenListed() throws Exception {
        Store.User me;
        synchronized (server.store()) {
            me = server.store().login("13900005678", "", null);
            JsonObject t = new JsonObject();
            t.addProperty("id", 77);
            t.addProperty("task_id", "77");
            t.addProperty("user_id", me.id);
            t.addProperty("image_array", "f0.jpg,f1.jpg");
            t.addProperty("style_id", 1);
            t.addProperty("created", 0L);
            server.store().table("aidm_tasks").add(t);
        }
        HttpConfig.setToken(me.token);
        AidmView view = new AidmView();
        MineAIDMNEWPresenter presenter = new MineAIDMNEWPresenter();
        presenter.attachView(view);

        // The first find is expected to report status 1 for the made video.
        presenter.findAnimation(0);
        await(() -> view.codes.size() == 1);
        // updateAnimation(1) marks the video as taken in, and its callback records 10.
        presenter.updateAnimation(1);
        await(() -> view.codes.size() == 2);
        // A second find is expected to report -1, nothing pending, while the list loads at the
        // same time.
        presenter.findAnimation(0);
        presenter.loadAnimationList(1);
        await(() -> view.codes.size() == 3 && view.list != null);
        assertEquals(List.of(1, 10, -1), view.codes);
        assertEquals(77, view.list.getData().get(0).getTask_id());
        // image_array was stored as one comma-separated string of two names and comes back as a
        // two-element list.
        assertEquals(2, view.list.getData().get(0).getImage_array().size());
    }
}
