package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePaintingPresenterFactory implements i1lli1II_2<MinePaintingPresenter> {
    private static final class SingletonHolder {
        private static final MinePaintingPresenterFactory INSTANCE = new MinePaintingPresenterFactory();
    }

    public static MinePaintingPresenterFactory getInstance() {
        return MinePaintingPresenterFactory.SingletonHolder.INSTANCE;
    }

    public static MinePaintingPresenter newPresenter(){
        return new MinePaintingPresenter();
    }

    @Override
    public MinePaintingPresenter get() {
        return newPresenter();
    }
}
