/*
 * Sends one form POST through RxHttp after HttpConfig.initRxHttp and reads back, from
 * MockWebServer, the path, method, body and headers that arrived. setUp starts the server,
 * initialises the utility library and then HttpConfig, and points baseUrl at the server. The test
 * sets the token, channel and device number before queuing a 200 envelope with string data. Header
 * values that depend on the device or build are checked by their form, or against HttpConfig's own
 * getter, rather than against fixed text.
 */
package me.charity.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rxhttp.wrapper.param.RxHttp;

/** The common headers that HttpConfig puts on every request, beside the request's own parameters. */
@RunWith(RobolectricTestRunner.class)
public class HttpConfigTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // as the Application does before initRxHttp
        HttpConfig.INSTANCE.initRxHttp(app);
        HttpConfig.baseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestCarriesCommonHeaders() throws Exception {
        // These setters run before the request is made, and their values show up in that request's
        // headers.
        HttpConfig.setToken("tok-123");
        HttpConfig.setPackageChannel("huawei");
        HttpConfig.setDeviceNO("dev-9");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":\"done\"}"));

        String data = RxHttp.postForm("/index/member/logLoginTime").add("page", 2)
                .asResponse(String.class).blockingFirst();

        assertEquals("done", data);
        // takeRequest returns the first request the server recorded, blocking until one has
        // arrived.
        RecordedRequest request = server.takeRequest();
        assertEquals("/index/member/logLoginTime", request.getPath());
        assertEquals("POST", request.getMethod());
        // The form body carries only the request's own parameter; the common values travel as
        // headers, not as form fields.
        assertEquals("page=2", request.getBody().readUtf8());
        assertEquals("tok-123", request.getHeader("token"));
        assertEquals("huawei", request.getHeader("channel"));
        assertEquals("dev-9", request.getHeader("deviceno"));
        assertEquals("Android", request.getHeader("platform"));
        assertEquals("android", request.getHeader("os"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), request.getHeader("bundleid"));
        assertEquals(Build.BRAND + "_" + Build.MODEL, request.getHeader("brandmodel"));
        // Only the form is checked, an optional minus sign followed by digits, because the value
        // depends on the build.
        assertTrue(request.getHeader("versioncode").matches("-?\\d+"));
        assertFalse(request.getHeader("User-Agent").isEmpty());
        // The User-Agent header must be non-empty and equal to what HttpConfig.getUserAgent
        // returns.
        assertEquals(request.getHeader("User-Agent"), HttpConfig.getUserAgent());
    }
}
