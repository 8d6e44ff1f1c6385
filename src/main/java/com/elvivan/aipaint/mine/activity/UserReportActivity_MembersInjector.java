/*
 * Sets UserReportActivity's injected adapter field. injectMembers fetches a UserReportAdapter from
 * the provider and assigns it through the static helper, which a component can also call directly.
 * create() is a factory that does the same as the constructor.
 */
package com.elvivan.aipaint.mine.activity;

import com.elvivan.aipaint.mine.adapter.UserReportAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserReportActivity_MembersInjector implements MembersInjector<UserReportActivity> {
  private final Provider<UserReportAdapter> adapterProvider;

  public UserReportActivity_MembersInjector(Provider<UserReportAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UserReportActivity> create(
      Provider<UserReportAdapter> adapterProvider) {
    return new UserReportActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(UserReportActivity instance) {
    // Calls get() on every injection, so the instance follows the provider's scope and is not
    // cached here.
    injectMUserReportAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.aipaint.mine.activity.UserReportActivity.mUserReportAdapter")
  public static void injectMUserReportAdapter(UserReportActivity instance,
      UserReportAdapter mUserReportAdapter) {
    // Plain field assignment, so mUserReportAdapter must not be private and must be visible from
    // this package.
    instance.mUserReportAdapter = mUserReportAdapter;
  }
}
