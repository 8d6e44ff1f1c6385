/*
 * Fills an AIDMActivity's injected fields from two Dagger providers. injectMembers sets the
 * presenter first, through the base activity's injector, and then the hot-art adapter, through the
 * static helper here. Each call asks both providers again, so whether instances are shared depends
 * on how they are bound.
 */
package com.elvivan.aipaint.aidm.entrance;

import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter;
import com.elvivan.module.common.video.presenter.AIDMArtPresenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.charity.core.base.activity.BaseActivity_MembersInjector;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AIDMActivity_MembersInjector implements MembersInjector<AIDMActivity> {
    private final Provider<AIDMHotArtAdapter> hotArtAdapterProvider;
    private final Provider<AIDMArtPresenter> presenterProvider;

    /**
     * The parameters come in the order presenter then adapter, not in field order, and create
     * takes the same order, so callers must pass the presenter first.
     */
    public AIDMActivity_MembersInjector(Provider<AIDMArtPresenter> presenterProvider, Provider<AIDMHotArtAdapter> hotArtAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.hotArtAdapterProvider = hotArtAdapterProvider;
    }

    /**
     * Static so the component can assign the field directly; the assignment needs the activity
     * field to be visible to this package, and the annotation records it by full name.
     */
    @InjectedFieldSignature("com.elvivan.aipaint.aidm.entrance.AIDMActivity.mAIDMHotArtAdapter")
    public static void injectHotArtAdapter(AIDMActivity activity, AIDMHotArtAdapter hotArtAdapter) {
        activity.mAIDMHotArtAdapter = hotArtAdapter;
    }

    public static MembersInjector<AIDMActivity> create(Provider<AIDMArtPresenter> presenterProvider, Provider<AIDMHotArtAdapter> hotArtAdapterProvider) {
        return new AIDMActivity_MembersInjector(presenterProvider, hotArtAdapterProvider);
    }

    @Override
    public void injectMembers(AIDMActivity activity) {
        // The presenter lives in the base class, so its own injector sets it before the adapter is
        // assigned.
        BaseActivity_MembersInjector.injectMPresenter(activity, this.presenterProvider.get());
        injectHotArtAdapter(activity, this.hotArtAdapterProvider.get());
    }
}
