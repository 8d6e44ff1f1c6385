package com.elvivan.aipaint.mine.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectPresenterFactory implements Factory<LocalAidmPresenter> {
    private static final class SingletonHolder {
        private static final CollectPresenterFactory INSTANCE = new CollectPresenterFactory();
    }

    public static CollectPresenterFactory getInstance() {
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
