/*
 * Robolectric tests for three presenters run against a stub backend: the style grid of an SD model
 * category, the next page of the immersive feed, and the sensitive-word check on a Midjourney
 * prompt. A shared ScreenView base supplies a resumed lifecycle and records error messages, and
 * each subclass records the one callback its test checks. setUp prepares MMKV, the utility library
 * and the HTTP client on the Robolectric application, then starts the stub and points the base URL
 * at it. Each test calls its presenter and then polls with await until the recorded callbacks
 * change.
 */
package com.elvivan.module.common.home;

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
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.home.midjour.presenter.MidjourneyPresenter;
import com.elvivan.module.common.home.presenter.HomeImmersionPresenter;
import com.elvivan.module.common.home.presenter.PaintingStylePresenter;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import contract.CaptionClip;
import contract.HomeContract;
import contract.MidjourneyContract;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The make forms and the immersive feed through their presenters against the backend stand-in: the SD
 * model grid of a category (StyleListSDFragment), the next works of the feed (HomeImmersionActivity)
 * and the prompt check that guards a Midjourney make.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeFormAndFeedTest {
    /**
     * A new stub per test, started in setUp and stopped in tearDown.
     */
    private BackendServer server;

    /** What every screen gives its presenter: a context, a resumed lifecycle, loading and messages. */
    abstract static class ScreenView implements BaseView, LifecycleOwner {
        /**
         * Set to RESUMED in the constructor, so lifecycle checks see a live screen.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        /**
         * Collects every showErrorMessage text in order. The prompt test reads it to see a refusal
         * and to confirm that no second error arrived.
         */
        final List<String> errors = new ArrayList<>();

        ScreenView() {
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
        @Override public void showErrorMessage(String msg) { errors.add(msg); }
        @Override public void showToast(String message) {}
    }

    static class StyleGrid extends ScreenView implements CaptionClip.View {
        /**
         * Each showStyleList call becomes its own entry, so two loads can be told apart by index.
         */
        final List<List<StyleBean>> shown = new ArrayList<>();

        @Override public void showStyleList(List<StyleBean> styles) { shown.add(styles); }
    }

    static class Feed extends ScreenView implements HomeContract.MaterialView {
        /**
         * Each paging result is appended; the state argument is dropped.
         */
        final List<BasePagingBean<HomeRecycleViewBean>> pages = new ArrayList<>();

        @Override public void showFreeNumber(FreeNumberBean bean) {}
        @Override public void showPagingList(BasePagingBean<HomeRecycleViewBean> bean, int state) { pages.add(bean); }
    }

    static class MjForm extends ScreenView implements MidjourneyContract.View {
        /**
         * Counts onPromptChecked calls. A count still at 0 means the prompt was refused, and a
         * count unchanged after the empty prompt means no check answered.
         */
        int checked;

        @Override public void onPromptChecked() { checked++; }
        @Override public void setShapeList(List<HaoFuBean> shapes) {}
        @Override public void onUserLevelUpdated() {}
        @Override public void setStyleList(List<MjStyleBean> categories) {}
        @Override public void setPaintTags(PaintTagBean tags) {}
        @Override public void setFalseInfo(FalseInfoBean bean, int freeType) {}
        @Override public void showRandomTips(TipsNewBean tip) {}
        @Override public void onImageChecked(File file, String url, String isFrom) {}
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The key-value store, the utility library and the HTTP client are all set up on the
        // Robolectric application before the stub starts and any presenter runs.
        MMKV.initialize(app);
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app);
        server = BackendServer.start(0);
        // Strips one trailing slash from the stub's base URL, so a path beginning with '/' joins
        // it with a single slash.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper, then sleeps 10 ms, and the
     * final assert carries a message if nothing answered.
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
    public void styleGridShowsTheModelsOfItsCategory() throws Exception {
        StyleGrid grid = new StyleGrid();
        PaintingStylePresenter presenter = new PaintingStylePresenter();
        presenter.attachView(grid);

        presenter.loadStyles(1);
        // Waiting on the count rather than on a non-empty list keeps the second wait from passing
        // on the first result.
        await(() -> grid.shown.size() == 1);
        List<StyleBean> first = grid.shown.get(0);
        assertEquals(2, first.size());
        assertEquals("油画", first.get(0).name);
        assertEquals("二次元", first.get(1).name);

        // A second category on the same presenter: its one model arrives as a second entry,
        // leaving the first untouched.
        presenter.loadStyles(2);
        await(() -> grid.shown.size() == 2);
        assertEquals(1, grid.shown.get(1).size());
        assertEquals("写实", grid.shown.get(1).get(0).name);
    }

    @Test
    public void immersiveFeedPagesOnFromTheWorkOnScreen() throws Exception {
        // The store is shared with the stub's server threads, so the rows are added under its
        // lock.
        synchronized (server.store()) {
            // Twelve works, ids 100 to 111, all with cid 9. Weigh falls as the id rises: id 100
            // has weigh 100 and id 111 has weigh 89.
            for (int i = 100; i < 112; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("id", i);
                w.addProperty("cid", 9);
                w.addProperty("weigh", 200 - i);
                w.addProperty("title", "作品" + i);
                w.addProperty("image", "img/w" + i + ".png");
                server.store().table("works").add(w);
            }
        }
        Feed feed = new Feed();
        HomeImmersionPresenter presenter = new HomeImmersionPresenter();
        presenter.attachView(feed);

        // Starting from work 100, the first page takes 10 of the 12 works (100 to 109) and still
        // reports a next page.
        presenter.loadWaterfallList(100, 100, 9, 1);
        await(() -> feed.pages.size() == 1);
        BasePagingBean<HomeRecycleViewBean> next = feed.pages.get(0);
        assertEquals(10, next.getData().size());
        assertEquals("作品100", next.getData().get(0).title); // from the work on screen on (the viewer skips the one it holds)
        assertTrue(next.hasNextPage());

        // Starting from 110, only works 110 and 111 remain, so index 1 is work 111 and there is no
        // next page.
        presenter.loadWaterfallList(110, 90, 9, 1);
        await(() -> feed.pages.size() == 2);
        assertEquals(2, feed.pages.get(1).getData().size());
        assertEquals("作品111", feed.pages.get(1).getData().get(1).title);
        assertFalse(feed.pages.get(1).hasNextPage());
    }

    @Test
    public void aPromptWithASensitiveWordIsRefusedBeforeTheMake() throws Exception {
        MjForm form = new MjForm();
        MidjourneyPresenter presenter = new MidjourneyPresenter();
        presenter.attachView(form);

        // A prompt containing a sensitive word should produce an error that names the word, with
        // no onPromptChecked.
        presenter.checkPrompt("一只猫，暴力美学");
        await(() -> !form.errors.isEmpty());
        assertEquals(0, form.checked);
        // The error text doubles as the assertion message, so a failure prints what the presenter
        // said.
        assertTrue(form.errors.get(0), form.errors.get(0).contains("暴力"));

        // A clean prompt is answered with one onPromptChecked and leaves the error list at its
        // single earlier entry.
        presenter.checkPrompt("一只猫在星空下");
        await(() -> form.checked == 1);
        assertEquals(1, form.errors.size());

        // For the empty prompt the looper is idled once, without polling, and the count must still
        // be 1.
        presenter.checkPrompt("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, form.checked);
    }
}
