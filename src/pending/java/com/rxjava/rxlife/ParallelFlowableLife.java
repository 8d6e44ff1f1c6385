/*
 * Wraps a ParallelFlowable so that subscribing passes each rail's subscriber through a wrapper
 * bound to a Scope, and can move delivery to the Android main thread. subscribe first checks that
 * the array length matches the source's parallelism, then wraps each subscriber, picking the
 * conditional wrapper where the subscriber supports it. It then optionally applies runOn and
 * subscribes the wrapped array upstream.
 */
package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;
import io.reactivex.rxjava3.parallel.ParallelFlowable;

import org.reactivestreams.Subscriber;

public class ParallelFlowableLife<T> {

    /**
     * The source, scope and thread flag are set once in the constructor and read on every
     * subscribe call.
     */
    private final ParallelFlowable<T> upStream;
    private final Scope scope;
    private final boolean onMain;

    ParallelFlowableLife(ParallelFlowable<T> source, Scope scope, boolean observeOnMain) {
        this.upStream = source;
        this.scope = scope;
        this.onMain = observeOnMain;
    }

    // Fails every subscriber when their count does not match the parallelism.
    private boolean validate(@NonNull Subscriber<?>[] subs) {
        // With parallelism 4 and 3 subscribers, all 3 receive onSubscribe with an empty
        // subscription and then onError, and subscribe returns early.
        int p = parallelism();
        if (subs.length != p) {
            IllegalArgumentException exc = new IllegalArgumentException("parallelism = " + p + ", subscribers = " + subs.length);
            for (Subscriber<?> sub : subs) {
                EmptySubscription.error(exc, sub);
            }
            return false;
        }
        return true;
    }

    /**
     * Returns without subscribing upstream when validation fails, so the source sees no
     * subscribers in that case.
     */
    public void subscribe(@NonNull Subscriber<? super T>[] subscribers) {
        if (!validate(subscribers)) {
            return;
        }
        int len = subscribers.length;
        Subscriber<T>[] wrapped = new Subscriber[len];
        for (int i = 0; i < len; i++) {
            Subscriber<? super T> subscriber = subscribers[i];
            // A ConditionalSubscriber keeps its tryOnNext path through the conditional wrapper;
            // any other subscriber gets the plain wrapper.
            if (subscriber instanceof ConditionalSubscriber) {
                wrapped[i] = new LifeConditionalSubscriber<>(((ConditionalSubscriber<? super T>) subscriber), scope);
            } else {
                wrapped[i] = new LifeSubscriber<>(subscriber, scope);
            }
        }
        ParallelFlowable<T> src = upStream;
        // runOn moves each rail's signals to the main thread; without the flag, signals arrive on
        // whatever threads the upstream uses.
        if (onMain) {
            src = src.runOn(AndroidSchedulers.mainThread());
        }
        // The wrapped array has the same length and order as the caller's, so rail i still reaches
        // subscriber i.
        src.subscribe(wrapped);
    }

    private int parallelism() {
        return upStream.parallelism();
    }
}
