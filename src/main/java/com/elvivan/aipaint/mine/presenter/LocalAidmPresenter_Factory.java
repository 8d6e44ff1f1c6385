/*
 * Supplies LocalAidmPresenter objects to Dagger through one shared, dependency-free factory.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalAidmPresenter_Factory implements Factory<LocalAidmPresenter> {
    /**
     * Loaded on the first getInstance call, this holder creates the single factory instance lazily
     * and only once.
     */
    private static final class SingletonHolder {
        private static final LocalAidmPresenter_Factory INSTANCE = new LocalAidmPresenter_Factory();
    }

    public static LocalAidmPresenter_Factory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static LocalAidmPresenter newPresenter(){
        return new LocalAidmPresenter();
    }

    @Override
    public LocalAidmPresenter get() {
        return newPresenter();
    }
}
