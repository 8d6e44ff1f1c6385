/*
 * Dagger provider for SplashPresenter, shared as one lazily created factory through the holder
 * class.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    @Override
    public SplashPresenter get() {
        return newPresenter();
    }

    public static SplashPresenter_Factory getInstance() {
        return SplashPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static SplashPresenter newPresenter() {
        return new SplashPresenter();
    }

    /**
     * Loaded on first getInstance, which creates the single factory thread-safely.
     */
    private static final class InstanceHolder {
        private static final SplashPresenter_Factory INSTANCE = new SplashPresenter_Factory();
    }
}
