/*
 * Supplies FaceVideoPresenter instances for dependency injection. create returns one shared
 * factory, built lazily through the nested holder class, while get and newInstance construct a new
 * presenter on every call.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceVideoPresenter_Factory implements Factory<FaceVideoPresenter> {

    private static final class Holder {
        private static final FaceVideoPresenter_Factory INSTANCE = new FaceVideoPresenter_Factory();
    }

    public static FaceVideoPresenter_Factory create() {
        return Holder.INSTANCE;
    }

    public static FaceVideoPresenter newInstance() {
        return new FaceVideoPresenter();
    }

    @Override
    public FaceVideoPresenter get() {
        return newInstance();
    }
}
