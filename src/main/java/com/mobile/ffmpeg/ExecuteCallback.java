/*
 * Callback for progress statistics and for notice of a cancelled execution.
 */
package com.mobile.ffmpeg;

public interface ExecuteCallback {
    void onStatistics(Statistics statistics);
    void onCancel();
}
