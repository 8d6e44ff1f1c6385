/*
 * Tests the partner application presenter against a local test server, which is started fresh for
 * each test. setUp points the HTTP layer at that server and attaches a recording view. Every
 * callback the tests care about appends a tagged string to one list, so the assertions check the
 * exact order of screen events. One test sends a filled form, then checks the events and the
 * fields the server recorded. The other leaves the phone field empty and expects a single toast
 * and no request.
 */
package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.mine.presenter.ApplyPartnerPresenter;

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

import contract.ApplyPartnerContract;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** "I want to cooperate": the form goes to the server, or stops at the first empty field. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPartnerPresenterTest {
    private BackendServer server;
    private final ApplyPartnerPresenter presenter = new ApplyPartnerPresenter();
    private final FormView view = new FormView();

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app);
        HttpConfig.baseUrl = server.baseUrl();
        // A real ComponentActivity is needed because FormView casts the owner to Context in
        // getContext and also hands it out as the lifecycle owner.
        view.owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void filledFormIsSentAndTheScreenCloses() throws Exception {
        presenter.submitApply("王小明", "13800001111", "想做渠道合作");
        // Polls up to 100 times, 50 ms apart (about 5 s), until three events arrive. Each pass
        // idles the main looper so results posted to the main thread get delivered.
        for (int i = 0; i < 100 && view.events.size() < 3; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // The loading dialog must be shown before the request and dismissed before the success
        // callback; any error would appear here as an extra "error:" entry.
        assertEquals(List.of("loading:请稍后", "dismiss", "submitted"), view.events);
        // The server keeps one parameter map per request to this path, so a size of 1 means the
        // form went out exactly once.
        List<Map<String, String>> sent = server.recorded("/index/member/applyPartner");
        assertEquals(1, sent.size());
        assertEquals("王小明", sent.get(0).get("name"));
        assertEquals("13800001111", sent.get(0).get("phone"));
        assertEquals("想做渠道合作", sent.get(0).get("content"));
    }

    @Test
    public void emptyFieldIsToldAndNothingSent() {
        // The empty second argument is the phone. The assertions follow with no looper idling, so
        // the toast must be raised synchronously before any request is built.
        presenter.submitApply("王小明", "", "想做渠道合作");

        assertEquals(List.of("toast:请输入联系电话"), view.events);
        assertTrue(server.recorded("/index/member/applyPartner").isEmpty());
    }

    /**
     * Loading-dialog calls are empty here, so only the callbacks listed in events take part in the
     * order check.
     */
    private static final class FormView implements ApplyPartnerContract.ApplyPartnerView {
        final List<String> events = new ArrayList<>();
        LifecycleOwner owner;

        @Override public void onSubmitSuccess() { events.add("submitted"); }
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
