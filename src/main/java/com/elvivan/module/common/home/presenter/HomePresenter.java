/*
 * Presenter for WallpaperPayContract with no behaviour: Dagger builds it through the empty
 * constructor, and onStart does nothing.
 */
package com.elvivan.module.common.home.presenter;

import contract.WallpaperPayContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<WallpaperPayContract.IView> implements WallpaperPayContract.Presenter {

    @Inject
    public HomePresenter() {
    }

    @Override
    public void onStart() {
    }
}
