/*
 * Tests the main screen and the screens reached from it. Each test starts from loggedInMain, which
 * logs a phone number in on the BackendServer shared by the whole class, saves that login in
 * AppSettings, rebinds ARouter to the current application and builds MainActivity. Robolectric
 * only records activity starts, so next takes each recorded intent and builds that activity
 * itself; started services are likewise created and started by hand. shown, find and feedPage
 * reach into fragments, and await polls until the expected state appears.
 */
package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.ImmImageBean;
import com.elvivan.module.common.bean.MakeInfo;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.FragmentCollectListBinding;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivity;
import com.elvivan.module.common.mine.activity.SetUpActivity;
import com.elvivan.module.common.push.SchemeProcessActivity;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.util.AppSettings;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/**
 * The main screen after a login, on the app's own component: its bottom tabs show the home, mine and AI painting tabs;
 * settings' log out leads to one login page whose SMS login leads back; a launcher shortcut opens the screen it names.
 * The screens under the tabs hear the app's events: a finished make shows under Mine's 作品 and a collect in the feed
 * under 收藏 without a pull-down.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        // The base URL without its trailing slash is kept in a system property, so loggedInMain
        // can restore HttpConfig.baseUrl at the start of every test.
        System.setProperty("app.baseUrl", server.baseUrl().replaceAll("/$", ""));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void dropStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents(); // a screen's sticky event would reach the next test's screens
    }

    private static Fragment shown(MainActivity activity, Class<? extends Fragment> type) {
        // Idles 500 ms first so the fragment transactions started by a click are committed. It
        // then returns the first visible fragment of the type among the activity's top-level
        // fragments only, or null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) return fragment;
        }
        return null;
    }

    /** The first fragment of a type under a fragment manager, at any depth. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Searches depth first: each fragment is checked before its children, and the search moves
        // to the next sibling only when that subtree has no match.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The feed viewer on one work, as the home list opens it. */
    private static Fragment feedPage(HomeRecycleViewBean work) {
        // The work goes into a one-item page under the data extra. The fragment tagged f0 is
        // looked up after idle, once the feed has added its pages.
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        page.setData(new ArrayList<>(List.of(work)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeImmersionActivity.class).putExtra("data", page);
        HomeImmersionActivity feed = Robolectric.buildActivity(HomeImmersionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return feed.getSupportFragmentManager().findFragmentByTag("f0");
    }

    private static void await(BooleanSupplier condition) {
        // Polls for at most 200 rounds of 100 ms looper time plus 20 ms real sleep, then asserts
        // the condition once more.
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

    /** The next screen the app started, started as Android would. */
    private static Activity next() {
        // peek waits without consuming the intent; getNextStartedActivity then takes it off the
        // queue, so the next call sees the following start. The intent must name its component
        // class, which is loaded and built with that intent; a class that cannot be found fails
        // the test.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static MainActivity loggedInMain(String phone) {
        HttpConfig.baseUrl = System.getProperty("app.baseUrl");
        ARouter.getInstance().destroy(); // the sandbox keeps ARouter's static state, bound to an earlier test's App
        // After destroy, init binds ARouter to this test's application.
        ARouter.init(RuntimeEnvironment.getApplication());
        Store.User user;
        synchronized (server.store()) {
            // The login runs under the store's lock. Its token and id go into the UserInfoBean
            // that AppSettings saves as logged in, so MainActivity starts as that user.
            user = server.store().login(phone, "", null);
        }
        UserInfoBean login = new UserInfoBean(); // the splash's login comes before the main screen
        login.token = user.token;
        login.id = user.id;
        login.mobile = phone;
        AppSettings.setUserInfoBean(true, login);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void logOutThenLogInAgain() {
        MainActivity main = loggedInMain("13900005679");
        main.findViewById(R.id.mine_page).performClick();
        shown(main, MineFragment.class).requireView().findViewById(R.id.set_up).performClick();
        SetUpActivity settings = (SetUpActivity) next();
        settings.findViewById(com.elvivan.module.common.R.id.logout).performClick();
        // Logging out opens a popup. The test waits until a view with id xpopup_remove appears in
        // the decor and then clicks it.
        await(() -> settings.getWindow().getDecorView().findViewById(me.charity.core.R.id.xpopup_remove) != null);
        settings.getWindow().getDecorView().findViewById(me.charity.core.R.id.xpopup_remove).performClick();

        LoginActivity login = (LoginActivity) next();
        assertFalse(login.isFinishing()); // it closes the other screens only
        // The login page stays open while the main and settings screens are finishing, and the
        // saved login is gone.
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertFalse(AppSettings.isLogin());
        ((EditText) login.findViewById(R.id.mobile_input)).setText("13900005679");
        login.findViewById(R.id.send_sms_code).performClick();
        await(() -> server.lastCodeFor("13900005679") != null);
        ((EditText) login.findViewById(R.id.sms_code_input)).setText(server.lastCodeFor("13900005679"));
        login.findViewById(R.id.user_agreement).performClick();
        login.findViewById(R.id.mobile_login).performClick();
        assertTrue(next() instanceof MainActivity);
        assertTrue(AppSettings.isLogin());
    }

    @Test
    public void aShortcutOpensTheScreenItNames() {
        MainActivity main = loggedInMain("13900005680");
        ShortcutManager shortcuts = main.getSystemService(ShortcutManager.class);
        // Waits for two dynamic shortcuts; the test uses the second one, at index 1.
        await(() -> shortcuts.getDynamicShortcuts().size() == 2);
        // The launcher starts the shortcut's VIEW intent: the manifest hands it to SchemeProcessActivity.
        Intent intent = new Intent(shortcuts.getDynamicShortcuts().get(1).getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(SchemeProcessActivity.class.getName(),
                main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Earlier starts are cleared, so next sees only what SchemeProcessActivity starts:
        // MainActivity first, then the screen the shortcut names with its equity code extra.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(SchemeProcessActivity.class, intent).setup();
        assertTrue(next() instanceof MainActivity);
        Activity opened = next();
        assertTrue(opened instanceof EquityCodeCenterActivity);
        assertEquals("VIP20OFF", opened.getIntent().getStringExtra("equityCode"));
    }

    @Test
    public void aFinishedMakeShowsUnderMyWorks() {
        synchronized (server.store()) { // a member, whose make is a real one
            Store.User user = server.store().login("13900005681", "", null);
            // On the server, a level of 700 and vipUntil set to now plus 86,400,000 ms (one day)
            // make this user a member; setMember marks the app side as a member too.
            user.level = 700;
            user.vipUntil = server.store().now() + 86_400_000L;
        }
        MainActivity main = loggedInMain("13900005681");
        AppSettings.setMember(true);
        main.findViewById(R.id.mine_page).performClick();
        // The works list is taken before the make starts, so the await watches this same instance
        // update.
        MineListFragment works = find(shown(main, MineFragment.class).getChildFragmentManager(), MineListFragment.class);

        HomeRecycleViewBean request = new HomeRecycleViewBean(); // as the SD form hands it to the service
        request.from = 1;
        request.style_id = 1;
        request.shape_type = 1;
        request.tips = "[{\"title\":\"橘猫\"}]";
        Intent intent = new Intent(main, MakeArtService.class).putExtra("data", request);
        // The service is started by hand. The title inside tips is what the finished work is
        // expected to carry.
        Robolectric.buildService(MakeArtService.class, intent).create().startCommand(0, 1);
        await(() -> works.getMyWorkAdapter().getData().size() == 1);
        assertEquals("橘猫", works.getMyWorkAdapter().getData().get(0).getTitle());
    }

    @Test
    public void aWorkCollectedInTheFeedShowsUnderFavourites() {
        MainActivity main = loggedInMain("13900005682");
        main.findViewById(R.id.mine_page).performClick();
        ((MineFragment) shown(main, MineFragment.class)).setMineTab(4);
        MineCollectListFragment collects = find(main.getSupportFragmentManager(), MineCollectListFragment.class);
        // listed is the list object the adapter's getData returns, and each poll reads it again.
        List<?> listed = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                FragmentCollectListBinding.bind(collects.requireView()).recyclerView.getAdapter()).getData();

        HomeRecycleViewBean work = new HomeRecycleViewBean(); // the seed's mirror work
        work.id = 2;
        work.from_type = 7;
        work.make_info = new MakeInfo();
        work.file_array = new ArrayList<>(List.of(new ImmImageBean()));
        ((ImmMirrorFragment) feedPage(work)).getBinding().groupWaller.performClick();
        await(() -> listed.size() == 1);
        assertEquals(2, ((HomeRecycleViewBean) listed.get(0)).id);
    }

    @Test
    public void bottomTabsSwitchTheShownTab() {
        MainActivity activity = loggedInMain("13900005678");
        // Home shows first after login. Clicking mine_page hides home, and clicking aihuahua shows
        // the AI painting tab.
        assertTrue(shown(activity, HomeFatherFragment.class) != null);

        activity.findViewById(R.id.mine_page).performClick();
        assertTrue(shown(activity, MineFragment.class) != null);
        assertTrue(shown(activity, HomeFatherFragment.class) == null);

        activity.findViewById(R.id.aihuahua).performClick();
        assertTrue(shown(activity, AiPaintFatherFragment.class) != null);
    }
}
