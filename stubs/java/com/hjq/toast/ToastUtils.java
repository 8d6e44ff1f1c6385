// Stand-in for Toaster's older facade ToastUtils (com.hjq.toast, not served): hands on to Toaster.
package com.hjq.toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toaster.show(text);
    }
}
