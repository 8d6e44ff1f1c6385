package app.oss.callback;

/**
 * 无参数的回调
 */
public interface VoidCallback {
    /**
     * 回调
     */
    void onComplete();
}
