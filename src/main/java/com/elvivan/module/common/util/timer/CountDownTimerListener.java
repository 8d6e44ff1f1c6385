/*
 * Lets implementers of CountDownTimer.TickListener override only the callbacks they need: the five
 * tick callbacks, each given the remaining milliseconds, and onFinish all default to doing
 * nothing.
 */
package com.elvivan.module.common.util.timer;

public interface CountDownTimerListener extends CountDownTimer.TickListener {
    @Override
    default void onTick1(long leftTimeInMilliseconds) {

    }

    @Override
    default void onTick2(long leftTimeInMilliseconds) {

    }

    @Override
    default void onTick3(long leftTimeInMilliseconds) {

    }

    @Override
    default void onTick4(long leftTimeInMilliseconds) {

    }

    @Override
    default void onTick5(long leftTimeInMilliseconds) {

    }

    @Override
    default void onFinish() {

    }
}
