/*
 * Receives broadcasts and only passes the fixed string "TaskReceiver:onReceive" to
 * iiIIIiI_2.I1Iili1iI; the intent's contents are ignored.
 */
package me.charity.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.iiIIIiI_2;

public class TaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        iiIIIiI_2.I1Iili1iI("TaskReceiver:onReceive");
    }
}
