/*
 * Dagger provider for AltPresenter, shared as one lazily created factory through the holder class.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AltPresenterFactory implements Factory<AltPresenter> {
    @Override
    public AltPresenter get() {
        return newPresenter();
    }

    public static AltPresenterFactory getInstance() {
        return AltPresenterFactory.InstanceHolder.INSTANCE;
    }

    public static AltPresenter newPresenter() {
        return new AltPresenter();
    }

    /**
     * Loaded on first getInstance, which creates the single factory thread-safely.
     */
    private static final class InstanceHolder {
        private static final AltPresenterFactory INSTANCE = new AltPresenterFactory();
    }
}
