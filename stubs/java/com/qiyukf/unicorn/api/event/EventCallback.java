/*
 * Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served): how an event handler
 * reports back to the chat.
 */
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T entry);

    void onInterceptEvent();
}
