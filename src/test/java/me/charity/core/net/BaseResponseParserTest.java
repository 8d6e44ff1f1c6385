/*
 * Checks how the envelope parsing behind RxHttp's asResponse and asResponseBasePagingBean handles
 * replies from a MockWebServer bound to loopback. setUp starts the server on a free port and
 * points HttpConfig.baseUrl at it, so relative paths reach it; reply queues one JSON body, and
 * bodies are served in the order they were queued. failure blocks for a request's first signal and
 * asserts it is an error, so an unexpected success fails with its value in the message. The cases
 * are a 200 code with object, paged and null data, a failing code turned into a BusinessException,
 * and a 401 code that also starts the login screen.
 */
package me.charity.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.entrance.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import exception.BusinessException;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import me.charity.core.base.mvp.BasePagingBean;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import rxhttp.wrapper.param.RxHttp;

/** How the {code, msg, data} envelope is unwrapped for every request made with asResponse. */
@RunWith(RobolectricTestRunner.class)
public class BaseResponseParserTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own server, shut down
     * in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    public static class Item {
        public String name;
    }

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // baseUrl is static and can only be set after start, because the URL carries the port the
        // server picked.
        HttpConfig.baseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void reply(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    private static Throwable failure(Observable<?> request) {
        // materialize turns an error into a notification, so blockingFirst returns it instead of
        // throwing.
        Notification<?> result = request.materialize().blockingFirst();
        assertTrue("expected a failure, got " + result, result.isOnError());
        return result.getError();
    }

    @Test
    public void successYieldsData() {
        reply("{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"sunset\"}}");
        assertEquals("sunset", RxHttp.postForm("/index/item").asResponse(Item.class).blockingFirst().name);

        // Paged data nests its own data list and hasnextpage flag inside the envelope's data
        // field, and both are read into the BasePagingBean.
        reply("{\"code\":200,\"msg\":\"ok\",\"data\":{\"data\":[{\"name\":\"a\"},{\"name\":\"b\"}],\"hasnextpage\":true}}");
        BasePagingBean<Item> page = RxHttp.postForm("/index/list").add("page", 1)
                .asResponseBasePagingBean(Item.class).blockingFirst();
        assertEquals(2, page.getData().size());
        assertEquals("b", page.getData().get(1).name);
        assertTrue(page.hasNextPage());

        // a String reply with no data gives the message
        reply("{\"code\":200,\"msg\":\"sent\",\"data\":null}");
        assertEquals("sent", RxHttp.postForm("/index/login/get_captcha_v2").asResponse(String.class).blockingFirst());
    }

    @Test
    public void failingCodeThrowsBusinessExceptionWithCodeAndMessage() {
        // Data is present, yet the request still fails: the code alone decides, and data is
        // ignored once it is not 200.
        reply("{\"code\":500,\"msg\":\"not enough points\",\"data\":{\"name\":\"x\"}}");
        BusinessException e = (BusinessException) failure(RxHttp.postForm("/index/item").asResponse(Item.class));
        assertEquals("500", e.getErrorCode());
        assertEquals("not enough points", e.getMessage());
        // The string error code "500" reads back as the int 500 through the error helpers.
        assertEquals(500, NetErrorKt.errorCode(e));
        assertEquals("not enough points", NetErrorKt.errorMessage(e));
    }

    @Test
    public void expiredTokenRoutesToLoginAndThrows() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        ARouter.getInstance().destroy(); // the sandbox keeps ARouter's static state, bound to an earlier test's App
        ARouter.init(app);
        reply("{\"code\":401,\"msg\":\"token expired\",\"data\":null}");
        BusinessException e = (BusinessException) failure(RxHttp.get("/index/member/getMemberSpecial").asResponse(Item.class));
        assertEquals("401", e.getErrorCode());
        assertEquals("token expired", e.getMessage());
        // Idles the main looper so navigation posted from the response handling has run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // Compares against null when nothing was started, so a missing navigation shows up as a
        // failed assertion instead of a NullPointerException.
        assertEquals(LoginActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
    }
}
