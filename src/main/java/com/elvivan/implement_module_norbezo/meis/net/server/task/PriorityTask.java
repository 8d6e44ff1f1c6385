/*
 * A source with a priority, as PriorityTaskRunnable wraps a Runnable; PriorityTaskQueue orders by
 * priority (higher first).
 */
package com.elvivan.implement_module_norbezo.meis.net.server.task;

public class PriorityTask<E> {
    protected final int priority;
    protected final E source;

    public PriorityTask(int priority, E source) {
        this.priority = priority;
        this.source = source;
    }

    public int getPriority() {
        return priority;
    }
}
