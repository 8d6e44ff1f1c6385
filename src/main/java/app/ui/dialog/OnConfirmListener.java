/*
 * A single no-argument callback for a confirm event.
 */
package app.ui.dialog;

public interface OnConfirmListener {
    void onConfirm();
}
