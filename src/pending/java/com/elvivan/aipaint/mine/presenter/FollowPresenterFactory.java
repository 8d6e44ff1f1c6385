package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class FollowPresenterFactory implements i1lli1II_2<CollectListPresenter> {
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
