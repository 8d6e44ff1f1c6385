package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<HomePresenter> {

    private static final class Holder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    public static ServiceFactory create() {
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
