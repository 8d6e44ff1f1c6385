package com.elvivan.module.common.video.adapter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AidmHotArtAdapterFactory implements Factory<AIDMHotArtAdapter> {
    @Override
    public AIDMHotArtAdapter get() {
        return newInstance();
    }

    public static AidmHotArtAdapterFactory create() {
        return Holder.INSTANCE;
    }

    public static AIDMHotArtAdapter newInstance() {
        return new AIDMHotArtAdapter();
    }

    private static final class Holder {
        private static final AidmHotArtAdapterFactory INSTANCE = new AidmHotArtAdapterFactory();
    }
}
