/*
 * Dagger factory for HomeFeaturePresenter, which needs no dependencies. create returns one shared
 * factory, and both get and newPresenter build a new presenter on every call.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFeaturePresenterFactory implements Factory<HomeFeaturePresenter> {

    public static HomeFeaturePresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static HomeFeaturePresenter newPresenter() {
        return new HomeFeaturePresenter();
    }

    @Override
    public HomeFeaturePresenter get() {
        return newPresenter();
    }

    /**
     * The JVM initializes this holder on first access to INSTANCE, so the factory is built once,
     * on the first create call.
     */
    private static final class SingletonHolder {
        private static final HomeFeaturePresenterFactory INSTANCE = new HomeFeaturePresenterFactory();
    }
}
