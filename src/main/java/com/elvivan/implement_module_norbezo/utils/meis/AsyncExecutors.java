/*
 * Sends background tasks to one shared executor, the Android AsyncTask thread pool, so all callers
 * share its worker threads.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class AsyncExecutors {
    private static Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    public static Executor getExecutor() {
        return executor;
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

}
