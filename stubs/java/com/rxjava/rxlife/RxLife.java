// Stand-in for RxLife (com.rxjava.rxlife, not served): converters that end a stream when its scope ends.
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private RxLife() {
    }

    public static <T> RxConverter<T> to(LifecycleOwner owner) {
        return new RxConverter<>(LifecycleScope.from(owner), false);
    }

    public static <T> RxConverter<T> toMain(LifecycleOwner owner) {
        return new RxConverter<>(LifecycleScope.from(owner), true);
    }

    public static <T> RxConverter<T> to(View view) {
        return new RxConverter<>(ViewScope.from(view), false);
    }
}
