/*
 * Supplies PayPresenter instances. create returns one shared factory held in a lazily initialised
 * holder class, and both get and newInstance build a new presenter on every call.
 */
package com.dorveren.course.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayPresenter_Factory implements Factory<PayPresenter> {
    @Override
    public PayPresenter get() {
        return newInstance();
    }

    public static PayPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PayPresenter newInstance() {
        return new PayPresenter();
    }

    /**
     * The JVM initialises this class only on first access, which makes the single instance lazy
     * and thread-safe.
     */
    private static final class InstanceHolder {
        private static final PayPresenter_Factory INSTANCE = new PayPresenter_Factory();
    }
}
