/*
 * Pairs a Runnable with an int priority through PriorityObject. Running it runs the wrapped
 * runnable held in obj.
 */
package com.elvivan.implement_module_norbezo.meis.net.server.task;

/**
 * 优先级Runnable
 */
public class PriorityRunnable extends PriorityObject<Runnable> implements Runnable {

    public PriorityRunnable(int priority, Runnable runnable) {
        super(priority, runnable);
    }

    @Override
    public void run() {
        obj.run();
    }
}
