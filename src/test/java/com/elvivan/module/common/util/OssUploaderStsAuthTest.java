/*
 * Tests OssUploader's credential refresh against a stub backend. The uploader's private stsAuth
 * field is reached by reflection. It is cleared first, so that only freshly fetched credentials
 * end the wait, and then it is polled while the main looper drains. The decoded endpoint and CDN
 * host must equal the server's base without its trailing slash. A second refresh must swap in a
 * new object with a different security token.
 */
package com.elvivan.module.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.bean.StsAuthBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** The upload credentials come encoded from index/upload/stsAuth and the uploader's own decoding reads them. */
@RunWith(RobolectricTestRunner.class)
public class OssUploaderStsAuthTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app);
        HttpConfig.baseUrl = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refreshedCredentialsAreDecodedForThisServer() throws Exception {
        // The singleton lives across tests, so it may still hold credentials fetched earlier.
        OssUploader uploader = OssUploader.getInstance();
        Field field = OssUploader.class.getDeclaredField("stsAuth");
        field.setAccessible(true);
        // Clearing the field lets the loop below tell when new credentials have arrived.
        field.set(uploader, null);

        uploader.refreshStsAuth();
        StsAuthBean first = null;
        for (int i = 0; i < 100 && first == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            first = (StsAuthBean) field.get(uploader);
        }

        // Drops the trailing slash from baseUrl(), which is the form the decoded endpoint is
        // compared in.
        String base = server.baseUrl().replaceAll("/$", "");
        assertEquals(base, first.getEndpoint());
        assertEquals(base, first.getCdnHost());
        assertEquals("aipaint", first.getBucket());
        assertTrue(first.getAccessKeyId().startsWith("STS."));
        long now = System.currentTimeMillis() / 1000;
        // Expiration is in epoch seconds, and it must be more than five minutes ahead of now.
        assertTrue(first.getExpiration() > now + 5 * 60);

        uploader.refreshStsAuth();
        // Starts at first and waits until the field holds another object. The comparison is by
        // reference.
        StsAuthBean second = first;
        for (int i = 0; i < 100 && second == first; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            second = (StsAuthBean) field.get(uploader);
        }
        // A different token shows that the second refresh really fetched again and did not reuse
        // the first answer.
        assertNotEquals(first.getSecurityToken(), second.getSecurityToken());
    }
}
