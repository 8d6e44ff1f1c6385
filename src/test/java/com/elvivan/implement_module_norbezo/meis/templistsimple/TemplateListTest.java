/*
 * Tests of the template list against a BackendServer started and stopped around each test. Owner
 * supplies a resumed lifecycle, the application context and no-op base view methods.
 * CategoriesView and TemplatesView add only the contract callbacks and record every answer. The
 * first test chains the presenters: it loads the categories, then loads page 1 of the second
 * category's templates. The second test runs the SDK start service and opens TempListActivity. It
 * finds the first category's list, checks a row's text, and checks that tapping the row starts
 * TemplatePreviewActivity with the template's video path.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateContract;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplatePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.HttpConfig;
import model.TemplateCategory;
import model.TemplateItem;
import stubserver.BackendServer;

/**
 * The template list: its category tabs and each category's templates come from the backend
 * stand-in, through the paths that were absolute placeholder hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateListTest {
    private BackendServer server;

    /**
     * Abstract so that each subclass adds only its contract's own callbacks; a RESUMED owner
     * counts as active to lifecycle-aware observers from construction on.
     */
    abstract static class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Owner() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull public Lifecycle getLifecycle() { return lifecycle; }
        public Context getContext() { return RuntimeEnvironment.getApplication(); }
        public LifecycleOwner getLifecycleOwner() { return this; }
        public void showLoading(String msg) {}
        public void dismissLoading() {}
        public void showLoadingDialog(String msg, boolean isDismissOnPressed) {}
        public void showLoadingDialog(String msg) {}
        public void hideLoadingDialog() {}
        public void showErrorMessage(String msg) {}
        public void showToast(String message) {}
    }

    static class CategoriesView extends Owner implements TempListContract.View2 {
        /**
         * Each callback appends, so the list's size shows how many answers arrived, duplicates
         * included.
         */
        final List<List<TemplateCategory>> answers = new ArrayList<>();

        @Override public void showCategories(List<TemplateCategory> categoryList) { answers.add(categoryList); }
    }

    static class TemplatesView extends Owner implements TemplateContract.View {
        final List<BasePagingBean<TemplateItem>> pages = new ArrayList<>();

        /**
         * The contract passes a raw BasePagingBean, so adding it to the typed list is unchecked.
         */
        @SuppressWarnings("unchecked")
        @Override public void showTemplates(BasePagingBean bean) { pages.add(bean); }
        @Override public void onShowLoading() {}
        @Override public void onHideLoading() {}
    }

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // The system property and HttpConfig.baseUrl both get the same address without its
        // trailing slash.
        System.setProperty("app.baseUrl", server.baseUrl().replaceAll("/$", ""));
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 100 ms each round, so delayed posts also run,
            // not only tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void categoriesAndTheirTemplatesLoadFromTheBackend() throws Exception {
        CategoriesView tabs = new CategoriesView();
        TempListPresenter categories = new TempListPresenter();
        categories.attachView(tabs);
        categories.loadCategories();
        // Waits for exactly one categories answer.
        await(() -> tabs.answers.size() == 1);
        List<TemplateCategory> loaded = tabs.answers.get(0);
        // The backend data has three categories, the first named 热门.
        assertEquals(3, loaded.size());
        assertEquals("热门", loaded.get(0).getName());

        TemplatesView grid = new TemplatesView();
        TemplatePresenter templates = new TemplatePresenter();
        templates.attachView(grid);
        // Page 1 of the second category.
        templates.loadTemplates(1, loaded.get(1).getId());
        await(() -> grid.pages.size() == 1);
        BasePagingBean<TemplateItem> page = grid.pages.get(0);
        assertEquals(1, page.getData().size());
        TemplateItem item = page.getData().get(0);
        assertEquals("新年快乐", item.getName());
        // The cover comes back as an absolute URL on this server.
        assertTrue(item.getCover().startsWith(server.baseUrl()));
        assertTrue(item.getDownloadUrl().endsWith(item.getTemplateId() + ".zip"));
        // The single page is also the last.
        assertFalse(page.hasNextPage());
    }

    /** The shown list of the first category (热门: three templates). */
    private static androidx.recyclerview.widget.RecyclerView hotList(android.view.View v) {
        // Category pages may share the recyclerView id, so an item count of 3 singles out the
        // first category's list; the search is depth-first and returns the first match.
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.getId() == com.elvivan.implement_module_norbezo.R.id.recyclerView
                && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() == 3) return (androidx.recyclerview.widget.RecyclerView) v;
        // A leaf view that is not the wanted list ends that branch.
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView r = hotList(((android.view.ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** On the app's own start: the list's first page shows its rows, and a row opens its preview with the clip to play. */
    @Test
    public void theListShowsRowsAndARowOpensItsPreview() throws Exception {
        // the SDK start after consent, as the app runs it (the lists' refresh header and footer)
        Robolectric.buildIntentService(com.elvivan.aipaint.service.InitThirdOriginIntentService.class, new android.content.Intent()).handleIntent();
        TempListActivity activity = Robolectric.buildActivity(TempListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        // The one-element array lets the lambda store the list it finds; the wait also needs at
        // least one laid-out row.
        await(() -> (list[0] = hotList(activity.getWindow().getDecorView())) != null && list[0].getChildCount() > 0);
        android.widget.TextView use = list[0].getChildAt(0).findViewById(com.elvivan.implement_module_norbezo.R.id.txt_use);
        // The first row shows its usage count.
        assertEquals("使用量 3210", use.getText().toString());

        com.alibaba.android.arouter.launcher.ARouter.openDebug();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy(); // the sandbox keeps ARouter's static state, bound to an earlier test's App
        // ARouter is initialised again on this test's application after the earlier destroy, with
        // debug opened first.
        com.alibaba.android.arouter.launcher.ARouter.init(RuntimeEnvironment.getApplication());
        list[0].getChildAt(0).performClick();
        // Runs the navigation the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity", next.getComponent().getClassName());
        TemplateItem item = (TemplateItem) next.getSerializableExtra("template");
        // The template handed to the preview carries a video URL on this server.
        assertEquals(server.baseUrl() + "video/vt-1001.mp4", item.getVideoPath());
    }
}
