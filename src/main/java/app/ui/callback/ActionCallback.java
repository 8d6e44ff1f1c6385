/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package app.ui.callback;

public interface ActionCallback {

    void onAction();
}
