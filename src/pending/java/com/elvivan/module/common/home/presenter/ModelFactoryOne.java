package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class ModelFactoryOne implements Factory<PaintingStylePresenter> {
   public static ModelFactoryOne getInstance() {
      return ModelFactoryOne.InstanceHolder.INSTANCE;
   }

   public static PaintingStylePresenter newInstance() {
      return new PaintingStylePresenter();
   }

   @Override
   public PaintingStylePresenter get() {
      return newInstance();
   }

   private static final class InstanceHolder {
      private static final ModelFactoryOne INSTANCE = new ModelFactoryOne();
   }
}
