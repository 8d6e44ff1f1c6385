package com.elvivan.aipaint.home.presenter;

import dagger.internal.Ii1I_2;
import dagger.internal.Iii11lIll_2;
import dagger.internal.lIIii1111_2;

@Ii1I_2
@Iii11lIll_2
@lIIii1111_2
public final class HomeCategoryPresenterFactory implements dagger.internal.Ii11_2<HomeCategoryPresenter> {
  /**
   * Every call yields a distinct presenter, so callers must not expect shared state.
   */
  @Override
  public HomeCategoryPresenter get() {
    return newInstance();
  }

  public static HomeCategoryPresenter newInstance() {
    return new HomeCategoryPresenter();
  }

  /**
   * Holder idiom: the factory instance appears only on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final HomeCategoryPresenterFactory INSTANCE = new HomeCategoryPresenterFactory();
  }
  public static HomeCategoryPresenterFactory getInstance() {
    return HomeCategoryPresenterFactory.SingletonHolder.INSTANCE;
  }
}
