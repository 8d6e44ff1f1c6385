/*
 * Dagger members injector that fills an already constructed MineAIDMListFragment. The constructor
 * and create only store providers for a LocalAidmPresenter and a MyAIDMAdapter, and nothing is
 * fetched until injectMembers runs. Each injectMembers call then takes one value from each
 * provider. The presenter goes through the base fragment's injector, and the adapter is written
 * straight into the fragment's field.
 */
package com.elvivan.aipaint.mine.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter;
import com.elvivan.aipaint.mine.presenter.LocalAidmPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import me.charity.core.base.fragment.BaseFragmentMembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MineAIDMListFragmentMembersInjector implements MembersInjector<MineAIDMListFragment> {
    private final Provider<LocalAidmPresenter> mPresenterProvider;
    private final Provider<MyAIDMAdapter> mMyAIDMAdapterProvider;

    public MineAIDMListFragmentMembersInjector(Provider<LocalAidmPresenter> mPresenterProvider,
            Provider<MyAIDMAdapter> mMyAIDMAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mMyAIDMAdapterProvider = mMyAIDMAdapterProvider;
    }

    @InjectedFieldSignature("com.elvivan.aipaint.mine.fragment.MineAIDMListFragment.mMyAIDMAdapter")
    public static void injectMMyAIDMAdapter(MineAIDMListFragment fragment, MyAIDMAdapter mMyAIDMAdapter) {
        fragment.mMyAIDMAdapter = mMyAIDMAdapter;
    }

    public static MembersInjector<MineAIDMListFragment> create(Provider<LocalAidmPresenter> mPresenterProvider,
            Provider<MyAIDMAdapter> mMyAIDMAdapterProvider) {
        return new MineAIDMListFragmentMembersInjector(mPresenterProvider, mMyAIDMAdapterProvider);
    }

    @Override
    public void injectMembers(MineAIDMListFragment fragment) {
        // The base fragment's presenter is filled before the subclass's own adapter field, and get
        // is called anew on every injection.
        BaseFragmentMembersInjector.injectPresenter(fragment, mPresenterProvider.get());
        injectMMyAIDMAdapter(fragment, mMyAIDMAdapterProvider.get());
    }
}
