/*
 * Runs Runnables on AsyncTask's shared thread pool, captured once at class load; getExecutor hands
 * out that same pool.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class TaskExecutor {
    private static Executor executor;

    static {
        executor = AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
