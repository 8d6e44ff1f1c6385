/*
 * Dependency-free Dagger factory for QuadraticTaskPresenter. create returns one shared factory
 * instance kept in a nested holder class.
 */
package com.elvivan.aipaint.quadratic_unit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class QuadraticTaskPresenterFactory implements Factory<QuadraticTaskPresenter> {
    /**
     * No caching happens here, so each get call builds a separate QuadraticTaskPresenter through
     * newInstance.
     */
    @Override
    public QuadraticTaskPresenter get() {
        return newInstance();
    }

    public static QuadraticTaskPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static QuadraticTaskPresenter newInstance() {
        return new QuadraticTaskPresenter();
    }

    private static final class InstanceHolder {
        private static final QuadraticTaskPresenterFactory INSTANCE = new QuadraticTaskPresenterFactory();
    }
}
