/*
 * Runs upload work on a thread pool that is built on first use, taking its core size from a
 * caller-set thread count clamped to 1 through 5, with at most 5 threads. Call setThreadCount
 * before the first execute2, remove2 or getExecutor call, because the pool is created once and
 * never rebuilt.
 */
package com.elvivan.implement_module_norbezo.meis.net.server.upload;

import com.elvivan.implement_module_norbezo.meis.net.server.task.TaskQueue;
import com.elvivan.implement_module_norbezo.meis.net.server.task.TaskThreadPool;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 上传执行者
 */
public class UploadExecutor {
    /**
     * Core pool size, read only when the pool is first created; changing it later does not resize
     * an existing pool.
     */
    private int threadCount = 1;
    private TaskThreadPool executor;

    /**
     * The constant CORE_THREADS.
     */
    private static final int CORE_THREADS = 1;

    /**
     * The constant MAX_THREADS.
     */
    private static final int MAX_THREADS = 5;

    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.HOURS;

    /**
     * Gets executor.
     *
     * @return the executor
     */
    public TaskThreadPool getExecutor() {
        if (executor == null) {
            // The double-checked creation locks on the class object, so the lock is shared by
            // every UploadExecutor instance even though each instance owns its own pool.
            synchronized (UploadExecutor.class) {
                if (executor == null) {
                    // Idle threads above the core size are released after one hour, and
                    // AbortPolicy makes a rejected task throw RejectedExecutionException out of
                    // execute2.
                    executor = new TaskThreadPool(
                            threadCount,
                            MAX_THREADS,
                            1L,
                            KEEP_ALIVE_UNIT,
                            new TaskQueue(),
                            Executors.defaultThreadFactory(),
                            new ThreadPoolExecutor.AbortPolicy());
                }
            }
        }
        return executor;

    }

    /**
     * Remove.
     *
     * @param runnable the runnable
     */
    public void remove2(Runnable runnable) {
        if (runnable != null) {
            getExecutor().remove(runnable);
        }
    }

    /**
     * Sets thread count.
     *
     * @param threadCount the thread count
     */
    public void setThreadCount(int threadCount) {
        // Clamps the count into 1 through 5: for example 0 becomes 1, 8 becomes 5, and 3 stays 3.
        if (threadCount <= 0) {
            threadCount = CORE_THREADS;
        }
        if (threadCount > MAX_THREADS) {
            threadCount = MAX_THREADS;
        }
        this.threadCount = threadCount;
    }

    /**
     * Execute.
     *
     * @param runnable the runnable
     */
    public void execute2(Runnable runnable) {
        if (runnable != null) {
            getExecutor().execute(runnable);
        }
    }
}
