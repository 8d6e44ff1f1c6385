/*
 * Opens WebViewActivity on a page served by a local BackendServer, then plays the page's script by
 * calling the send method of the "AndroidBridge" JavaScript interface directly. A share message
 * must make a view with id share_we_chat appear in the window. A download request for a PNG must
 * end in the failure toast and in JavaScript evaluated back into the page that carries
 * handleDownloadProgress with "400". Both helpers drive the paused main looper, and the second
 * message is sent only after the popup is seen.
 */
package com.elvivan.module.common.home.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.ActivityWebiewBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The web page's calls to the app: its share opens the share popup; its download of a file that is
 * no install package ends in the failure toast and tells the page (code 400).
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Started once before the test and stopped after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        // Only HttpConfig.baseUrl is set here, without the trailing slash.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 200 rounds of 100 ms looper time plus 20 ms real sleep, then evaluates the
     * condition once more and fails the test if it still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** What the page's script does: AndroidBridge.send(handlerName, data, callbackId). */
    private static void pageSends(WebView webView, String handler, String data) throws Exception {
        // This is the object the activity registered under that name; if none was registered,
        // getClass() throws a NullPointerException.
        Object bridge = shadowOf(webView).getJavascriptInterface("AndroidBridge");
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        // Invoking even a public method reflectively fails when the declaring class is not public,
        // so access is forced.
        send.setAccessible(true);
        // An empty callback id goes with each message.
        send.invoke(bridge, handler, data, "");
        // Runs whatever the bridge posted to the main looper, so the caller checks the result only
        // after it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePagesShareOpensThePopupAndAFileThatIsNoPackageFails() throws Exception {
        // Storage permissions are granted up front, so the download does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // baseUrl() still ends in a slash here, so "page.html" is appended without one.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webTitle", "活动").putExtra("webUrl", server.baseUrl() + "page.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView webView = ((ActivityWebiewBinding) activity.binding).webView;

        pageSends(webView, "pullSharePopup", "{\"title\":\"t\",\"content\":\"c\",\"url\":\"u\",\"img\":\"\"}");
        // The popup is searched in the window's decor view rather than in the activity's content
        // layout.
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.share_we_chat) != null);

        // The file is a PNG image rather than an install package, which is the failing case under
        // test.
        pageSends(webView, "startDownload", server.baseUrl() + "img/membercover.png");
        await(() -> ShadowToast.showedToast("安装包下载失败，请稍后再试"));
        // This is the last script the activity evaluated in the WebView; it must name the progress
        // handler with the code "400", both as quoted strings.
        String told = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(told);
        assertTrue(told, told.contains("\"handleDownloadProgress\",\"400\""));
    }
}
