/* Stand-in for Tencent's LiteAV player (com.tencent.rtmp, not served): how a preload task ends. */
package com.tencent.rtmp.downloader;

public interface ITXVodPreloadListener {
    void onComplete(int taskID, String url);

    void onError(int taskID, String url, int code, String msg);
}
