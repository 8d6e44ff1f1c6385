/*
 * Drives the phone-binding screen against a BackendServer. The test types a number, asks for a
 * code, reads back the code the server recorded for that number, enters it, ticks the agreement
 * and binds. JUnit makes a new instance for each test, so each test gets its own server, and
 * HttpConfig is pointed at it before the activity is built.
 */
package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.elvivan.aipaint.R;
import com.elvivan.module.common.util.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** Binding a phone number: the backend stand-in sends a code, binding with it stores the user and leaves. */
@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {
    private final BackendServer server = BackendServer.start(0);

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls for at most 200 rounds of 100 ms looper time plus 20 ms real sleep, which is at least
     * 4 s of real waiting, before the final assert.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void bindsWithTheSentCodeAndLeaves() {
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
        BindMobileActivity activity = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        String phone = "13900137000";
        ((EditText) activity.findViewById(R.id.mobile_input)).setText(phone);
        activity.findViewById(R.id.send_sms_code).performClick();
        // Waiting also for the send button to turn disabled shows that the app handled the reply,
        // not only that the server got the request.
        await(() -> server.lastCodeFor(phone) != null && !activity.findViewById(R.id.send_sms_code).isEnabled());

        ((EditText) activity.findViewById(R.id.sms_code_input)).setText(server.lastCodeFor(phone));
        activity.findViewById(R.id.user_agreement).performClick();
        activity.findViewById(R.id.mobile_login).performClick();
        await(activity::isFinishing);
        // The bound number must end up stored in AppSettings.
        assertEquals(phone, AppSettings.getUserMobile());
    }
}
