/*
 * Lets implementers of CountTimer.TickListener override only the callbacks they need, since each
 * of the five fly callbacks, given the elapsed milliseconds, defaults to doing nothing.
 */
package com.elvivan.module.common.util.timer;

public interface CountTimerListener extends CountTimer.TickListener{
    @Override
    default void onFly1(long passTimeInMilliseconds) {
    }

    @Override
    default void onFly2(long passTimeInMilliseconds) {
    }

    @Override
    default void onFly3(long passTimeInMilliseconds) {
    }

    @Override
    default void onFly4(long passTimeInMilliseconds) {
    }

    @Override
    default void onFly5(long passTimeInMilliseconds) {
    }
}
