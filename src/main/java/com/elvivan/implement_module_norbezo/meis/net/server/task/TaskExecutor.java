/* Thread pool of the download and upload task managers (DownloadTaskManager, UploadTaskManager). */
package com.elvivan.implement_module_norbezo.meis.net.server.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor extends ThreadPoolExecutor {

    /**
     * Passes every argument to ThreadPoolExecutor unchanged; threads above corePoolSize start only
     * when workQueue refuses a task, so with an unbounded queue such as PriorityTaskQueue the pool
     * stays at corePoolSize.
     */
    public TaskExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                        BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                        RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }
}
