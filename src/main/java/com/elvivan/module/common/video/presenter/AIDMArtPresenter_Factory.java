/*
 * Dagger factory that builds a new AIDMArtPresenter on every get call, with no dependencies.
 * create returns one shared factory instance, held in a nested class so it is only built on first
 * use.
 */
package com.elvivan.module.common.video.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AIDMArtPresenter_Factory implements Factory<AIDMArtPresenter> {
    @Override
    public AIDMArtPresenter get() {
        return newInstance();
    }

    public static AIDMArtPresenter_Factory create() {
        return Holder.INSTANCE;
    }

    public static AIDMArtPresenter newInstance() {
        return new AIDMArtPresenter();
    }

    private static final class Holder {
        private static final AIDMArtPresenter_Factory INSTANCE = new AIDMArtPresenter_Factory();
    }
}
