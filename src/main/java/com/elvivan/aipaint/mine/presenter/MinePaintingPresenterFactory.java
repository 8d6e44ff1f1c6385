/*
 * Supplies MinePaintingPresenter objects to Dagger through one shared factory with no constructor
 * arguments.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePaintingPresenterFactory implements Factory<MinePaintingPresenter> {
    /**
     * JVM class initialization of this holder runs once, on first getInstance, so every caller
     * gets the same factory.
     */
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
