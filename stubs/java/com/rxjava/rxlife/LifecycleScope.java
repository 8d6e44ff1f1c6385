// Stand-in for RxLife (com.rxjava.rxlife, not served): a scope that ends at the owner's ON_DESTROY.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;

final class LifecycleScope implements Scope, LifecycleEventObserver {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Lifecycle lifecycle;
    private Disposable disposable;

    private LifecycleScope(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    static LifecycleScope from(LifecycleOwner owner) {
        return new LifecycleScope(owner.getLifecycle());
    }

    @Override
    public void onScopeStart(Disposable d) {
        this.disposable = d;
        runOnMain(() -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) d.dispose();
            else lifecycle.addObserver(this);
        });
    }

    @Override
    public void onScopeEnd() {
        runOnMain(() -> lifecycle.removeObserver(this));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY ends this scope; RxLife also lets a caller choose the ending event,
        // which this stub offers no way to do.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            if (disposable != null) disposable.dispose();
        }
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}
