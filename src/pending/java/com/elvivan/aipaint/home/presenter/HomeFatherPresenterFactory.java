package com.elvivan.aipaint.home.presenter;

import dagger.internal.Factory;
import dagger.internal.I1liIlI_2;
import dagger.internal.IiIiIlli1I_2;
import dagger.internal.ii11iiIil_2;

@I1liIlI_2
@IiIiIlli1I_2
@ii11iiIil_2
public final class HomeFatherPresenterFactory implements Factory<HomeFatherPresenter> {
  @Override
  public HomeFatherPresenter get() {
    return newInstance();
  }

  public static HomeFatherPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFatherPresenter newInstance() {
    return new HomeFatherPresenter();
  }

  private static final class InstanceHolder {
    private static final HomeFatherPresenterFactory INSTANCE = new HomeFatherPresenterFactory();
  }
}
