package com.elvivan.module.common.home.presenter;

import contract.HomeContract4;

import inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeContract4.View> implements HomeContract4.Presenter {

    @Inject
    public HomePresenter() {
    }
}
