package com.elvivan.implement_module_norbezo.meis.net.server.task;

/**
 * The type Priority task runnable.
 */
public class PriorityTaskRunnable extends PriorityTask<Runnable> implements Runnable {

    /**
     * Instantiates a new Priority task runnable.
     *
     * @param priority the priority
     * @param source   the source
     */
    public PriorityTaskRunnable(int priority, Runnable source) {
        super(priority, source);
    }

    /**
     * Runs the wrapped source directly on the calling pool thread; the priority held by the base
     * class only affects queue ordering, not this call.
     */
    @Override
    public void run() {
        source.run();
    }
}
