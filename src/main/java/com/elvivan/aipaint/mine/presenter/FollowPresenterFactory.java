package com.elvivan.aipaint.mine.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowPresenterFactory implements Factory<CollectListPresenter> {
    private static final class SingletonHolder {
        private static final FollowPresenterFactory INSTANCE = new FollowPresenterFactory();
    }

    public static FollowPresenterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CollectListPresenter newPresenter(){
        return new CollectListPresenter();
    }

    @Override
    public CollectListPresenter get() {
        return newPresenter();
    }
}
