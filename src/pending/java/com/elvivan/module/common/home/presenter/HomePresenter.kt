package com.elvivan.module.common.home.presenter

import home.HomeContract

import inject.Inject

import me.charity.core.base.mvp.BasePresenter

class HomePresenter @Inject constructor() : HomeContract.Presenter,
    BasePresenter<HomeContract.View>() {

    override fun onStart() {
    }

}
