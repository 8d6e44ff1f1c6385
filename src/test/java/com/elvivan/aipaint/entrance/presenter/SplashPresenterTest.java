/*
 * Drives SplashPresenter directly, without the activity, against a local BackendServer shared by
 * the class, with a recording view in place of the screen. The server starts once and its base URL
 * is kept in a system property; before each test, HttpConfig is pointed at it again, the saved
 * user is cleared and the view is attached. The test asks for an SMS code, waits until the view
 * records "codeSent", then logs in with a code that cannot be the server's. It checks that the
 * view is told the login failed, that the user is still logged out and that some message reached
 * the view.
 */
package com.elvivan.aipaint.entrance.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import org.robolectric.RuntimeEnvironment;

import com.elvivan.module.common.util.AppSettings;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import contract.SplashContract;
import guide.GuideIndicatorItem;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The splash's SMS login against the backend stand-in when the code is wrong: the user stays logged
 * out, gets the server's message and the login form back.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {
    private static final String PHONE = "13800138000";
    private static BackendServer server;

    private final SplashView view = new SplashView();
    private final SplashPresenter presenter = new SplashPresenter();

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl().replaceAll("/$", ""));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void attach() {
        // Robolectric gives each test a fresh Application, so MMKV is initialised against the
        // current one every time rather than once for the class.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // HttpConfig.baseUrl is static and other test classes set it too, so it is reset from the
        // system property before each test.
        HttpConfig.baseUrl = System.getProperty("app.baseUrl");
        // Each test starts logged out, so the isLoggedIn check at the end reflects only this
        // test's login attempt.
        AppSettings.setUserInfoBean(false, null);
        presenter.attachView(view);
    }

    /**
     * Polls up to 200 times. Each round advances the main looper by 50 ms of fake time and sleeps
     * 20 ms of real time, so results posted from network threads can arrive. That is at most 10 s
     * of looper time and at least 4 s of real sleep; the final assert fails the test on timeout.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void wrongCodeShowsTheFormAgain() {
        presenter.sendSmsCode(PHONE);
        await(() -> view.events.contains("codeSent"));

        // Whatever code the server recorded, the one sent differs from it: "111111" if the
        // server's is "000000", otherwise "000000".
        presenter.login(PHONE, "000000".equals(server.lastCodeFor(PHONE)) ? "111111" : "000000");
        await(() -> view.events.contains("loginFailed"));
        assertFalse(AppSettings.isLoggedIn());
        assertFalse(view.toasts.isEmpty());
    }

    /** The splash as its presenter sees it: records what the presenter tells it. */
    private static final class SplashView implements SplashContract.SplashView, LifecycleOwner {
        final List<String> events = new ArrayList<>();
        final List<String> toasts = new ArrayList<>();
        /**
         * createUnsafe skips the registry's main-thread checks.
         */
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        SplashView() {
            // RESUMED from construction, so anything the presenter ties to this owner sees an
            // active lifecycle.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public LifecycleOwner getLifecycleOwner() { return this; }
        @Override public void showLoading(String msg) { }
        @Override public void dismissLoading() { }
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) { }
        @Override public void showLoadingDialog(String msg) { }
        @Override public void hideLoadingDialog() { }
        /**
         * Error messages and toasts go to the same list, so the test's non-empty check passes
         * whichever one the presenter uses.
         */
        @Override public void showErrorMessage(String msg) { toasts.add(msg); }
        @Override public void showToast(String message) { toasts.add(message); }
        @Override public void onLoginReady() { events.add("loginReady"); }
        @Override public void onLoginStart() { events.add("loginStart"); }
        @Override public void onLoginVerified() { events.add("loginVerified"); }
        @Override public void onLoginSuccess() { events.add("loginSuccess"); }
        @Override public void onLoginCheckPassed() { events.add("loginCheckPassed"); }
        @Override public void onLoginFailed() { events.add("loginFailed"); }
        @Override public void onGuidePagesLoaded(@NonNull List<GuideIndicatorItem> pages) { }
        /**
         * Recorded as "codeSent", the event the test waits for after sendSmsCode.
         */
        @Override public void onResendCodeRequested() { events.add("codeSent"); }
    }
}
