package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelFactoryTwo implements Factory<PlaceholderPresenter> {
   public static ModelFactoryTwo getInstance() {
      return ModelFactoryTwo.InstanceHolder.INSTANCE;
   }

   public static PlaceholderPresenter newInstance() {
      return new PlaceholderPresenter();
   }

   @Override
   public PlaceholderPresenter get() {
      return newInstance();
   }

   private static final class InstanceHolder {
      private static final ModelFactoryTwo INSTANCE = new ModelFactoryTwo();
   }
}
