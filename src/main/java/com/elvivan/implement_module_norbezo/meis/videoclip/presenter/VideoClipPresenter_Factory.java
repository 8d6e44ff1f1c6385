/*
 * Supplies VideoClipPresenter to Dagger. One shared factory object is created lazily through a
 * holder class, while get and newPresenter build a fresh presenter on every call.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoClipPresenter_Factory implements Factory<VideoClipPresenter> {
    /**
     * Holder idiom: the JVM initialises INSTANCE on the first getInstance call, exactly once and
     * without explicit locking.
     */
    private static final class SingletonHolder {
        private static final VideoClipPresenter_Factory INSTANCE = new VideoClipPresenter_Factory();
    }

    public static VideoClipPresenter_Factory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static VideoClipPresenter newPresenter() {
        return new VideoClipPresenter();
    }

    @Override
    public VideoClipPresenter get() {
        return newPresenter();
    }
}
