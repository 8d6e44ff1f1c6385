package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.elvivan.aipaint.R;
import com.elvivan.module.common.util.AppSettings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The SMS login page (opened from the settings, "isFromUser"): a code is sent by the backend
 * stand-in, and logging in with it stores the login and leaves the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        String base = server.baseUrl().replaceAll("/$", "");
        System.setProperty("app.baseUrl", base);
        HttpConfig.baseUrl = base;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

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
    public void smsCodeLoginRoundTrip() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("isFromUser", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertFalse(AppSettings.isLogin());

        String phone = "13900139000";
        ((EditText) activity.findViewById(R.id.mobile_input)).setText(phone);
        activity.findViewById(R.id.send_sms_code).performClick();
        await(() -> server.lastCodeFor(phone) != null && !activity.findViewById(R.id.send_sms_code).isEnabled());

        ((EditText) activity.findViewById(R.id.sms_code_input)).setText(server.lastCodeFor(phone));
        activity.findViewById(R.id.user_agreement).performClick();
        activity.findViewById(R.id.mobile_login).performClick();
        await(activity::isFinishing);
        assertTrue(AppSettings.isLogin());
        assertFalse(HttpConfig.getUserToken2().isEmpty());
        assertEquals(phone, AppSettings.getUserMobile());
    }
}
