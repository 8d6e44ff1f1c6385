package com.elvivan.module.common.util.timer;

/** What a CountDownTimer tells while it counts down (onTick with the time left, then onFinish). */
public interface CountDownTimerCallback extends CountDownTimer.TickListener {
}
