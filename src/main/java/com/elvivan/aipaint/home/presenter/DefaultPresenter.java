/*
 * Presenter for the default contract's view that adds no requests or state of its own to the base
 * presenter.
 */
package com.elvivan.aipaint.home.presenter;

import contract.DefaultContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

public class DefaultPresenter extends BasePresenter<DefaultContract.View> implements DefaultContract.Presenter{
    @Inject
    public DefaultPresenter(){

    }
}
