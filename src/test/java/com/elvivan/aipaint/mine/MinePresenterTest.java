/*
 * Drives MinePresenter against a local BackendServer and checks what reaches the view and the app
 * settings. setUp initialises MMKV, the Utils helpers and the HTTP client, points
 * HttpConfig.baseUrl at the server and clears the stored user, so each test starts logged out. A
 * test logs a user in at the server's Store, sets that user's token in HttpConfig, attaches a
 * resumed MineView and calls loadUserInfo. await then runs the main looper until the view's call
 * count moves, and the asserts read both the view and AppSettings.
 */
package com.elvivan.aipaint.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.Utils;
import com.elvivan.aipaint.mine.presenter.MinePresenter;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.AppSettings;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import contract.MineContract;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/** The "mine" tab's header: the logged-in user's info as the server has it now. */
@RunWith(RobolectricTestRunner.class)
public class MinePresenterTest {
    /**
     * Started fresh in each setUp on port 0, so the system picks a free port, and stopped in
     * tearDown.
     */
    private BackendServer server;

    /**
     * Records the last user info shown and how many times showUserInfo ran, and ignores every
     * other view callback; it serves as its own LifecycleOwner through getLifecycleOwner.
     */
    static class MineView implements MineContract.View, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        UserInfoBean shown;
        int calls;

        MineView() {
            // Moved straight to RESUMED so anything bound to this lifecycle sees an active owner
            // from the start.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public LifecycleOwner getLifecycleOwner() { return this; }
        @Override public void showLoading(String msg) {}
        @Override public void dismissLoading() {}
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) {}
        @Override public void showLoadingDialog(String msg) {}
        @Override public void hideLoadingDialog() {}
        @Override public void showErrorMessage(String msg) {}
        @Override public void showToast(String message) {}
        @Override public void openWithWebsiteConfig(String path, com.elvivan.module.common.bean.WebsiteConfigBean bean) {}

        @Override
        public void showUserInfo(UserInfoBean userInfo) {
            shown = userInfo;
            // Counting calls rather than checking shown for null lets the unknown-token test wait
            // for a call whose value is null.
            calls++;
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app); // as the Application does: the token goes in a header
        server = BackendServer.start(0);
        // Drops one trailing slash from the server URL before it becomes the app's base URL.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
        // Clears any user an earlier test left in the settings, so isLoggedIn starts false.
        AppSettings.setUserInfoBean(false, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls the condition for up to ten seconds, running the main looper's queued tasks and
     * sleeping 10 ms each round so answers posted back to the main thread get delivered; it fails
     * the test if the condition is still false after that.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the presenter never answered", done.getAsBoolean());
    }

    @Test
    public void loadsTheLoggedInUsersInfoIntoTheSettings() throws Exception {
        Store.User user;
        // The store is changed only while holding its lock, the same object the running server
        // uses.
        synchronized (server.store()) {
            user = server.store().login("13900001234", "", null);
            user.integral = 37;
        }
        HttpConfig.setToken(user.token);
        MineView view = new MineView();
        MinePresenter presenter = new MinePresenter();
        presenter.attachView(view);

        presenter.loadUserInfo();
        await(() -> view.calls == 1);
        assertEquals("用户1234", view.shown.username);
        assertTrue(AppSettings.isLoggedIn());
        assertEquals("用户1234", AppSettings.getUserName());
        // 37 was set only on the server's user, so this shows the integral was taken from the
        // response into the settings.
        assertEquals(37L, AppSettings.getUserIntegral());

        synchronized (server.store()) {
            user.integral = 5;
        }
        // A second load after the server value drops to 5 must overwrite the cached 37; the count
        // reaching 2 marks that this answer has arrived.
        presenter.loadUserInfo();
        await(() -> view.calls == 2);
        assertEquals(5L, AppSettings.getUserIntegral());
    }

    @Test
    public void anUnknownTokenShowsNoInfo() throws Exception {
        HttpConfig.setToken("no-such-token");
        MineView view = new MineView();
        MinePresenter presenter = new MinePresenter();
        presenter.attachView(view);

        presenter.loadUserInfo();
        await(() -> view.calls == 1);
        // A token the server does not know still produces one showUserInfo call, with null, and
        // the settings stay logged out.
        assertNull(view.shown);
        assertTrue(!AppSettings.isLoggedIn());
    }
}
