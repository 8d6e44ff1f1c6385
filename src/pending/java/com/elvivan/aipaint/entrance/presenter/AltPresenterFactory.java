/*
 * Dagger provider for AltPresenter, shared as one lazily created factory through the holder class.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.i1li_2;
import dagger.internal.l1I1ii11i1_2;
import dagger.internal.lIliI_2;
import dagger.internal.liI1l1_2;

@i1li_2
@l1I1ii11i1_2
@lIliI_2
public final class AltPresenterFactory implements liI1l1_2<AltPresenter> {
    @Override
    public AltPresenter get() {
        return newPresenter();
    }

    public static AltPresenterFactory getInstance() {
        return AltPresenterFactory.InstanceHolder.INSTANCE;
    }

    public static AltPresenter newPresenter() {
        return new AltPresenter();
    }

    /**
     * Loaded on first getInstance, which creates the single factory thread-safely.
     */
    private static final class InstanceHolder {
        private static final AltPresenterFactory INSTANCE = new AltPresenterFactory();
    }
}
