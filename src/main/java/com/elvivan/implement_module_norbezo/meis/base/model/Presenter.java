/*
 * Holds the view weakly and hands presenters a dynamic proxy of it from getView. The proxy
 * forwards each call only while the weak reference still points at a view, and otherwise returns
 * null. detachView clears that reference, which silences the proxy without replacing it. The
 * lifecycle callbacks are empty defaults for subclasses to override.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class Presenter<V extends BaseView> implements IPresenter<V> {

    private WeakReference<V> viewRef;
    private V viewProxy;

    private boolean isViewAttached() {
        // False before attachView, after detachView, or once the view has been garbage-collected.
        return viewRef != null && viewRef.get() != null;
    }

    @Override
    public void detachView() {
        if (isViewAttached()) {
            // After this, every call through the existing viewProxy returns null rather than
            // reaching the view.
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public V getView() {
        return viewProxy;
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<V>(view);
        ViewInvocationHandler invocationHandler = new ViewInvocationHandler(viewRef.get());
        // getInterfaces lists only interfaces declared directly on the view's class, so the proxy
        // implements, for example, MainView when MainActivity declares it, but not interfaces
        // declared only on superclasses.
        viewProxy = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), view.getClass().getInterfaces(), invocationHandler);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    // 仅在view仍然存在时转发调用，否则返回null
    private class ViewInvocationHandler implements InvocationHandler {

        /**
         * Not retained; calls are forwarded to the view currently held by the outer viewRef, so
         * the handler keeps no strong reference to it.
         */
        private BaseView view;

        ViewInvocationHandler(BaseView view) {
            // The view is reached through viewRef at call time rather than stored here.
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            WeakReference<V> ref = viewRef;
            V target = ref != null ? ref.get() : null;
            if (target != null) {
                return method.invoke(target, args);
            } else {
                // View calls made after detach become no-ops that yield null.
                return null;
            }
        }
    }

}
