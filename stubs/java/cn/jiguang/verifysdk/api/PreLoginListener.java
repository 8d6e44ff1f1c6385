/* Stand-in for JVerification one-key login (cn.jiguang.verifysdk, not served): pre-login result. */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
