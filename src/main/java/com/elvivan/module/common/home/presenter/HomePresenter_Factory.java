/*
 * Supplies HomePresenter instances for dependency injection. The shared factory from create is
 * built lazily through the holder class, and each get or newInstance call constructs a fresh
 * presenter.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {

    private static final class Holder {
        private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();
    }

    public static HomePresenter_Factory create() {
        return Holder.INSTANCE;
    }

    public static HomePresenter newInstance() {
        return new HomePresenter();
    }

    @Override
    public HomePresenter get() {
        return newInstance();
    }
}
