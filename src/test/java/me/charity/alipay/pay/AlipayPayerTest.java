package me.charity.alipay.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.mivaria.PayCallback;
import illi.PayHandler;
import paystatus.PayStatusKt;

@RunWith(RobolectricTestRunner.class)
public class AlipayPayerTest {

    /** No Alipay app here: the served SDK answers unpaid and the payer reports its mapped failure. */
    @Test
    public void alipayWithoutWalletEndsUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the SDK refuses a pay started within seconds of the device clock's start as a repeat
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        String[] outcome = new String[1];
        int[] failCode = new int[1];
        PayHandler.startPay(new AlipayPayer(), activity, new AlipayParams("app_id=1&biz_content={}&sign=x"),
                new PayCallback() {
                    @Override public void onSuccess() { outcome[0] = "success"; }
                    @Override public void onCancel() { outcome[0] = "cancel"; }
                    @Override public void onFailed(int errorCode, String errorMessage) {
                        failCode[0] = errorCode;
                        outcome[0] = errorMessage;
                    }
                });
        long deadline = System.currentTimeMillis() + 30_000;
        while (outcome[0] == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no answer from the Alipay SDK", outcome[0]);
        assertNotEquals(9000, failCode[0]);
        assertEquals(PayStatusKt.toFailMessage(String.valueOf(failCode[0])), outcome[0]);
        assertNotEquals("支付失败", outcome[0]);
    }
}
