package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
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
