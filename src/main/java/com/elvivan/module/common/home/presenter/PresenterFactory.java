package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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
