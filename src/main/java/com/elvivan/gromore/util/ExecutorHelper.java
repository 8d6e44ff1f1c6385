/*
 * Static helpers for running work on one shared thread pool or on the Android main thread.
 * runOnUiThread runs the task inline when called on the main thread and otherwise posts it to the
 * main-looper handler.
 */
package com.elvivan.gromore.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHelper {

    /**
     * 最大任务队列容量
     */
    private static final int QUEUE_CAPACITY = 128;

    /**
     * 线程池空闲线程最大存活时间(秒)
     */
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * CPU数量
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 线程池大小(至少 5 个线程)
     */
    private static final int MAX_POOL_SIZE = Math.max(CPU_COUNT, 5);

    /**
     * Core and maximum size are equal: with 8 CPUs the pool holds 8 threads, and with 4 it still
     * holds 5. Extra tasks wait in the queue, and once 128 are waiting, execute and submit throw
     * RejectedExecutionException under the default abort policy.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            MAX_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue(QUEUE_CAPACITY)
    );

    /** 主线程 Handler */
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());


    /**
     * 在主线程运行任务
     */
    public static void runOnUiThread(Runnable task) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    /**
     * 执行任务
     */
    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    /**
     * 提交任务
     */
    public static <T> Future<T> submit(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    /**
     * 往主线程发送消息事件
     */
    private static void postToMain(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /**
     * 经由线程池将任务投递到主线程执行
     */
    public static void executeThenPostToMain(final Runnable runnable) {
        // The pool thread only posts the runnable, which then runs later on the main thread.
        execute(() -> postToMain(runnable));
    }
}
