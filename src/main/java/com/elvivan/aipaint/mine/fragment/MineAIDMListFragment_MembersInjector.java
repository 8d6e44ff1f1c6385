/*
 * Member injector for MineAIDMListFragment. It keeps providers for the presenter and the adapter,
 * and injectMembers takes one value from each and assigns it to the fragment: the presenter
 * through the base fragment's own injector, and the adapter straight into mMyAIDMAdapter.
 */
package com.elvivan.aipaint.mine.fragment;

import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter;
import com.elvivan.aipaint.mine.presenter.LocalAidmPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.charity.core.base.fragment.BaseRCFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MineAIDMListFragment_MembersInjector implements MembersInjector<MineAIDMListFragment> {
  private final Provider<LocalAidmPresenter> localAidmPresenterProvider;

  private final Provider<MyAIDMAdapter> myAIDMAdapterProvider;

  public MineAIDMListFragment_MembersInjector(
      Provider<LocalAidmPresenter> localAidmPresenterProvider,
      Provider<MyAIDMAdapter> myAIDMAdapterProvider) {
    this.localAidmPresenterProvider = localAidmPresenterProvider;
    this.myAIDMAdapterProvider = myAIDMAdapterProvider;
  }

  public static MembersInjector<MineAIDMListFragment> create(
      Provider<LocalAidmPresenter> localAidmPresenterProvider,
      Provider<MyAIDMAdapter> myAIDMAdapterProvider) {
    return new MineAIDMListFragment_MembersInjector(localAidmPresenterProvider, myAIDMAdapterProvider);
  }

  @Override
  public void injectMembers(MineAIDMListFragment instance) {
    // The presenter is set first, through BaseRCFragment's injector; the adapter field is set
    // after it.
    BaseRCFragment_MembersInjector.injectMPresenter(instance, localAidmPresenterProvider.get());
    injectMyAIDMAdapter(instance, myAIDMAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.aipaint.mine.fragment.MineAIDMListFragment.mMyAIDMAdapter")
  public static void injectMyAIDMAdapter(MineAIDMListFragment instance,
      MyAIDMAdapter myAIDMAdapter) {
    // This direct field write from another class needs mMyAIDMAdapter to be non-private.
    instance.mMyAIDMAdapter = myAIDMAdapter;
  }
}
