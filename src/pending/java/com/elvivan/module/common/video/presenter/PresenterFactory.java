package com.elvivan.module.common.video.presenter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class PresenterFactory implements i1lli1II_2<AIDMArtPresenter> {
    @Override
    public AIDMArtPresenter get() {
        return newInstance();
    }

    public static PresenterFactory create() {
        return Holder.INSTANCE;
    }

    public static AIDMArtPresenter newInstance() {
        return new AIDMArtPresenter();
    }

    private static final class Holder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
