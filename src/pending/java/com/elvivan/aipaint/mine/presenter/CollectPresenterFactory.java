package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class CollectPresenterFactory implements i1lli1II_2<LocalAidmPresenter> {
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
