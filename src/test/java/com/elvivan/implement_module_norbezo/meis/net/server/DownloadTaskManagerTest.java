/*
 * Checks that DownloadTaskManager orders queued work. The first task blocks on the busy latch, so
 * the next four tasks wait in the queue. One of them is cancelled and then the latch is released.
 * The three tasks still queued must then run in descending priority, and each counts down done.
 */
package com.elvivan.implement_module_norbezo.meis.net.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvivan.implement_module_norbezo.meis.net.server.download.DownloadTaskManager;
import com.elvivan.implement_module_norbezo.meis.net.server.task.PriorityRunnable;
import com.elvivan.implement_module_norbezo.meis.net.server.task.PriorityTaskRunnable;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Download tasks that wait for a free thread run by priority, highest first; a task cancelled
 * while it waits never runs.
 */
public class DownloadTaskManagerTest {

    @Test
    public void queuedTasksRunByPriorityAndCancelledOnesNever() throws Exception {
        DownloadTaskManager manager = new DownloadTaskManager();
        manager.setThreadCount(0);
        CountDownLatch busy = new CountDownLatch(1);
        // Only the three tasks that are not cancelled count down, so done can reach zero without
        // the cancelled one.
        CountDownLatch done = new CountDownLatch(3);
        // Tasks append on worker threads while the test reads here, so the list must be
        // thread-safe.
        List<String> ran = new CopyOnWriteArrayList<>();
        manager.submit(() -> {
            try {
                busy.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        manager.submit(new PriorityRunnable(1, () -> { ran.add("low"); done.countDown(); }));
        PriorityRunnable cancelled = new PriorityRunnable(9, () -> ran.add("cancelled"));
        manager.submit(cancelled);
        manager.submit(new PriorityRunnable(5, () -> { ran.add("high"); done.countDown(); }));
        // A PriorityTaskRunnable is mixed in; its priority of 3 must sort between the
        // PriorityRunnables' 5 and 1.
        manager.submit(new PriorityTaskRunnable(3, () -> { ran.add("middle"); done.countDown(); }));
        // The cancel comes before the release; otherwise priority 9 would run first.
        manager.cancel(cancelled);
        busy.countDown();

        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Priorities 5, 3, 1 in that order, with nothing from the cancelled task.
        assertEquals(Arrays.asList("high", "middle", "low"), ran);
    }
}
