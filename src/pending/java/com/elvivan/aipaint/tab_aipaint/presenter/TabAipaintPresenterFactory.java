package com.elvivan.aipaint.tab_aipaint.presenter;

import dagger.internal.I1liIlI_2;
import dagger.internal.ii11iiIil_2;
import dagger.internal.llli_2;

@I1liIlI_2
@dagger.internal.IiIiIlli1I_2
@ii11iiIil_2
public final class TabAipaintPresenterFactory implements llli_2<TabAipaintPresenter> {
  @Override
  public TabAipaintPresenter get() {
    return newInstance();
  }

  public static TabAipaintPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabAipaintPresenter newInstance() {
    return new TabAipaintPresenter();
  }

  private static final class InstanceHolder {
    private static final TabAipaintPresenterFactory INSTANCE = new TabAipaintPresenterFactory();
  }
}
