package com.elvivan.aipaint.mine.fragment;

import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter;
import com.elvivan.aipaint.mine.presenter.LocalAidmPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import l1111I.iIlIii1lI_2;

import lI1iili.l1I11iil11_2;

import me.charity.core.base.fragment.BasePreloadFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MineAIDMListFragment_MembersInjector implements iIlIii1lI_2<MineAIDMListFragment> {
  private final l1I11iil11_2<LocalAidmPresenter> localAidmPresenterProvider;

  private final l1I11iil11_2<MyAIDMAdapter> myAIDMAdapterProvider;

  public MineAIDMListFragment_MembersInjector(
      l1I11iil11_2<LocalAidmPresenter> localAidmPresenterProvider,
      l1I11iil11_2<MyAIDMAdapter> myAIDMAdapterProvider) {
    this.localAidmPresenterProvider = localAidmPresenterProvider;
    this.myAIDMAdapterProvider = myAIDMAdapterProvider;
  }

  public static iIlIii1lI_2<MineAIDMListFragment> create(
      l1I11iil11_2<LocalAidmPresenter> localAidmPresenterProvider,
      l1I11iil11_2<MyAIDMAdapter> myAIDMAdapterProvider) {
    return new MineAIDMListFragment_MembersInjector(localAidmPresenterProvider, myAIDMAdapterProvider);
  }

  @Override
  public void illll(MineAIDMListFragment instance) {
    BasePreloadFragment_MembersInjector.injectMPresenter(instance, localAidmPresenterProvider.get());
    injectMyAIDMAdapter(instance, myAIDMAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.aipaint.mine.fragment.MineAIDMListFragment.mMyAIDMAdapter")
  public static void injectMyAIDMAdapter(MineAIDMListFragment instance,
      MyAIDMAdapter myAIDMAdapter) {
    instance.mMyAIDMAdapter = myAIDMAdapter;
  }
}
