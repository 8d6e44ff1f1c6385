/*
 * Posts a form request for one page of people in a category and hands the paged result to the
 * view. On failure it hands null instead.
 */
package com.elvivan.module.common.sameperson.presenter;

import com.elvivan.module.common.bean.HotPersonBean;
import com.rxjava.rxlife.RxLife;

import contract.PersonListContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class PersonListPresenter extends BasePresenter<PersonListContract.View> implements PersonListContract.Presenter {
    /**
     * This value is sent as the limit field, so each request asks for 20 items.
     */
    private static int PAGE_LIMIT = 20;

    @Inject
    public PersonListPresenter() {
    }

    @Override
    public void loadPersons(int cid, int page) {
        RxHttp
                .postForm("/index/painting/character")
                .add("cid", cid)
                .add("page", page)
                .add("limit", PAGE_LIMIT)
                .asResponseBasePagingBean(HotPersonBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(bean -> onLoadSuccess(bean), e -> onLoadError(e));
    }

    private void onLoadSuccess(BasePagingBean bean) throws Throwable {
        getView().showPersonList(bean);
    }

    /**
     * The error is dropped, so the view receives null and must treat it as a failed load.
     */
    private void onLoadError(Throwable e) throws Throwable {
        getView().showPersonList(null);
    }
}
