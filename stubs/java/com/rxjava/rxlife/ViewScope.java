// Stand-in for RxLife (com.rxjava.rxlife, not served): a scope that ends when its view leaves the window.
package com.rxjava.rxlife;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;

final class ViewScope implements Scope, View.OnAttachStateChangeListener {
    private final View view;
    private Disposable disposable;

    private ViewScope(View view) {
        this.view = view;
    }

    static ViewScope from(View view) {
        return new ViewScope(view);
    }

    @Override
    public void onScopeStart(Disposable d) {
        this.disposable = d;
        view.post(() -> view.addOnAttachStateChangeListener(this));
    }

    @Override
    public void onScopeEnd() {
        view.post(() -> view.removeOnAttachStateChangeListener(this));
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        if (disposable != null) disposable.dispose();
    }
}
