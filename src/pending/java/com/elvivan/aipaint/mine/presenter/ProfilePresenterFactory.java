/*
 * Supplies ProfilePresenter objects to Dagger through a single factory with no dependencies.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    /**
     * The factory is built when getInstance first loads this holder class, and only then.
     */
    private static final class SingletonHolder {
        private static final ProfilePresenterFactory INSTANCE = new ProfilePresenterFactory();
    }

    public static ProfilePresenterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ProfilePresenter newPresenter(){
        return new ProfilePresenter();
    }

    @Override
    public ProfilePresenter get() {
        return newPresenter();
    }
}
