/*
 * Supplies MediaSelectPresenter instances. The factory is a lazily created singleton, but get()
 * builds a new presenter on every call.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaSelectPresenter_Factory implements Factory<MediaSelectPresenter> {
    /**
     * Holder idiom: INSTANCE is built on the first create() call, thread-safe through class
     * initialization.
     */
    private static final class InstanceHolder {
        private static final MediaSelectPresenter_Factory INSTANCE = new MediaSelectPresenter_Factory();
    }

    public static MediaSelectPresenter_Factory create() {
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
