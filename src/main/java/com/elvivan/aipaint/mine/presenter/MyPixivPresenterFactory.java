/*
 * Supplies MyPixivPresenter objects to Dagger from one lazily created factory.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPixivPresenterFactory implements Factory<MyPixivPresenter> {
    /**
     * Initialized only when getInstance first touches it, giving exactly one factory instance.
     */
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
