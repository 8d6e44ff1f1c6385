package com.elvivan.module.common.quadratic.presenter;

import contract.TemplateContract;

import lI1iili.illll;

import me.charity.core.base.mvp.BasePresenter;

public class TemplatePresenter extends BasePresenter<TemplateContract.View> implements TemplateContract.Presenter {

    @illll
    public TemplatePresenter() {
    }
}
