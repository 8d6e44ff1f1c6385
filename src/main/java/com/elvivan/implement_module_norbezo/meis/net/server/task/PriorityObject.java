/*
 * An object with a priority, as PriorityRunnable wraps a Runnable; PriorityTaskQueue orders by
 * priority (higher first).
 */
package com.elvivan.implement_module_norbezo.meis.net.server.task;

public class PriorityObject<E> {
    public final int priority;
    public final E obj;

    public PriorityObject(int priority, E obj) {
        this.priority = priority;
        this.obj = obj;
    }
}
