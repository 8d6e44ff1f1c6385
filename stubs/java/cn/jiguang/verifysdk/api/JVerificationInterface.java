/*
 * Stand-in for JVerification one-key login (cn.jiguang.verifysdk, not served): there is no carrier
 * network to take the number from here, so pre-login and the login page report that one-key login
 * is unavailable (CODE_UNAVAILABLE), and the app falls back to SMS login.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** The code every request answers with here: one-key login is not available. */
    public static final int CODE_UNAVAILABLE = 7001;
    static final String MESSAGE_UNAVAILABLE = "one-key login is not available on this device";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    /** Asks for the carrier's pre-login; answers unavailable on the main thread. */
    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
        }
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** Opens the one-key login page: no page can open here, so it answers unavailable. */
    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 final AuthPageEventListener eventListener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, null));
        }
    }

    /** Closes the login page (none is open here). */
    public static void dismissLoginAuthActivity() {
    }
}
