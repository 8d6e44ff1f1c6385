package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class RecommendPresenterFactory implements i1lli1II_2<RefundStatusPresenter> {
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
