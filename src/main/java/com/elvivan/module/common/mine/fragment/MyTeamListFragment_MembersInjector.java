/*
 * Injects a MyTeamListFragment's two dependencies: the presenter through the base fragment's
 * injector, and the list adapter by writing its field directly. Each injectMembers call takes a
 * fresh get from both providers, so the bindings' scopes decide whether instances are shared.
 */
package com.elvivan.module.common.mine.fragment;

import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.common.mine.presenter.TeamPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseFragment_MembersInjector;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MyTeamListFragment_MembersInjector implements MembersInjector<MyTeamListFragment> {
  private final Provider<TeamPresenter> presenterProvider;

  private final Provider<MyTeamListAdapter> adapterProvider;

  public MyTeamListFragment_MembersInjector(Provider<TeamPresenter> presenterProvider,
      Provider<MyTeamListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyTeamListFragment> create(
      Provider<TeamPresenter> presenterProvider,
      Provider<MyTeamListAdapter> adapterProvider) {
    return new MyTeamListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyTeamListFragment instance) {
    // The presenter is set through BaseFragment_MembersInjector because that injector handles the
    // base fragment's mPresenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMyTeamListAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.common.mine.fragment.MyTeamListFragment.mMyTeamListAdapter")
  public static void injectMyTeamListAdapter(MyTeamListFragment instance,
      MyTeamListAdapter mMyTeamListAdapter) {
    // Direct assignment requires the field to be non-private and visible from this package.
    instance.mMyTeamListAdapter = mMyTeamListAdapter;
  }
}
