/*
 * Supplies MediaSelectPresenter instances. The factory is a lazily created singleton, but get()
 * builds a new presenter on every call.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class PresenterFactory implements i1lli1II_2<MediaSelectPresenter> {
    /**
     * Holder idiom: INSTANCE is built on the first create() call, thread-safe through class
     * initialization.
     */
    private static final class InstanceHolder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();
    }

    public static PresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MediaSelectPresenter newInstance() {
        return new MediaSelectPresenter();
    }

    @Override
    public MediaSelectPresenter get() {
        return newInstance();
    }
}
