/* Stand-in for JVerification one-key login (cn.jiguang.verifysdk, not served): login result (token on success). */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
