/*
 * Checks the home screens' data paths against a fresh BackendServer per test. Most tests call
 * presenters directly, with views built as dynamic proxies by Owner: each callback's first
 * argument is recorded under the method's name, and Owner.await runs the main looper until that
 * name appears. The academy tests instead start MainActivity, tap its academy tab by text and poll
 * until the RecyclerView shows a tutorial row; one then taps the row and checks the started
 * intent, the other recreates the activity and checks the list again. setUp initialises MMKV,
 * Utils and RxHttp against the current Application before pointing HttpConfig at the server.
 */
package com.elvivan.aipaint.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.presenter.HomePresenter;
import com.elvivan.aipaint.home.presenter.WaterfallPresenter;
import com.elvivan.aipaint.quadratic_unit.presenter.QuadraticHomePresenter;
import com.elvivan.aipaint.service.InitThirdOriginIntentService;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.HomeContract;
import contract.WaterfallContract;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.HttpConfig;
import quadraticcontract.QuadraticHomeContract;
import stubserver.BackendServer;

/**
 * The home tab (community categories and their works, a tapped work's viewer page; on the main screen, the academy's tutorials) and the anime
 * template home (top template, categories, a category's templates) loaded from the backend
 * stand-in through their presenters.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private BackendServer server;

    /** A view of the contract that keeps the first argument of each callback by its name. */
    static final class Owner implements LifecycleOwner {
        /**
         * RESUMED from construction, so anything a presenter binds to this owner sees an active
         * lifecycle.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        /**
         * Keyed by callback method name. A repeated callback overwrites the earlier argument, and
         * callbacks with no arguments are never recorded.
         */
        final Map<String, Object> answers = new HashMap<>();

        Owner() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }

        @SuppressWarnings("unchecked")
        <V> V view(Class<V> type) {
            // One proxy implements the whole view interface, so the test needs no class per
            // contract.
            return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
                // Any method returning LifecycleOwner, such as the view's owner getter, is
                // answered with this Owner.
                if (m.getReturnType() == LifecycleOwner.class) return this;
                // Object methods reaching the proxy: equals compares identity with the proxy, and
                // hashCode answers 0.
                if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == args[0] : 0;
                if (args != null && args.length > 0) answers.put(m.getName(), args[0]);
                // Boolean queries answer false and everything else answers null.
                return m.getReturnType() == boolean.class ? false : null;
            });
        }

        /**
         * Waits up to 10 s of wall time. Each round, idle() runs the main-looper tasks already due
         * without moving the clock, then sleeps 10 ms so network threads can post. Returns the
         * recorded first argument, or fails naming the callback.
         */
        Object await(String callback) throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (!answers.containsKey(callback) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(callback + " never came", answers.containsKey(callback));
            return answers.get(callback);
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Utils.init(app);
        // RxHttp is set up against this test's Application, since Robolectric replaces it per
        // test.
        HttpConfig.INSTANCE.initRxHttp(app);
        server = BackendServer.start(0);
        // Trailing slash removed, as the presenters' paths are appended to HttpConfig.baseUrl.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the same view so attaching and keeping it can share one expression.
     */
    private static <V extends me.charity.core.base.mvp.BaseView> V attach(BasePresenter<V> presenter, V view) {
        presenter.attachView(view);
        return view;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void communityTabListsCategoriesAndTheirWorks() throws Exception {
        Owner home = new Owner();
        HomePresenter homePresenter = new HomePresenter();
        attach(homePresenter, home.view(HomeContract.View.class));
        homePresenter.loadWaterfallCategories();
        List<SlidingTabBean> tabs = (List<SlidingTabBean>) home.await("showWaterfallCategories");
        // Three categories come back; the second one's name and id drive the works request below.
        assertEquals(3, tabs.size());
        assertEquals("二次元", tabs.get(1).getName());

        Owner list = new Owner();
        WaterfallPresenter waterfall = new WaterfallPresenter();
        attach(waterfall, list.view(WaterfallContract.View.class));
        waterfall.loadWaterfallPage(1, tabs.get(1).id);
        BasePagingBean<HomeRecycleViewBean> page = (BasePagingBean<HomeRecycleViewBean>) list.await("showWaterfallPage");
        // The second category's first page holds one work, whose title is checked.
        assertEquals(1, page.getData().size());
        assertEquals("樱花少女", page.getData().get(0).title);
    }

    @Test
    public void theAcademyListsATutorialThatOpensItsPage() throws Exception {
        ARouter.getInstance().destroy(); // the sandbox keeps ARouter's static state, bound to an earlier test's App
        ARouter.init(RuntimeEnvironment.getApplication());
        Robolectric.buildIntentService(InitThirdOriginIntentService.class, new Intent()).handleIntent(); // the SDK start after consent
        // The main screen is built only after ARouter points at this Application and the SDK start
        // has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> tab = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(tab, "创作学院", View.FIND_VIEWS_WITH_TEXT);
        ((View) tab.get(0).getParent().getParent()).performClick(); // the strip's tab
        RecyclerView list = main.findViewById(R.id.recyclerSchool);
        // Up to 300 rounds of 100 ms looper time. The list is looked up again each round, since it
        // may not exist yet, until a row with a title shows.
        for (int i = 0; i < 300 && (list == null || list.findViewById(R.id.txt_title) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's pull-to-refresh animates
            Thread.sleep(10);
            list = main.findViewById(R.id.recyclerSchool); // the tapped tab's page shows on a later frame
        }
        ((View) list.findViewById(R.id.txt_title).getParent()).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("第一张AI画", page.getStringExtra("webTitle"));
        // The expected URL appends "academy/1" to the untrimmed server.baseUrl(), unlike
        // HttpConfig.baseUrl, which setUp strips of its trailing slash.
        assertEquals(server.baseUrl() + "academy/1", page.getStringExtra("webUrl"));
    }

    @Test
    public void theAcademyListsItsTutorialsAgainAfterTheSystemRecreatesTheMainScreen() throws Exception {
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        Robolectric.buildIntentService(InitThirdOriginIntentService.class, new Intent()).handleIntent();
        // The controller is kept, not just the activity, so the test can call recreate on it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ArrayList<View> tab = new ArrayList<>();
        main.get().getWindow().getDecorView().findViewsWithText(tab, "创作学院", View.FIND_VIEWS_WITH_TEXT);
        ((View) tab.get(0).getParent().getParent()).performClick();
        assertEquals("第一张AI画", academyTitle(main.get()));
        main.recreate(); // a rotation, or a return after the system let the process go
        // After recreate, main.get() returns the new activity instance, so the title is read from
        // the rebuilt screen.
        assertEquals("第一张AI画", academyTitle(main.get()));
    }

    /** The title of the first tutorial the academy's shown page lists, once it shows. */
    private static String academyTitle(MainActivity main) throws InterruptedException {
        // Polls the same way as the tap test, but returns null after 300 rounds, so the caller's
        // assertEquals fails instead of a null dereference.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            RecyclerView list = main.findViewById(R.id.recyclerSchool);
            android.widget.TextView title = list == null ? null : list.findViewById(R.id.txt_title);
            if (title != null) return title.getText().toString();
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTappedWorkOpensItselfInTheViewer() throws Exception {
        Owner list = new Owner();
        WaterfallPresenter waterfall = new WaterfallPresenter();
        attach(waterfall, list.view(WaterfallContract.View.class));
        waterfall.loadWaterfallPage(1, 1);
        // The second work on the first page is the one "tapped"; its id and weigh are passed on
        // unchanged.
        HomeRecycleViewBean tapped = ((BasePagingBean<HomeRecycleViewBean>) list.await("showWaterfallPage")).getData().get(1);
        waterfall.loadWaterfallDetail((int) tapped.id, 1, tapped.weigh); // what HomeListFragment asks on a tap
        BasePagingBean<HomeRecycleViewBean> opened = (BasePagingBean<HomeRecycleViewBean>) list.await("showWaterfallDetail");
        // The detail page opens on the tapped work: its first entry has the same id.
        assertEquals(tapped.id, opened.getData().get(0).id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void quadraticHomeLoadsTopTemplateCategoriesAndList() throws Exception {
        Owner home = new Owner();
        QuadraticHomePresenter presenter = new QuadraticHomePresenter();
        attach(presenter, home.view(QuadraticHomeContract.View.class));
        presenter.loadFirstBanner();
        // loadFirstBanner reports the top template through onDataLoaded; the server's has id 301.
        assertEquals(301, ((QuadraticListBean) home.await("onDataLoaded")).id);
        presenter.loadWaterfallCate();
        List<SlidingTabBean> cates = (List<SlidingTabBean>) home.await("onWaterfallCateResult");
        assertEquals("热门", cates.get(0).getName());

        Owner list = new Owner();
        com.elvivan.aipaint.quadratic_unit.presenter.WaterfallPresenter waterfall =
                new com.elvivan.aipaint.quadratic_unit.presenter.WaterfallPresenter();
        attach(waterfall, list.view(quadraticcontract.WaterfallContract.View.class));
        // Page 1 of the first category's templates.
        waterfall.loadWaterfallList(cates.get(0).id, 1);
        BasePagingBean<QuadraticListBean> page = (BasePagingBean<QuadraticListBean>) list.await("onWaterfallListResult");
        assertEquals(7, page.getData().size());
        assertEquals("赛博朋克", page.getData().get(0).title);
        assertEquals(80, page.getData().get(1).weigh);
        // Seven templates fit one page, so no further page is reported.
        assertFalse(page.hasNextPage());
    }
}
