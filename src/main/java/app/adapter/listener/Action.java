/*
 * A single no-argument callback that callers run to trigger an action.
 */
package app.adapter.listener;

public interface Action {
    void execute();
}
