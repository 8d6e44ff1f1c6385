/*
 * Runs submitted download runnables on one lazily built TaskExecutor, whose queue is a
 * PriorityTaskQueue. The pool is created on the first call to getExecutor, submit or cancel, with
 * the current threadCount as its core size. A later setThreadCount therefore only matters if it
 * runs before that first call.
 */
package com.elvivan.implement_module_norbezo.meis.net.server.download;

import com.elvivan.implement_module_norbezo.meis.net.server.task.PriorityTaskQueue;
import com.elvivan.implement_module_norbezo.meis.net.server.task.TaskExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载任务管理类(默认支持同时3个下载任务)
 *
 */
public class DownloadTaskManager {

    private static final int MAX_THREADS = 5;
    private static final int KEEP_ALIVE_TIME = 1;
    private static final TimeUnit TIME_UNIT = TimeUnit.HOURS;

    /**
     * Default core pool size of 3. setThreadCount keeps it between 1 and MAX_THREADS.
     */
    private int threadCount = 3;
    private volatile TaskExecutor executor;

    public TaskExecutor getExecutor() {
        if (executor == null) {
            synchronized (DownloadTaskManager.class) {
                // Double-checked locking. The volatile field makes the fully built executor
                // visible to other threads. The lock is the class object, so every instance of
                // this manager shares it.
                if (executor == null) {
                    // Uses AbortPolicy, so a task the pool rejects makes execute throw instead of
                    // being dropped silently.
                    executor = new TaskExecutor(threadCount, MAX_THREADS, KEEP_ALIVE_TIME, TIME_UNIT, new PriorityTaskQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }
            }
        }
        return executor;
    }

    public void cancel(Runnable r) {
        if (r != null) {
            getExecutor().remove(r);
        }
    }

    /**
     * 设置线程数(1到5之间)
     */
    public void setThreadCount(int threadCount){
        // Clamps the value. For example, 0 or -2 becomes 1, 9 becomes MAX_THREADS (5), and 3 stays
        // 3.
        if (threadCount <= 0) {
            threadCount = 1;
        }
        this.threadCount = threadCount>MAX_THREADS? MAX_THREADS: threadCount;
    }

    /**
     * 添加下载任务到线程池
     */
    public void submit(Runnable r) {
        if (r != null) {
            getExecutor().execute(r);
        }
    }

}
