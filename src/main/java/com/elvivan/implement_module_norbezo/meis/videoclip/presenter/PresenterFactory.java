package com.elvivan.implement_module_norbezo.meis.videoclip.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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
