/*
 * Tests the partner centre screen, the team presenter and the team page against a fresh local
 * server for each test. Each test logs users in on the server and seeds its store tables with
 * profits (in cents), withdrawals and members. It then hands the partner's token to the app,
 * through the cached user or HttpConfig. await advances the main looper until the screen or a
 * recording view shows the expected figures, which appear as two-decimal strings. tearDown clears
 * the cached user so no login carries into the next test.
 */
package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.ActivityPartnerCenterBinding;
import com.elvivan.module.common.bean.MyTeamInfoBean;
import com.elvivan.module.common.bean.ShareInfoBean;
import com.elvivan.module.common.mine.activity.PartnerCenterActivity;
import com.elvivan.module.common.mine.presenter.TeamPresenter;
import com.elvivan.module.common.util.AppSettings;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.contract.MyTeamListContract;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/** The partner centre: the partner's income and team as the server counts them, and withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class PartnerCenterActivityTest {
    /**
     * One day in milliseconds, used to back-date seeded rows relative to the store's own clock.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // A base that ends in "/" loses that slash here, whereas server.baseUrl() keeps it, as the
        // share URL check further down relies on.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @After
    public void tearDown() {
        AppSettings.setUserInfoBean(false, null);
        server.stop();
    }

    /**
     * Each pass advances the main looper's clock by 100 ms and sleeps 10 ms of real time so
     * network threads can finish. It gives up after 10 s of wall time, and the final assert fails
     * with the given reason.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * kv alternates names and values. Booleans go in as booleans and everything else is cast to
     * Number, so a String value throws ClassCastException, and an odd count overruns kv at i + 1.
     */
    private static void add(Store store, String table, Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], (Number) v);
        }
        store.table(table).add(o);
    }

    @Test
    public void showsTheServersIncomeAndTeamAndWithdrawsWhatIsLeft() throws Exception {
        Store.User partner;
        // All rows are seeded while holding the store's monitor, before the screen starts asking
        // for them.
        synchronized (server.store()) {
            Store store = server.store();
            partner = store.login("13900006543", "", null);
            Store.User other = store.login("13900006544", "", null);
            long now = store.now();
            add(store, "partner_profits", "user_id", partner.id, "cents", 1250, "team", false, "time", now);
            add(store, "partner_profits", "user_id", partner.id, "cents", 300, "team", true, "time", now - 3 * DAY);
            add(store, "partner_profits", "user_id", partner.id, "cents", 1000, "team", true, "time", now - 40 * DAY);
            add(store, "partner_profits", "user_id", other.id, "cents", 9999, "team", false, "time", now);
            add(store, "partner_withdrawals", "user_id", partner.id, "cents", 500);
            add(store, "partner_members", "partner_id", partner.id, "user_id", other.id, "direct", true, "time", now);
            add(store, "partner_members", "partner_id", partner.id, "user_id", 9001, "direct", false, "time", now - 10 * DAY);
        }
        UserInfoBean cached = new UserInfoBean();
        cached.token = partner.token;
        cached.id = partner.id;
        // Caches the partner, with the server-issued token and id, as the logged-in user the
        // activity reads.
        AppSettings.setUserInfoBean(true, cached);

        PartnerCenterActivity activity = Robolectric.buildActivity(PartnerCenterActivity.class).setup().get();
        ActivityPartnerCenterBinding binding = activity.getMBinding();
        // Partner profits total 1250 + 300 + 1000 = 2550 cents, shown as "25.50". The other user's
        // 9999 is left out.
        await("the income never showed", () -> "25.50".contentEquals(binding.profitAllAmount.getText()));
        // Only rows within 7 days count: 1250 (today) + 300 (3 days ago) = 1550, giving "15.50".
        // The row from 40 days ago is excluded.
        assertEquals("15.50", binding.sevenDaysProfit.getText().toString());
        // The withdrawable amount is the total less the 500 already withdrawn: 2550 − 500 = 2050,
        // giving "20.50".
        assertEquals("20.50", binding.withdrawalAmount.getText().toString());
        // One direct member joined today and one indirect member 10 days ago, so direct, today and
        // indirect each read "1".
        await("the team never showed", () -> "1".contentEquals(binding.newlyAddedPersonDirect.getText()));
        assertEquals("1", binding.todayPerson.getText().toString());
        assertEquals("1", binding.newlyAddedPersonIndirect.getText().toString());

        // After withdrawing, the withdrawable amount drops to 0.00 while the lifetime total stays
        // 25.50.
        activity.findViewById(R.id.start_withdrawal).performClick();
        await("the withdrawal never showed", () -> "0.00".contentEquals(binding.withdrawalAmount.getText()));
        assertEquals("25.50", binding.profitAllAmount.getText().toString());
    }

    /** The team page (MyTeamListFragment's presenter): the members who joined in a time, with what each
     *  brought, and the invite it shares. */
    @Test
    public void theTeamListShowsTheMembersOfTheChosenTime() throws Exception {
        Store.User partner;
        synchronized (server.store()) {
            Store store = server.store();
            partner = store.login("13900006543", "", null);
            Store.User other = store.login("13900006544", "", null);
            long now = store.now();
            add(store, "partner_members", "partner_id", partner.id, "user_id", other.id, "direct", true, "time", now);
            add(store, "partner_members", "partner_id", partner.id, "user_id", 9001, "direct", false, "time", now - 10 * DAY);
            add(store, "partner_profits", "user_id", partner.id, "from_user_id", other.id, "cents", 1250, "time", now);
        }
        // No activity reads the cached user in this test, so the token is handed straight to the
        // HTTP layer.
        HttpConfig.setToken(partner.token);
        List<BasePagingBean<MyTeamInfoBean>> shown = new ArrayList<>();
        List<ShareInfoBean> shares = new ArrayList<>();
        Object owner = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        // This proxy view records the first argument of showTeamList and the second argument of
        // showShareInfo. For any method whose name contains "lifecycle" it returns the activity,
        // and for every other method it returns null, so a view method with a primitive return
        // type would throw on unboxing.
        MyTeamListContract.View view = (MyTeamListContract.View) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MyTeamListContract.View.class}, (p, m, a) -> {
                    if (m.getName().equals("showTeamList")) shown.add((BasePagingBean<MyTeamInfoBean>) a[0]);
                    if (m.getName().equals("showShareInfo")) shares.add((ShareInfoBean) a[1]);
                    return m.getName().toLowerCase().contains("lifecycle") ? owner : null;
                });
        TeamPresenter presenter = new TeamPresenter();
        presenter.attachView(view);

        // Only the direct member joined within the period; the indirect member from 10 days ago
        // falls outside it, so the total is 1.
        presenter.loadTeamList(1, 0, 3); // the last 7 days
        await("the team list never showed", () -> shown.size() == 1);
        assertEquals(1, shown.get(0).getTotal());
        MyTeamInfoBean member = shown.get(0).getData().get(0);
        // The member's phone 13900006544 comes back with its middle four digits masked.
        assertEquals("139****6544", member.mobile);
        assertEquals("1", member.count_ids);
        // The single profit brought by this member, 1250 cents, appears as one count and "12.50".
        assertEquals("12.50", member.count_rebate);

        presenter.loadShareInfo(1); // inviting: the partner's own register page
        await("the share never came", () -> shares.size() == 1);
        assertTrue(shares.get(0).url, shares.get(0).url.startsWith(server.baseUrl() + "register?id="));
    }

    /** On the app's own start: the team page's list loads its first page when it first shows. */
    @Test
    public void theTeamPageLoadsItsFirstPage() throws Exception {
        Store.User partner;
        synchronized (server.store()) {
            partner = server.store().login("13900006545", "", null);
            add(server.store(), "partner_members", "partner_id", partner.id, "user_id", 9001, "direct", true, "time", server.store().now());
        }
        UserInfoBean cached = new UserInfoBean();
        cached.token = partner.token;
        cached.id = partner.id;
        AppSettings.setUserInfoBean(true, cached);
        // the SDK start after consent, as the app runs it (the list's refresh header)
        Robolectric.buildIntentService(com.elvivan.aipaint.service.InitThirdOriginIntentService.class, new android.content.Intent()).handleIntent();

        com.elvivan.module.common.mine.activity.MyTeamActivity activity =
                Robolectric.buildActivity(com.elvivan.module.common.mine.activity.MyTeamActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter counts two items but getData holds only the member at index 0, so the head
        // is not part of the data list.
        await("the team list never loaded", () -> list.getAdapter().getItemCount() == 2); // its head and the member
        assertEquals("用户9001", ((com.elvivan.module.common.mine.adapter.MyTeamListAdapter) list.getAdapter()).getData().get(0).username);
    }
}
