/*
 * Tests MembershipPresenter and EquityPresenter without any page. Each presenter is attached to a
 * view that records its callbacks, talks over HTTP to a fresh BackendServer, and await pumps the
 * main looper until the view holds the answer. The server's Store is edited directly, under its
 * monitor, to log a user in and set membership level and expiry, and that user's token goes into
 * HttpConfig so that requests carry it. Assertions read both the recorded view state and the
 * requests the server kept.
 */
package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.bean.CarouselTextBean;
import com.elvivan.module.common.bean.CarouselTextImageBean;
import com.elvivan.module.common.bean.EquityInfoBean;
import com.elvivan.module.common.bean.HighPriceGuidanceBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.bean.VIPDiscountInfoBean;
import com.elvivan.module.common.bean.VIPRetainBean;
import com.elvivan.module.common.bean.VIPPackageBean;
import com.elvivan.module.common.bean.VipCenterBean;
import com.elvivan.module.common.mine.presenter.EquityPresenter;
import com.elvivan.module.common.mine.presenter.MembershipPresenter;
import com.elvivan.module.common.util.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.contract.EquityContract;
import contract.MembershipContract;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/** Buying a VIP package in the VIP centre (WeChat pay is unavailable, no VIP): a member's upgrade and an
 *  equity code's discount. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    private BackendServer server;
    /**
     * Both the presenter and its view are new for every test instance, so recorded events never
     * carry over between tests.
     */
    private final MembershipPresenter presenter = new MembershipPresenter();
    private final VipView view = new VipView();

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app);
        // Unlike the page tests, the base URL keeps its trailing slash here.
        HttpConfig.baseUrl = server.baseUrl();
        // A real ComponentActivity serves as both the lifecycle owner and the Context;
        // VipView.getContext casts owner, so this must be set before the presenter uses the view.
        view.owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        // The token is static state in HttpConfig, so it is cleared so that the next test does not
        // start logged in.
        HttpConfig.setToken("");
        server.stop();
    }

    /**
     * At most 100 rounds of 50 ms real sleep followed by idling the main looper, about 5 s in all,
     * and then it fails with "no answer".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** A monthly member is offered the yearly package; its upgrade order is for the difference and stays unpaid. */
    @Test
    public void memberUpgradeOrderIsForTheDifferenceAndStaysUnpaid() throws Exception {
        // The user is created and changed while the store's monitor is held.
        synchronized (server.store()) {
            Store.User me = server.store().login("13900001111", "", null);
            me.level = 300;
            // The expiry is one day after the store's own clock (86,400,000 ms = 24 h), not after
            // the system clock.
            me.vipUntil = server.store().now() + 86_400_000L;
            HttpConfig.setToken(me.token);
        }
        presenter.loadUserCoupon(1);
        await(() -> view.coupon != null);
        assertEquals(102, view.coupon.getCoupon().getId());

        // The upgrade is requested with the coupon id loaded just before.
        presenter.upgradeWithWechat(view.coupon.getCoupon().getId());
        // No payment completes here, so the flow is waited on until it ends in an error or a
        // toast.
        await(() -> view.events.stream().anyMatch(e -> e.startsWith("error:") || e.startsWith("toast:")));
        List<Map<String, String>> orders = server.recorded("/index/order/wxpayupgrade");
        // The difference is the yearly price 198.00 minus the monthly price 28.00, which is
        // 170.00.
        assertEquals("170.00", orders.get(0).get("price"));
        assertEquals("unpaid", orders.get(0).get("status"));
        // The order stays unpaid, so the local VIP flag is still false.
        assertEquals(false, AppSettings.isVip());
    }

    /** A redeemed equity code lowers the packages' prices once: the order naming it is 20% off, the next is not. */
    @Test
    public void redeemedEquityCodeIsSpentOnTheNextVipOrder() throws Exception {
        synchronized (server.store()) {
            HttpConfig.setToken(server.store().login("13900002222", "", null).token);
        }
        EquityPresenter equity = new EquityPresenter();
        EquityView equityView = new EquityView();
        equity.attachView(equityView);
        // The list is captured now and fills later through showEquityInfo, which is how the lambda
        // below sees it grow.
        List<EquityInfoBean> redeemed = equityView.shown;
        equity.bindEquityChannel("vip20off", null);
        await(() -> !redeemed.isEmpty());
        // A rate of 20 means 20% off, which is the discount the prices below reflect.
        assertEquals(20, redeemed.get(0).getDiscount_rate());

        presenter.loadVipCenter(1);
        await(() -> view.center != null);
        VIPPackageBean monthly = view.center.list.get(0);
        // 28.00 × (1 − 0.20) = 22.40 for the monthly package while the code is still unspent.
        assertEquals("22.40", monthly.extended_text.salespricenew_text);
        presenter.createWechatOrder(monthly.id, (long) monthly.extended_text.equity_code_id, "1");
        // Waits for the first order so that the second request is made only after the code has
        // been used.
        await(() -> server.recorded("/index/order/wxpay").size() == 1);
        // Same package and same code again; the code is already spent, so the toast awaited next
        // is what the presenter shows instead.
        presenter.createWechatOrder(monthly.id, (long) monthly.extended_text.equity_code_id, "1");
        await(() -> view.events.stream().anyMatch(e -> e.equals("toast:暂无优惠")));
        // The first order carried the discounted price.
        assertEquals("22.40", server.recorded("/index/order/wxpay").get(0).get("price"));
    }

    /** The VIP centre opened without network: its carousel texts and pictures stay empty and the page goes on. */
    @Test
    public void carouselWithoutNetworkLeavesTheCentreUp() throws Exception {
        // An error that reaches the thread's handler is what ends the app on a device
        List<Throwable> uncaught = new ArrayList<>();
        // Errors that reach the main thread's uncaught-exception handler are collected instead of
        // ending the run; the old handler is put back in finally.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            // A loopback address on a port nothing is expected to listen on, so both requests fail
            // fast.
            HttpConfig.baseUrl = "http://127.0.0.1:1";
            presenter.loadCarouselTexts();
            presenter.loadMemberImages();
            // Twenty rounds of 50 ms give the failures time to come back and be delivered on the
            // main looper.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
        // Comparing against an empty list prints any caught errors in the failure message.
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }

    /**
     * An inner, non-static class that records each equity shown and borrows Context and lifecycle
     * owner from the outer VipView, so it depends on setUp having set view.owner.
     */
    private final class EquityView implements EquityContract.EquityView {
        final List<EquityInfoBean> shown = new ArrayList<>();

        @Override public void showEquityInfo(EquityInfoBean bean) { shown.add(bean); }
        @Override public Context getContext() { return view.getContext(); }
        @Override public LifecycleOwner getLifecycleOwner() { return view.owner; }
        @Override public void showLoading(String msg) { }
        @Override public void dismissLoading() { }
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) { }
        @Override public void showLoadingDialog(String msg) { }
        @Override public void hideLoadingDialog() { }
        @Override public void showErrorMessage(String msg) { }
        @Override public void showToast(String message) { }
    }

    /**
     * Records the callbacks as strings prefixed by their kind ("error:", "toast:" and so on) and
     * keeps the last coupon and centre beans for the tests to read.
     */
    private static final class VipView implements MembershipContract.View {
        final List<String> events = new ArrayList<>();
        LifecycleOwner owner;
        MemberUpgradePopupBean coupon;
        VipCenterBean center;

        @Override public void showCarouselTexts(List<? extends CarouselTextBean> list) { }
        @Override public void showMemberImages(List<? extends CarouselTextImageBean> list) { }
        @Override public void showVipDiscountInfo(VIPDiscountInfoBean bean) { }
        @Override public void onUserLevelLoaded() { }
        @Override public void showHighPriceGuidance(HighPriceGuidanceBean bean) { }
        @Override public void showVipCenter(int payType, VipCenterBean bean) { center = bean; }
        @Override public void showRetainInfo(VIPRetainBean bean) { }
        @Override public void showUserCoupon(MemberUpgradePopupBean bean) { coupon = bean; }
        @Override public void onCaptchaSent() { }
        @Override public void onOneClickLoginFailed() { }
        @Override public void onSwitchConfigLoaded() { }
        @Override public void onVipSuccess() { events.add("upgraded"); }
        @Override public void onMemberSuccess() { events.add("member"); }
        /**
         * The cast holds because owner is a ComponentActivity.
         */
        @Override public Context getContext() { return (Context) owner; }
        @Override public LifecycleOwner getLifecycleOwner() { return owner; }
        @Override public void showLoading(String msg) { events.add("loading:" + msg); }
        @Override public void dismissLoading() { events.add("dismiss"); }
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) { }
        @Override public void showLoadingDialog(String msg) { }
        @Override public void hideLoadingDialog() { }
        @Override public void showErrorMessage(String msg) { events.add("error:" + msg); }
        @Override public void showToast(String message) { events.add("toast:" + message); }
    }
}
