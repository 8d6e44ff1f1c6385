/*
 * Work queue of the download and upload task managers: a queued PriorityRunnable or
 * PriorityTaskRunnable with a higher priority runs first; other Runnables count as priority 0.
 */
package com.elvivan.implement_module_norbezo.meis.net.server.task;

import java.util.concurrent.PriorityBlockingQueue;

public class PriorityTaskQueue extends PriorityBlockingQueue<Runnable> {

    public PriorityTaskQueue() {
        super(11, (a, b) -> Integer.compare(priorityOf(b), priorityOf(a)));
    }

    static int priorityOf(Runnable r) {
        if (r instanceof PriorityObject) {
            return ((PriorityObject<?>) r).priority;
        }
        if (r instanceof PriorityTask) {
            return ((PriorityTask<?>) r).priority;
        }
        return 0;
    }
}
