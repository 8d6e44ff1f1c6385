/*
 * Robolectric tests of the avatar making page, run against a stub backend that a fresh test
 * instance starts on a free port. setUp points the HTTP layer at that server and attaches the
 * payment presenter to a stub view backed by a live activity. Each test logs a user in on the
 * server's store with 3 points, caches the same user in AppSettings and loads the unlock price
 * before it opens the page and taps a locked avatar. Requests answer on other threads, so each
 * wait polls up to 100 times, sleeping 50 ms and draining the main looper between checks. tearDown
 * clears the cached user and stops the server.
 */
package com.elvivan.module.common.quadratic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivity;
import com.elvivan.module.common.quadratic.presenter.PaymentPresenter;
import com.elvivan.module.common.util.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedList;
import java.util.List;

import contract.PaymentContract;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/**
 * Buying points on the avatar making page: a user short of the unlock price is offered the points popup, whose
 * order is made and stays unpaid (WeChat pay is unavailable).
 */
@RunWith(RobolectricTestRunner.class)
public class PointsPurchaseTest {
    /**
     * Started anew in setUp and stopped in tearDown, so no test sees another's recorded requests.
     */
    private BackendServer server;
    /**
     * Loads the common info in openAvatarPage, and its answer reaches PayView.
     */
    private final PaymentPresenter presenter = new PaymentPresenter();
    /**
     * Its owner must be set before attachView, since the presenter takes its Context and
     * LifecycleOwner from it.
     */
    private final PayView view = new PayView();

    @Before
    public void setUp() {
        // Port 0 lets the system choose a free port, and baseUrl() then reports the one in use.
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The HTTP layer is initialised with the application before its base URL is pointed at the
        // stub server.
        HttpConfig.INSTANCE.initRxHttp(app);
        HttpConfig.baseUrl = server.baseUrl();
        // A set-up ComponentActivity gives the stub view a real Context and LifecycleOwner for the
        // presenter's requests.
        view.owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        // Removes the cached login so the next test does not start as this test's user.
        AppSettings.setUserInfoBean(false, null);
        server.stop();
    }

    @Test
    public void tappingALockedAvatarWithTooFewPointsOffersPointsAndTheirOrderStaysUnpaid() throws Exception {
        Store.User user;
        // The user is changed under the store's lock, because the server that answers the app
        // reads this same store.
        synchronized (server.store()) {
            user = server.store().login("13900008888", "", null);
            user.integral = 3; // below the seed's unlock_integral 5
        }
        // The uniqid keeps this test's avatar job apart from the other test's.
        MakingHeaderImageActivity activity = openAvatarPage(user, "hi1");

        // With 3 points against an unlock price of 5, tapping the second avatar shows the shortage
        // toast and the points popup.
        activity.findViewById(R.id.image_2).performClick();
        View pay = null;
        // The popup is attached to the window, so it is searched from the decor view. If it never
        // appears, pay stays null and the click below throws.
        for (int i = 0; i < 100 && (pay = activity.getWindow().getDecorView().findViewById(R.id.start_pay)) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("您当前点数不足，请先充值", ShadowToast.getTextOfLatestToast());
        // Starting the payment first makes the order on the server, then tries WeChat pay.
        pay.performClick();
        // Under Robolectric WeChat cannot be reached, so the wait ends on the toast saying WeChat
        // is missing or too old.
        for (int i = 0; i < 100 && !"未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());
        // 201 is the goods id of the price the popup highlights without any pick.
        assertEquals("201", server.recorded("/index/order/wxpay_integral").get(0).get("goodsId"));
        // The order stays unpaid because no payment ever completed.
        assertEquals("unpaid", server.recorded("/index/order/wxpay_integral").get(0).get("status"));
        // The user's points on the server are still the 3 set above.
        assertEquals(3, user.integral);
    }

    @Test
    public void aReopenedPointsPopupPaysForThePriceItHighlights() throws Exception {
        Store.User user;
        synchronized (server.store()) {
            user = server.store().login("13900008889", "", null);
            user.integral = 3; // below the seed's unlock_integral 5
        }
        MakingHeaderImageActivity activity = openAvatarPage(user, "hi2");

        // the user picks the second price, closes the popup and taps the avatar again
        RecyclerView prices = showPointsPopup(activity);
        // Picks the second price row, and idling lets its selection apply.
        prices.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ((View) prices.getParent()).findViewById(R.id.close).performClick();
        // Waits until start_pay leaves the window, which means the popup has been dismissed.
        for (int i = 0; i < 100 && activity.getWindow().getDecorView().findViewById(R.id.start_pay) != null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        prices = showPointsPopup(activity);
        // The reopened popup highlights the first row again instead of keeping the earlier pick.
        assertTrue(prices.getChildAt(0).findViewById(R.id.root).isSelected());

        activity.getWindow().getDecorView().findViewById(R.id.start_pay).performClick();
        // Waits only until the server has recorded the order, because the WeChat result does not
        // matter here.
        for (int i = 0; i < 100 && server.recorded("/index/order/wxpay_integral").isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The order is for 201, the highlighted first price, and not for the second price picked
        // before closing.
        assertEquals("201", server.recorded("/index/order/wxpay_integral").get(0).get("goodsId"));
    }

    /** Logs the user in, loads the unlock price as the app's start stores it and opens their two made avatars. */
    private MakingHeaderImageActivity openAvatarPage(Store.User user, String uniqid) throws Exception {
        // Only the token and id from the server's login are cached, and these are what
        // authenticated requests carry.
        UserInfoBean cached = new UserInfoBean();
        cached.token = user.token;
        cached.id = user.id;
        AppSettings.setUserInfoBean(true, cached);
        // The answer reaches PayView.showCommonInfo, which stores it in AppSettings.
        presenter.loadCommonInfo();
        MakeHeaderImageBean job = new MakeHeaderImageBean();
        job.uniqid = uniqid;
        job.paintimage_pixiv_info = new LinkedList<>();
        // Builds two made avatars at positions 1 and 2, and both point at the same stub image.
        for (int p = 1; p <= 2; p++) {
            MakeHeaderImageBean.MakeHeaderImageItemBean item = new MakeHeaderImageBean.MakeHeaderImageItemBean();
            item.position = p;
            item.image = server.baseUrl() + "img/photo1.png";
            job.paintimage_pixiv_info.add(item);
        }
        // The job goes to the page as its "data" extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MakingHeaderImageActivity.class).putExtra("data", job);
        MakingHeaderImageActivity activity = Robolectric.buildActivity(MakingHeaderImageActivity.class, open).setup().get();
        // Waits until the stored points read 3 and the stored unlock price reads 5, so that the
        // taps that follow are judged against these numbers. After 5 s it returns anyway.
        for (int i = 0; i < 100 && (AppSettings.getUserIntegral2() != 3 || AppSettings.getUnlockIntegral() != 5); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /**
     * Taps the locked avatar and waits for the popup's price list to lay out at least two rows.
     * The list is found from start_pay's grandparent. After 100 tries it returns whatever it has,
     * which may be null or a shorter list.
     */
    private static RecyclerView showPointsPopup(MakingHeaderImageActivity activity) throws Exception {
        activity.findViewById(R.id.image_2).performClick();
        RecyclerView prices = null;
        for (int i = 0; i < 100 && (prices == null || prices.getChildCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            View pay = activity.getWindow().getDecorView().findViewById(R.id.start_pay);
            prices = pay == null ? null : ((View) pay.getParent().getParent()).findViewById(R.id.recyclerView);
        }
        return prices;
    }

    /**
     * A stub view whose only callback with an effect is showCommonInfo, which saves the loaded
     * counts where the page reads them. getContext casts the owner, which holds a
     * ComponentActivity.
     */
    private static final class PayView implements PaymentContract.MakeHeaderImageView {
        LifecycleOwner owner;

        @Override public void showMember(UserInfoBean userInfoBean) { }
        @Override public void showCommonInfo(FreeNumberBean freeNumberBean) { AppSettings.saveFreeNumber(freeNumberBean); }
        @Override public void showIntegralPrices(List<IntegralPriceBean> priceBeanList) { }
        @Override public void onPaySuccess() { }
        @Override public void showUnlockResult(int selected, boolean success) { }
        @Override public Context getContext() { return (Context) owner; }
        @Override public LifecycleOwner getLifecycleOwner() { return owner; }
        @Override public void showLoading(String msg) { }
        @Override public void dismissLoading() { }
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) { }
        @Override public void showLoadingDialog(String msg) { }
        @Override public void hideLoadingDialog() { }
        @Override public void showErrorMessage(String msg) { }
        @Override public void showToast(String message) { }
    }
}
