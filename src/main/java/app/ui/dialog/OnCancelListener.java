/*
 * A single no-argument callback for a cancel event.
 */
package app.ui.dialog;

public interface OnCancelListener {
    void onCancel();
}
