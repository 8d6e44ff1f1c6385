// Stand-in for Toaster (com.hjq.toast, not served): shows a text as an Android toast on the main thread.
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Toaster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        HANDLER.post(() -> Toast.makeText(Utils.getApp(), text,
                text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
