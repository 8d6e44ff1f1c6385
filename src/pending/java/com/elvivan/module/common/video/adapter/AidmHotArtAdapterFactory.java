package com.elvivan.module.common.video.adapter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class AidmHotArtAdapterFactory implements i1lli1II_2<AIDMHotArtAdapter> {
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
