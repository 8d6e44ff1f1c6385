package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class ProfilePresenterFactory implements i1lli1II_2<ProfilePresenter> {
    private static final class SingletonHolder {
        private static final ProfilePresenterFactory INSTANCE = new ProfilePresenterFactory();
    }

    public static ProfilePresenterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ProfilePresenter newPresenter(){
        return new ProfilePresenter();
    }

    @Override
    public ProfilePresenter get() {
        return newPresenter();
    }
}
