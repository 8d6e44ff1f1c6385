package com.elvivan.module.common.quadratic;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.activity.ArtTestApp;
import com.elvivan.module.common.quadratic.presenter.PaymentPresenter;
import com.elvivan.module.common.util.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import contract.PaymentContract;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/**
 * Buying points on the avatar screen: the order is made, WeChat pay is unavailable, nothing is paid. On the
 * immersive page a member short of a work's points is offered the points popup, whose order stays unpaid too.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsPurchaseTest {
    private BackendServer server;
    private final PaymentPresenter presenter = new PaymentPresenter();
    private final PayView view = new PayView();

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app);
        HttpConfig.baseUrl = server.baseUrl();
        view.owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wechatPointsPurchaseEndsUnpaidWithThePayMessage() throws Exception {
        presenter.createWechatIntegralOrder(201, "6.00");
        for (int i = 0; i < 100 && view.events.size() < 3; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(List.of("loading:支付中", "dismiss", "message:未安装微信或微信版本过低"), view.events);
        List<Map<String, String>> orders = server.recorded("/index/order/wxpay_integral");
        assertEquals(1, orders.size());
        assertEquals("201", orders.get(0).get("goodsId"));
        assertEquals("unpaid", orders.get(0).get("status"));
    }

    @Test
    @Config(application = ArtTestApp.class)
    public void memberShortOfAWorksPointsGetsThePointsPopupAndItsOrderStaysUnpaid() throws Exception {
        Store.User user;
        synchronized (server.store()) {
            user = server.store().login("13900008888", "", null);
            user.level = 300;
            user.vipUntil = server.store().now() + 86_400_000L;
        }
        HttpConfig.setToken(user.token);
        AppSettings.setMember(true);
        AppSettings.setRemainingCount(user.integral);
        HomeRecycleViewBean work = new HomeRecycleViewBean();
        work.id = 7; // the seed's work of 50 points, above the new user's 20
        work.integral = 50;
        BasePagingBean<HomeRecycleViewBean> page = new BasePagingBean<>();
        page.setData(new ArrayList<>(List.of(work)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtImmersiveActivity.class)
                .putExtra("data", page).putExtra("page_from", ArtImmersiveActivity.FROM_HOME);
        ArtImmersiveActivity activity = Robolectric.buildActivity(ArtImmersiveActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.tips_label).performClick();
        TextView pay = null;
        for (int i = 0; i < 100 && (pay = activity.getWindow().getDecorView().findViewById(R.id.start_pay)) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("您当前点数不足，请先充值", ShadowToast.getTextOfLatestToast());
        pay.performClick();
        for (int i = 0; i < 100 && server.recorded("/index/order/wxpay_integral").isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("201", server.recorded("/index/order/wxpay_integral").get(0).get("goodsId"));
        assertEquals("unpaid", server.recorded("/index/order/wxpay_integral").get(0).get("status"));
        assertEquals(20, user.integral);
        AppSettings.setMember(false);
    }

    private static final class PayView implements PaymentContract.MakeHeaderImageView {
        final List<String> events = new ArrayList<>();
        LifecycleOwner owner;

        @Override public void showMember(UserInfoBean userInfoBean) { events.add("member"); }
        @Override public void showCommonInfo(FreeNumberBean freeNumberBean) { events.add("common"); }
        @Override public void showIntegralPrices(List<IntegralPriceBean> priceBeanList) { events.add("prices"); }
        @Override public void onPaySuccess() { events.add("paid"); }
        @Override public void showUnlockResult(int selected, boolean success) { events.add("unlock"); }
        @Override public Context getContext() { return (Context) owner; }
        @Override public LifecycleOwner getLifecycleOwner() { return owner; }
        @Override public void showLoading(String msg) { events.add("loading:" + msg); }
        @Override public void dismissLoading() { events.add("dismiss"); }
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) { }
        @Override public void showLoadingDialog(String msg) { }
        @Override public void hideLoadingDialog() { }
        @Override public void showErrorMessage(String msg) { events.add("error:" + msg); }
        @Override public void showToast(String message) { events.add("message:" + message); }
    }
}
