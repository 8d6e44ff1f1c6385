/*
 * Receives dialog button, back-press, show and dismiss events; the back-press event returns a
 * boolean.
 */
package app.ui.dialog;

public interface DialogListener {
    void onPositive();
    void onNegative();
    boolean onBackPressed();
    void onDismiss();
    void onShow();
}
