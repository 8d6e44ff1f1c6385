/*
 * Robolectric tests that drive the two prompt-word presenters against a stub backend server,
 * started fresh for each test, through a fake view that records what it is handed. Each test
 * attaches the fake view, calls loadCategories, and then calls loadTips on a category taken from
 * that result. Each load is followed by polling until the matching shown flag flips, while pumping
 * the main looper so that callbacks posted to it run. The failure test stops the server before any
 * request and checks that the view is still called, with null lists.
 */
package com.elvivan.module.common.cueword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.cueword.presenter.CueWordPresenter;
import com.elvivan.module.common.cueword.presenter.CueWordType2Presenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import contract.CueWordContract;
import contract.CueWordType2Contract;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** Picking prompt words: the categories of the SD or MJ make form, then the words of one category. */
@RunWith(RobolectricTestRunner.class)
public class CueWordPresenterTest {
    /**
     * Started in setUp and stopped in tearDown, so every test talks to its own stub instance.
     */
    private BackendServer server;

    /** The screen side: records what the presenter shows. */
    static class FakeView implements CueWordContract.CueWordView, CueWordType2Contract.View, LifecycleOwner {
        /**
         * The view is its own lifecycle owner. The constructor moves the registry to RESUMED, so
         * anything that checks the owner's state sees a live screen.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        List<CueCategoryBean> categories;
        /**
         * Kept apart from the list because a failed load hands over a null list, so await waits on
         * this flag rather than on a non-null list.
         */
        boolean categoriesShown;
        List<TipsNewBean> tips;
        /**
         * Holds the category object passed back with the tips, so the test can check by identity
         * which category the words belong to.
         */
        CueCategoryBean tipsCategory;
        boolean tipsShown;

        FakeView() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        /**
         * Gives the presenter the Robolectric application as its context.
         */
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public LifecycleOwner getLifecycleOwner() { return this; }
        @Override public void showLoading(String msg) {}
        @Override public void dismissLoading() {}
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) {}
        @Override public void showLoadingDialog(String msg) {}
        @Override public void hideLoadingDialog() {}
        @Override public void showErrorMessage(String msg) {}
        @Override public void showToast(String message) {}

        @Override
        public void showCategories(List<CueCategoryBean> categories) {
            this.categories = categories;
            categoriesShown = true;
        }

        @Override
        public void showTips(List<TipsNewBean> tips, CueCategoryBean category) {
            this.tips = tips;
            tipsCategory = category;
            tipsShown = true;
        }
    }

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // The static base URL is pointed at this test's stub before any presenter call is made.
        HttpConfig.baseUrl = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so that posted results reach
     * the view, then sleeps 10 ms to let the network thread work, for roughly 1000 rounds at most.
     * The final assert fails with a message if the condition never came true.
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
    public void categoriesThenTheWordsOfOneCategory() throws Exception {
        FakeView view = new FakeView();
        CueWordPresenter presenter = new CueWordPresenter();
        presenter.attachView(view);

        presenter.loadCategories();
        await(() -> view.categoriesShown);
        // The stub serves two categories; the second one is used below.
        assertEquals(2, view.categories.size());
        CueCategoryBean light = view.categories.get(1);
        assertEquals("光影", light.getTitle());

        presenter.loadTips(light);
        await(() -> view.tipsShown);
        // Identity check: the presenter passes back the same object it was given, not an equal
        // copy.
        assertTrue(light == view.tipsCategory);
        assertEquals(1, view.tips.size());
        assertEquals("逆光", view.tips.get(0).title);
    }

    @Test
    public void midjourneyPickerAsksForTheType2Words() throws Exception {
        FakeView view = new FakeView();
        CueWordType2Presenter presenter = new CueWordType2Presenter();
        presenter.attachView(view);

        presenter.loadCategories();
        await(() -> view.categoriesShown);
        // The type-2 presenter's stub data has one category, whose first word is checked after
        // loadTips.
        assertEquals(1, view.categories.size());
        presenter.loadTips(view.categories.get(0));
        await(() -> view.tipsShown);
        assertEquals("俯视", view.tips.get(0).title);
    }

    @Test
    public void aFailedLoadShowsNothing() throws Exception {
        FakeView view = new FakeView();
        CueWordPresenter presenter = new CueWordPresenter();
        presenter.attachView(view);
        // Stopping the server before the first request makes both loads below fail.
        server.stop();

        presenter.loadCategories();
        await(() -> view.categoriesShown);
        // The view was still called, but with a null list.
        assertNull(view.categories);

        // No category list came back, so a category with id 1 is built by hand for loadTips.
        CueCategoryBean category = new CueCategoryBean();
        category.setId(1);
        presenter.loadTips(category);
        await(() -> view.tipsShown);
        assertNull(view.tips);
        // Even on failure the category is handed back with the null word list.
        assertNotNull(view.tipsCategory);
    }
}
