package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.bean.CarouselTextBean;
import com.elvivan.module.common.bean.CarouselTextImageBean;
import com.elvivan.module.common.bean.HighPriceGuidanceBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.bean.VIPDiscountInfoBean;
import com.elvivan.module.common.bean.VIPRetainBean;
import com.elvivan.module.common.bean.VipCenterBean;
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

import contract.MembershipContract;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** Buying a VIP package in the VIP centre: the order is made, WeChat pay is unavailable, no VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    private BackendServer server;
    private final MembershipPresenter presenter = new MembershipPresenter();
    private final VipView view = new VipView();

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
    public void wechatPackagePurchaseEndsUnpaidWithThePayMessage() throws Exception {
        presenter.createWechatOrder(101L, null, "1");
        for (int i = 0; i < 100 && view.events.size() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(List.of("dismiss", "error:未安装微信或微信版本过低"), view.events);
        List<Map<String, String>> orders = server.recorded("/index/order/wxpay");
        assertEquals(1, orders.size());
        assertEquals("101", orders.get(0).get("goodsId"));
        assertEquals("unpaid", orders.get(0).get("status"));
        assertEquals(false, AppSettings.isVip());
    }

    private static final class VipView implements MembershipContract.View {
        final List<String> events = new ArrayList<>();
        LifecycleOwner owner;

        @Override public void showCarouselTexts(List<? extends CarouselTextBean> list) { }
        @Override public void showMemberImages(List<? extends CarouselTextImageBean> list) { }
        @Override public void showVipDiscountInfo(VIPDiscountInfoBean bean) { }
        @Override public void onUserLevelLoaded() { }
        @Override public void showHighPriceGuidance(HighPriceGuidanceBean bean) { }
        @Override public void showVipCenter(int payType, VipCenterBean bean) { }
        @Override public void showRetainInfo(VIPRetainBean bean) { }
        @Override public void showUserCoupon(MemberUpgradePopupBean bean) { }
        @Override public void onCaptchaSent() { }
        @Override public void onOneClickLoginFailed() { }
        @Override public void onSwitchConfigLoaded() { }
        @Override public void onVipSuccess() { events.add("upgraded"); }
        @Override public void onMemberSuccess() { events.add("member"); }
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
