/*
 * Delivers one String result back to the caller.
 */
package app.ui.dialog;

public interface StringCallback {
    void onResult(String value);
}
