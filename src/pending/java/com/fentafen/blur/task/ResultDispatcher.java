/*
 * Runnable that reports a finished BlurRequest to its listener. On success it passes the result to
 * onSuccess, otherwise it passes the error to onError. A null request or a null listener makes run
 * do nothing.
 */
package com.fentafen.blur.task;

/**
 * 结果分发器
 */

public class ResultDispatcher implements Runnable {

    private BlurRequest callback;

    private ResultDispatcher(BlurRequest callback) {
        this.callback = callback;
    }

    public static ResultDispatcher create(BlurRequest callback) {
        return new ResultDispatcher(callback);
    }

    @Override
    public void run() {
        if (callback != null) {
            if (callback.isSuccess()) {
                if (callback.getListener() != null) {
                    callback.getListener().onSuccess(callback.getResult());
                }
            } else {
                if (callback.getListener() != null) {
                    callback.getListener().onError(callback.getError());
                }
            }
        }
    }
}
