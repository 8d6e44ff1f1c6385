/* Stand-in for JVerification one-key login (cn.jiguang.verifysdk, not served): events of the login page. */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
