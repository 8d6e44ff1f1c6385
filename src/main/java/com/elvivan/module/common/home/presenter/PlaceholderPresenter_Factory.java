/*
 * Dagger factory for PlaceholderPresenter. Its one cached factory builds a new presenter on each
 * get() call, since the constructor takes no dependencies.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceholderPresenter_Factory implements Factory<PlaceholderPresenter> {
   public static PlaceholderPresenter_Factory getInstance() {
      return PlaceholderPresenter_Factory.InstanceHolder.INSTANCE;
   }

   public static PlaceholderPresenter newInstance() {
      return new PlaceholderPresenter();
   }

   @Override
   public PlaceholderPresenter get() {
      return newInstance();
   }

   /**
    * Nested holder creates the shared factory lazily and thread-safely when getInstance first
    * touches it.
    */
   private static final class InstanceHolder {
      private static final PlaceholderPresenter_Factory INSTANCE = new PlaceholderPresenter_Factory();
   }
}
