/*
 * Dagger provider for SplashPresenter, shared as one lazily created factory through the holder
 * class.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.i1li_2;
import dagger.internal.l1I1ii11i1_2;
import dagger.internal.lIliI_2;
import dagger.internal.liI1l1_2;

@i1li_2
@l1I1ii11i1_2
@lIliI_2
public final class PresenterFactory implements liI1l1_2<SplashPresenter> {
    @Override
    public SplashPresenter get() {
        return newPresenter();
    }

    public static PresenterFactory getInstance() {
        return PresenterFactory.InstanceHolder.INSTANCE;
    }

    public static SplashPresenter newPresenter() {
        return new SplashPresenter();
    }

    /**
     * Loaded on first getInstance, which creates the single factory thread-safely.
     */
    private static final class InstanceHolder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
