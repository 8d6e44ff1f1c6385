/*
 * Runs WechatPayType through PayHandler.startPay on a freshly set-up activity and records every
 * callback as a string: success, cancel, or the error code and message joined by a space. pay
 * returns the list right after startPay, so only callbacks made before startPay returns are
 * captured. The expected single-entry lists therefore show that each failure is reported at once.
 */
package wechatpay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.mivaria.PayCallback;
import illi.PayHandler;

@RunWith(RobolectricTestRunner.class)
public class WechatPayTypeTest {

    /**
     * Builds a new activity and result list on each call, so outcomes from one payment never leak
     * into the next.
     */
    private static List<String> pay(WechatPayRequest request) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        PayHandler.startPay(WechatPayType.INSTANCE, activity, request, new PayCallback() {
            @Override public void onSuccess() { results.add("success"); }
            @Override public void onCancel() { results.add("cancel"); }
            @Override public void onFailed(int errorCode, String errorMessage) {
                results.add(errorCode + " " + errorMessage);
            }
        });
        return results;
    }

    /** A complete order, but no WeChat app here: the pay ends unpaid with "not installed". */
    @Test
    public void wechatNotInstalledEndsUnpaid() {
        // Every field is filled, so the only failure left is that the sandbox has no WeChat app,
        // reported with code 1000.
        WechatPayRequest request = new WechatPayRequest("sign", "1700000000", "1900000109",
                "Sign=WXPay", "wx0123456789abcdef", "nonce", "wx2017033010242291fcfe0db70013231072");
        assertEquals(List.of("1000 未安装微信或微信版本过低"), pay(request));
    }

    /** A blank signing field or a missing app id stops before WeChat is touched. */
    @Test
    public void incompleteOrderIsRefused() {
        WechatPayRequest noSign = new WechatPayRequest("", "1700000000", "1900000109",
                "Sign=WXPay", "wx0123456789abcdef", "nonce", "prepay");
        assertEquals(List.of("1001 支付参数错误"), pay(noSign));
        // With the app id null and the signing field filled, the failure is 1003 rather than 1001,
        // so a missing app id is reported as an initialisation failure, not a parameter error.
        WechatPayRequest noAppId = new WechatPayRequest("sign", "1700000000", "1900000109",
                "Sign=WXPay", null, "nonce", "prepay");
        assertEquals(List.of("1003 微信初始化失败"), pay(noAppId));
    }
}
