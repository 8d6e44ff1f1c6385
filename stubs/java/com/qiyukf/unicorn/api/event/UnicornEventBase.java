/*
 * Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served): a handler of one kind of
 * event the chat raises.
 */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);
}
