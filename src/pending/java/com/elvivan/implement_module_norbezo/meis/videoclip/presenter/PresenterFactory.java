package com.elvivan.implement_module_norbezo.meis.videoclip.presenter;

import dagger.internal.Factory;
import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class PresenterFactory implements Factory<VideoClipPresenter> {
    private static final class SingletonHolder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();
    }

    public static PresenterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static VideoClipPresenter newPresenter() {
        return new VideoClipPresenter();
    }

    @Override
    public VideoClipPresenter get() {
        return newPresenter();
    }
}
