/*
 * A DialogListener that does nothing, so subclasses override only the events they need;
 * onBackPressed returns false unless overridden.
 */
package app.ui.dialog;

public class SimpleDialogListener implements DialogListener {
    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {

    }
}
