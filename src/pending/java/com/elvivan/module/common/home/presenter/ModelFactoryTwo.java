package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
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
