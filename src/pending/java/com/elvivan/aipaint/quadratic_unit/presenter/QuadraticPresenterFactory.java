/*
 * Dagger factory for a QuadraticPresenter with no dependencies. get and newInstance each build a
 * new presenter through the no-argument constructor, and create always returns one shared factory.
 */
package com.elvivan.aipaint.quadratic_unit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class QuadraticPresenterFactory implements Factory<QuadraticPresenter> {
    @Override
    public QuadraticPresenter get() {
        return newInstance();
    }

    public static QuadraticPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static QuadraticPresenter newInstance() {
        return new QuadraticPresenter();
    }

    /**
     * The holder class is initialized only on its first use in create, so the shared factory is
     * built lazily and thread-safely under JVM class-initialization rules.
     */
    private static final class InstanceHolder {
        private static final QuadraticPresenterFactory INSTANCE = new QuadraticPresenterFactory();
    }
}
