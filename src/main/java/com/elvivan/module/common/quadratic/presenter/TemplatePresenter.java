/*
 * Presenter for the template view that adds nothing of its own beyond BasePresenter, built through
 * its @Inject constructor.
 */
package com.elvivan.module.common.quadratic.presenter;

import contract.TemplateContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

public class TemplatePresenter extends BasePresenter<TemplateContract.View> implements TemplateContract.Presenter {

    @Inject
    public TemplatePresenter() {
    }
}
