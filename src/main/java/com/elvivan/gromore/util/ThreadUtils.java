/*
 * Static helpers that send work either to one shared fixed-size thread pool or, through a Handler
 * on the main Looper, to the main thread. Both are built when the class loads, so callers need no
 * setup.
 */
package com.elvivan.gromore.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Core size equals maximum size, so the pool never grows: a 4-core device gets 5 threads and
     * an 8-core device gets 8.
     */
    private static final int poolSize = Math.max(cpuCount, 5);
    private static final int queueCapacity = 128;
    private static final int keepAliveSeconds = 30;

    /**
     * Once all threads are busy and 128 tasks are queued, new work is rejected with
     * RejectedExecutionException.
     */
    private static final ThreadPoolExecutor threadPool =
            new ThreadPoolExecutor(
                    poolSize,
                    poolSize,
                    keepAliveSeconds,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(queueCapacity)
            );

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs inline and finishes before this returns; on any
        // other thread it is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    // Runs the runnable on a pool thread.
    public static void runInBackground(Runnable runnable) {
        threadPool.execute(runnable);
    }

    public static <T> Future<T> submitTask(Callable<T> task) {
        return threadPool.submit(task);
    }

    public static void execute(Runnable runnable) {
        threadPool.execute(runnable);
    }

    private static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
