/*
 * Runs submitted upload runnables on one lazily built TaskExecutor with a PriorityTaskQueue. The
 * executor gets its core size from threadCount, which defaults to 1, at the moment of the first
 * getExecutor, submit or cancel call. After that, setThreadCount no longer changes the pool.
 */
package com.elvivan.implement_module_norbezo.meis.net.server.upload;

import com.elvivan.implement_module_norbezo.meis.net.server.task.PriorityTaskQueue;
import com.elvivan.implement_module_norbezo.meis.net.server.task.TaskExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 上传任务管理类(默认支持同时1个上传任务)
 *
 */
public class UploadTaskManager {

    private static final int MAX_THREADS = 5;
    private static final int KEEP_ALIVE_TIME = 1;
    private static final TimeUnit TIME_UNIT = TimeUnit.HOURS;

    private int threadCount = 1;
    private TaskExecutor executor;

    public TaskExecutor getExecutor() {
        if (executor == null) {
            synchronized (UploadTaskManager.class) {
                // Created once under the class lock. Later calls see a non-null field and return
                // it directly.
                if (executor == null) {
                    // With AbortPolicy, a rejected task makes execute throw rather than being
                    // discarded.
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
        // Clamps the value to 1..5. For example, -1 becomes 1, 7 becomes 5, and 2 stays 2.
        if (threadCount <= 0) {
            threadCount = 1;
        }
        this.threadCount = threadCount>MAX_THREADS? MAX_THREADS: threadCount;
    }

    /**
     * 添加上传任务到线程池
     */
    public void submit(Runnable r) {
        if (r != null) {
            getExecutor().execute(r);
        }
    }

}
