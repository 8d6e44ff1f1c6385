package com.elvivan.module.common.quadratic;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.quadratic.presenter.PaymentPresenter;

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

import contract.PaymentContract;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** Buying points on the avatar screen: the order is made, WeChat pay is unavailable, nothing is paid. */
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
