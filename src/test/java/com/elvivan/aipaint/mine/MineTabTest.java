/*
 * Runs MineActivity under Robolectric on a 360 by 640 dp screen against a local BackendServer and
 * checks the mine tab end to end: the header, the works list with its long-press delete, the
 * favourites list and the subscription entry. Each test logs a user in at the server's Store,
 * seeds rows, and writes a cached UserInfoBean into AppSettings that holds only the token and id,
 * so the activity has to fetch everything else from the server. Child fragments are found through
 * MineFragment's child fragment manager, and await advances the main looper in 100 ms steps until
 * the expected state shows.
 */
package com.elvivan.aipaint.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvivan.aipaint.databinding.FragmentMineBinding;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.aipaint.service.InitThirdOriginIntentService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.FragmentCollectListBinding;
import com.elvivan.module.common.util.AppSettings;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/** The "mine" tab as MineActivity shows it: the user's header from the server, the works (a long press deletes one) and favourites lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // the app's screen
public class MineTabTest {
    /**
     * Started per test on a free port and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // Drops one trailing slash from the server URL before it becomes the app's base URL.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
        // the SDK start after consent, as the app runs it (the lists' refresh header and footer)
        Robolectric.buildIntentService(InitThirdOriginIntentService.class, new Intent()).handleIntent();
    }

    @After
    public void tearDown() {
        // Logs out after each test, because each test writes its own cached user into the settings
        // and the next one must not inherit it.
        AppSettings.setUserInfoBean(false, null);
        server.stop();
    }

    /**
     * Unlike a plain idle, this moves the main looper's clock forward 100 ms per round so delayed
     * steps also run; it fails with the given message after ten seconds.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's pull-to-refresh animates
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void showsTheUserFromTheServerAndTheirWorks() throws Exception {
        Store.User user;
        synchronized (server.store()) {
            // The header is later expected to read 用户4321, which ends with the last four digits of
            // this phone number.
            user = server.store().login("13900004321", "", null);
            user.integral = 42;
            for (int i = 1; i <= 3; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("id", i);
                w.addProperty("user_id", user.id);
                w.addProperty("title", "作品" + i);
                w.addProperty("image", "img/w" + i + ".png");
                // Three works owned by this user, with ids 1 to 3; the list is expected to start
                // with the highest id, 作品3.
                server.store().table("user_works").add(w);
            }
        }
        UserInfoBean cached = new UserInfoBean(); // what the last start left in the settings
        // Only the token and id are cached, so the name and the integral 42 in the header can only
        // have come from the server.
        cached.token = user.token;
        cached.id = user.id;
        AppSettings.setUserInfoBean(true, cached);

        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        // MineActivity hosts MineFragment in its framelayout container.
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentById(com.elvivan.aipaint.R.id.framelayout);
        FragmentMineBinding binding = FragmentMineBinding.bind(mine.requireView());

        await("the header never showed the server's user",
                () -> "用户4321".contentEquals(binding.userName.getText()));
        assertEquals("42", binding.dianshu.getText().toString());
        // With a user logged in, the tourist login entry is hidden.
        assertEquals(View.GONE, binding.touristLogin.getVisibility());

        MineListFragment works = null;
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            // Keeps the first MineListFragment found if there are several.
            if (f instanceof MineListFragment && works == null) works = (MineListFragment) f;
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        MineListFragment worksTab = works;
        assertTrue("the works tab is missing", worksTab != null);
        await("the works list never loaded", () -> worksTab.getMyWorkAdapter().getData().size() == 3);
        assertEquals("作品3", worksTab.getMyWorkAdapter().getData().get(0).getTitle());

        // a long press on the newest work asks to delete it; deleting removes it at the stand-in and from the list
        androidx.recyclerview.widget.RecyclerView list = worksTab.requireView().findViewById(com.elvivan.aipaint.R.id.recyclerView);
        // Waits until at least one item view has been laid out; findViewById below then returns
        // the first work_image in the list.
        await("the works never drew", () -> list.findViewById(com.elvivan.aipaint.R.id.work_image) != null);
        list.findViewById(com.elvivan.aipaint.R.id.work_image).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is looked up in the activity window's decor view rather than in the fragment,
        // and clicking the view with id xpopup_cancel is what leads to the delete in this test.
        activity.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.xpopup_cancel).performClick();
        await("the deleted work stayed in the list", () -> worksTab.getMyWorkAdapter().getData().size() == 2);
        assertEquals("作品2", worksTab.getMyWorkAdapter().getData().get(0).getTitle());
        // The server's table went from 3 rows to 2, so the delete reached the backend and not just
        // the adapter.
        assertEquals(2, server.store().table("user_works").size());
    }

    @Test
    public void theFavouritesTabListsTheUsersFavouritesNewestFirst() throws Exception {
        Store.User user;
        synchronized (server.store()) {
            user = server.store().login("13900004322", "", null);
            Store.User other = server.store().login("13900004323", "", null);
            for (long work = 1; work <= 3; work++) { // collected as collect_waterfall keeps them, the other user's too
                JsonObject c = new JsonObject();
                // Work 2 is collected by the other user, so only works 1 and 3 belong to this user
                // and the list must end with exactly 2 items.
                c.addProperty("user_id", work == 2 ? other.id : user.id);
                c.addProperty("waterfall_id", work);
                c.addProperty("collect_id", server.store().newId());
                server.store().table("collects").add(c);
            }
        }
        UserInfoBean cached = new UserInfoBean();
        cached.token = user.token;
        cached.id = user.id;
        AppSettings.setUserInfoBean(true, cached);

        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentById(com.elvivan.aipaint.R.id.framelayout);
        // Switches to tab index 4, which this test expects to hold the favourites; the idle lets
        // the switch attach the child fragment.
        mine.setMineTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        MineCollectListFragment collects = null;
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            // Keeps the last MineCollectListFragment found.
            if (f instanceof MineCollectListFragment) collects = (MineCollectListFragment) f;
        }
        assertTrue("the favourites tab is missing", collects != null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>)
                FragmentCollectListBinding.bind(collects.requireView()).recyclerView.getAdapter();
        // Two items are expected, works 1 and 3; newest first means the one collected last, work
        // 3, is expected at index 0.
        await("the favourites never loaded", () -> adapter.getData().size() == 2);
        assertEquals("雪山湖泊", ((HomeRecycleViewBean) adapter.getData().get(0)).getTitle());
        assertEquals("星空下的小镇", ((HomeRecycleViewBean) adapter.getData().get(1)).getTitle());
    }

    /** 订阅管理 asks the service page settings (the refund status) and opens the subscription page with them. */
    @Test
    public void theSubscriptionPageOpensFromMine() throws Exception {
        Store.User user;
        synchronized (server.store()) {
            user = server.store().login("13900004324", "", null);
        }
        UserInfoBean cached = new UserInfoBean();
        cached.token = user.token;
        cached.id = user.id;
        AppSettings.setUserInfoBean(true, cached);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        // Debug mode is turned on before init, since ARouter reads that flag when it initialises.
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy(); // the sandbox keeps ARouter's static state, bound to an earlier test's App
        com.alibaba.android.arouter.launcher.ARouter.init(org.robolectric.RuntimeEnvironment.getApplication());
        // The started activity is checked by polling because, as described above, the page opens
        // only after the settings request answers.
        activity.findViewById(com.elvivan.aipaint.R.id.subscribe_manager).performClick();
        // A one-element array lets the lambda keep the intent it finds.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so once found it is kept in
        // next[0] and not asked for again.
        await("the subscription page never opened", () -> next[0] != null
                || (next[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.elvivan.aipaint.mine.activity.SubscribeManagerActivity", next[0].getComponent().getClassName());
        com.elvivan.module.common.bean.WebsiteConfigBean bean =
                (com.elvivan.module.common.bean.WebsiteConfigBean) next[0].getSerializableExtra("bean");
        // The bean's url is the server's base URL plus goodsuseagreement, showing the page
        // settings came from this server.
        assertEquals(server.baseUrl() + "goodsuseagreement", bean.url);
    }
}
