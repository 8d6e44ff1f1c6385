/*
 * Turns art-making broadcasts into calls on one registered listener, with each action string
 * choosing a single listener method. The normal-success and time actions first unpack their "data"
 * and "make_time" extras. Broadcasts that arrive while no listener is set are dropped, and actions
 * not checked here are ignored.
 */
package com.elvivan.module.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

public class MakeArtReceiver extends BroadcastReceiver {

    /**
     * Only one listener is held at a time, and setListener replaces the previous one.
     */
    private MakeArtListener listener;

    public static String ACTION_GOTO_MAINPAGE = "receiver_action_goto_mainpage";
    public static String ACTION_MAKEART_START = "receiver_action_makeart_start";
    public static String ACTION_MAKEART_TIME = "receiver_action_makeart_time";
    public static String ACTION_MAKEART_SUCCESS = "receiver_action_makeart_success";
    public static String ACTION_MAKEART_FAILED = "receiver_action_makeart_failed";
    public static String ACTION_MAKEART_NORMAL_SUCCESS = "receiver_action_makeart_normalsuccess";

    public static final int STATE_START = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILURE = 3;
    public static final int STATE_NORMAL_SUCCESS = 4;

    public static int START_MODE = 1;
    public static int ALT_MODE = 2;

    public void setListener(MakeArtListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent is ignored before its action is read.
        if (intent == null) {
            return;
        }

        String action = intent.getAction();

        if (action.equals(ACTION_MAKEART_SUCCESS)) {
            // receive success
            if (listener != null) {
                listener.onSuccess(intent);
            }
        } else if (action.equals(ACTION_MAKEART_FAILED)) {
            // receive failed
            if (listener != null) {
                listener.onFailed(intent);
            }
        } else if (action.equals(ACTION_MAKEART_NORMAL_SUCCESS)) {
            // receive normal success
            if(listener != null){
                // The "data" extra is cast to HomeRecycleViewBean; if it is absent, the listener
                // receives null.
                HomeRecycleViewBean homeRecycleViewBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
                listener.onNormalSuccess(homeRecycleViewBean);
            }
        } else if (action.equals(ACTION_MAKEART_TIME)) {
            //receive time
            if(listener != null){
                // The value is 0 when the broadcast carries no "make_time" extra.
                int currentTime = intent.getIntExtra("make_time", 0);
                listener.onTimeUpdate(currentTime);
            }
        } else if (action.equals(ACTION_MAKEART_START)) {
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    /**
     * onStart and onTimeUpdate have empty defaults, so implementers only have to handle success,
     * failure and normal success.
     */
    public interface MakeArtListener {

        default void onStart(){

        }

        void onSuccess(Intent intent);

        void onFailed(Intent intent);

        default void onTimeUpdate(int currentTime){
        }

        void onNormalSuccess(HomeRecycleViewBean bean);
    }


}
