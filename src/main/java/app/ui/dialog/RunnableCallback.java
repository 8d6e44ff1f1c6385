/*
 * Has Runnable's shape but is a separate type, so it cannot be passed where a Runnable is
 * expected.
 */
package app.ui.dialog;

public interface RunnableCallback {
    void run();
}
