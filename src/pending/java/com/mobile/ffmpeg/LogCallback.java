/*
 * Single-method interface, usable as a lambda, receiving each LogMessage.
 */
package com.mobile.ffmpeg;

@FunctionalInterface
public interface LogCallback {
    void onLog(LogMessage logMessage);
}
