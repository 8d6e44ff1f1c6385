/*
 * Dagger factory that builds PaintingStylePresenter through its no-argument constructor. A single
 * shared factory hands out a new presenter on every get().
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaintingStylePresenter_Factory implements Factory<PaintingStylePresenter> {
   public static PaintingStylePresenter_Factory getInstance() {
      return PaintingStylePresenter_Factory.InstanceHolder.INSTANCE;
   }

   public static PaintingStylePresenter newInstance() {
      return new PaintingStylePresenter();
   }

   @Override
   public PaintingStylePresenter get() {
      return newInstance();
   }

   /**
    * Holder class delays creating the single factory until getInstance first reads it, relying on
    * JVM lazy class initialisation.
    */
   private static final class InstanceHolder {
      private static final PaintingStylePresenter_Factory INSTANCE = new PaintingStylePresenter_Factory();
   }
}
