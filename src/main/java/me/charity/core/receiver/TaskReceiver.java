/*
 * Receives broadcasts and only logs the fixed string "TaskReceiver:onReceive" with LogUtils.d;
 * the intent's contents are ignored.
 */
package me.charity.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;

public class TaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d("TaskReceiver:onReceive");
    }
}
