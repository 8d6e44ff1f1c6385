package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MyPixivPresenterFactory implements i1lli1II_2<MyPixivPresenter> {
    private static final class SingletonHolder {
        private static final MyPixivPresenterFactory INSTANCE = new MyPixivPresenterFactory();
    }

    public static MyPixivPresenterFactory getInstance() {
        return MyPixivPresenterFactory.SingletonHolder.INSTANCE;
    }

    public static MyPixivPresenter newPresenter(){
        return new MyPixivPresenter();
    }

    @Override
    public MyPixivPresenter get() {
        return newPresenter();
    }
}
