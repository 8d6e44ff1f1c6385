/*
 * A single no-argument callback fired when an operation signals completion.
 */
package app.adapter.listener;

public interface CompletionCallback {
    void onComplete();
}
