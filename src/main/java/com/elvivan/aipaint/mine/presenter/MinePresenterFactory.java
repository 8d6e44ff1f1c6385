/*
 * Dagger factory for MinePresenter, which needs no dependencies: create returns one shared factory
 * held by a lazily loaded holder class, and get builds the presenter through newInstance.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactory implements Factory<MinePresenter> {

    /**
     * 单例模式
     */
    private static final class InstanceHolder {
        private static final MinePresenterFactory INSTANCE = new MinePresenterFactory();
    }

    public static MinePresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MinePresenter newInstance() {
        return new MinePresenter();
    }


    @Override
    public MinePresenter get() {
        // Nothing is cached, so each call returns a distinct presenter.
        return newInstance();
    }
}
