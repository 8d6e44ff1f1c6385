package com.elvivan.aipaint.mine.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendPresenterFactory implements Factory<RefundStatusPresenter> {
    private static final class SingletonHolder {
        private static final RecommendPresenterFactory INSTANCE = new RecommendPresenterFactory();
    }

    public static RecommendPresenterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RefundStatusPresenter newPresenter(){
        return new RefundStatusPresenter();
    }

    @Override
    public RefundStatusPresenter get() {
        return newPresenter();
    }
}
