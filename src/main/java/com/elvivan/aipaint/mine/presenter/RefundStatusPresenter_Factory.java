/*
 * Supplies RefundStatusPresenter objects to Dagger through a single shared factory that needs no
 * inputs.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefundStatusPresenter_Factory implements Factory<RefundStatusPresenter> {
    /**
     * Holding INSTANCE in a nested class delays its creation until getInstance is first called.
     */
    private static final class SingletonHolder {
        private static final RefundStatusPresenter_Factory INSTANCE = new RefundStatusPresenter_Factory();
    }

    public static RefundStatusPresenter_Factory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RefundStatusPresenter newPresenter(){
        return new RefundStatusPresenter();
    }

    @Override
    public RefundStatusPresenter get() {
        return newPresenter();
    }
}
