/*
 * Tests that the settings presenter's version check reaches a fresh local server and passes the
 * answer to the view. setUp wires HttpConfig and a lifecycle owner before attaching the recording
 * view. That view keeps version answers in one list and any toast or error message in another. The
 * test waits for either list to fill, then expects no message and exactly one answer flagged as
 * new, carrying the app's own version name.
 */
package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.mine.presenter.SettingsPresenter;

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

import contract.SettingsContract;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** Settings' update check sends the app's version and hands the server's answer to the screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsVersionCheckTest {
    private BackendServer server;
    private final SettingsPresenter presenter = new SettingsPresenter();
    private final SettingsView view = new SettingsView();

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
    public void versionNewerThanTheServersIsReportedAsNewest() throws Exception {
        presenter.checkVersion();
        // The loop stops on an answer or on a message, up to 100 × 50 ms. A failure therefore ends
        // the wait early, and the first assertion prints the message text.
        for (int i = 0; i < 100 && view.versions.isEmpty() && view.toasts.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(List.of(), view.toasts);
        assertEquals(1, view.versions.size());
        assertTrue(view.versions.get(0).isNewVersion);
        // The version in the answer must equal the installed app's version name as read by
        // AppUtils.
        assertEquals(AppUtils.getAppVersionName(), view.versions.get(0).version);
    }

    private static final class SettingsView implements SettingsContract.View {
        final List<AppVersionBean> versions = new ArrayList<>();
        final List<String> toasts = new ArrayList<>();
        LifecycleOwner owner;

        @Override public void showVersionInfo(AppVersionBean appVersionBean) { versions.add(appVersionBean); }
        @Override public void cancelAccountSuccess() { }
        @Override public Context getContext() { return (Context) owner; }
        @Override public LifecycleOwner getLifecycleOwner() { return owner; }
        @Override public void showLoading(String msg) { }
        @Override public void dismissLoading() { }
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) { }
        @Override public void showLoadingDialog(String msg) { }
        @Override public void hideLoadingDialog() { }
        /**
         * Errors and toasts share one list, so either kind of message breaks the empty-list
         * assertion.
         */
        @Override public void showErrorMessage(String msg) { toasts.add(msg); }
        @Override public void showToast(String message) { toasts.add(message); }
    }
}
