/*
 * Reports progress for data of type T as a current size and a total size.
 */
package app.oss.callback;

/**
 * 带进度回调
 */
public interface ProgressCallback<T> {
    void onProgress(T data, long currentSize, long totalSize);
}
