/*
 * Offers five static hooks taking a timer listener and a time value; every body is empty, so calls
 * change nothing.
 */
package com.elvivan.module.common.util.timer;

/**
 * TimerListener 回调的空默认实现
 */
public final class TimerOffsetKt {

    public static void pauseAt(TimerListener timer, long time){ }

    public static void resumeAt(TimerListener timer, long time){ }

    public static void seekTo(TimerListener timer, long time){ }

    public static void skipBy(TimerListener timer, long time){ }

    public static void rewindBy(TimerListener timer, long time){ }
}
