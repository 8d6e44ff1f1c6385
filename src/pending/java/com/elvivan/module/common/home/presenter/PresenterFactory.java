package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class PresenterFactory implements Factory<FaceVideoPresenter> {

    private static final class Holder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();
    }

    public static PresenterFactory create() {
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
