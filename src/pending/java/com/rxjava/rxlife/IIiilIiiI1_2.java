package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;
import io.reactivex.rxjava3.parallel.ParallelFlowable;

import org.reactivestreams.Subscriber;

public class IIiilIiiI1_2<T> {

    private final ParallelFlowable<T> lll1;
    private final li1iill1l_2 lIl1l;
    private final boolean l1li;

    IIiilIiiI1_2(ParallelFlowable<T> source, li1iill1l_2 scope, boolean observeOnMain) {
        this.lll1 = source;
        this.lIl1l = scope;
        this.l1li = observeOnMain;
    }

    // Fails every subscriber when their count does not match the parallelism.
    private boolean l1li(@NonNull Subscriber<?>[] subs) {
        int p = lll1();
        if (subs.length != p) {
            IllegalArgumentException exc = new IllegalArgumentException("parallelism = " + p + ", subscribers = " + subs.length);
            for (Subscriber<?> sub : subs) {
                EmptySubscription.error(exc, sub);
            }
            return false;
        }
        return true;
    }

    public void lIl1l(@NonNull Subscriber<? super T>[] subscribers) {
        if (!l1li(subscribers)) {
            return;
        }
        int len = subscribers.length;
        Subscriber<T>[] wrapped = new Subscriber[len];
        for (int i = 0; i < len; i++) {
            Subscriber<? super T> subscriber = subscribers[i];
            if (subscriber instanceof ConditionalSubscriber) {
                wrapped[i] = new liI1l1_2<>(((ConditionalSubscriber<? super T>) subscriber), lIl1l);
            } else {
                wrapped[i] = new lll1i1_2<>(subscriber, lIl1l);
            }
        }
        ParallelFlowable<T> src = lll1;
        if (l1li) {
            src = src.runOn(AndroidSchedulers.mainThread());
        }
        src.subscribe(wrapped);
    }

    private int lll1() {
        return lll1.parallelism();
    }
}
