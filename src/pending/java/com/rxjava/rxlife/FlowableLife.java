/*
 * Wraps a Flowable so that subscriptions go through a scope-aware subscriber. Every subscribe
 * overload builds an RxJava LambdaSubscriber and passes it to subscribe(FlowableSubscriber),
 * which applies the RxJavaPlugins subscribe hook and then calls subscribeActual. subscribeActual
 * optionally moves delivery to the Android main thread, adds onTerminateDetach, and subscribes a
 * LifeSubscriber built from the subscriber and the inherited scope. The returned LambdaSubscriber is the Disposable that callers use to cancel.
 */
package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class FlowableLife<T> extends RxSource<FlowableSubscriber<? super T>> {

    /**
     * Upstream source, set once in the constructor.
     */
    private final Flowable<T> upStream;

    FlowableLife(Flowable<T> source, Scope scope, boolean mainThread) {
        super(scope, mainThread);
        this.upStream = source;
    }

    private void subscribeActual(Subscriber<? super T> s) {
        Flowable<T> flowable = upStream;
        // onMain is inherited; when it is set, downstream callbacks run on the Android main thread.
        if (onMain) {
            flowable = flowable.observeOn(AndroidSchedulers.mainThread());
        }
        // onTerminateDetach drops the links between upstream and downstream once the flow
        // terminates or is cancelled, so a finished subscription keeps no callbacks reachable.
        flowable.onTerminateDetach()
                .subscribe(new LifeSubscriber(s, scope));
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // RequestMax requests Long.MAX_VALUE on subscribe, so the source is consumed without a
        // demand limit; completion uses an empty action.
        return subscribe(onNext, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    /**
     * Errors go to Functions.ON_ERROR_MISSING, which reports them through RxJavaPlugins.onError.
     */
    public final Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE);
    }


    @Override
    public final Disposable subscribe() {
        // Items and completion are ignored, and errors still reach the plugin error handler.
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE);
    }

    public final Disposable subscribe(
            Consumer<? super T> onNext,
            Consumer<? super Throwable> onError,
            Action onComplete,
            Consumer<? super Subscription> onSubscribe) {
        // Every callback is checked through ili1l1l_2.lIiI before the subscriber is built or
        // anything subscribes.
        ili1l1l_2.lIiI(onNext, "onNext is null");
        ili1l1l_2.lIiI(onError, "onError is null");
        ili1l1l_2.lIiI(onComplete, "onComplete is null");
        ili1l1l_2.lIiI(onSubscribe, "onSubscribe is null");

        LambdaSubscriber<T> ls = new LambdaSubscriber<>(onNext, onError, onComplete,
                onSubscribe);

        subscribe(ls);

        return ls;
    }

    @Override
    public final void subscribe(FlowableSubscriber<? super T> s) {
        ili1l1l_2.lIiI(s, "s is null");
        try {
            // The plugin hook may return a different subscriber; the returned one is what
            // subscribeActual receives.
            Subscriber<? super T> z = RxJavaPlugins.onSubscribe(upStream, s);

            ili1l1l_2.lIiI(z, "The RxJavaPlugins.onSubscribe hook returned a null FlowableSubscriber. Please check the handler provided to RxJavaPlugins.setOnFlowableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

            subscribeActual(z);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // throwIfFatal rethrows fatal errors, and other errors are reported to the plugin and
            // then wrapped as the cause of a NullPointerException to satisfy that rule.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
