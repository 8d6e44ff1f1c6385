/*
 * Loads paged waterfall content with two form POSTs, both asking for 10 items and parsing into a
 * BasePagingBean of QuadraticListBean. loadWaterfallView shows a progress indicator and hides it
 * on both success and error, while loadWaterfallList shows none. Either failure path hands null to
 * its view callback, so the view must treat null as a failed page.
 */
package com.elvivan.aipaint.quadratic_unit.presenter;

import com.elvivan.module.common.bean.QuadraticListBean;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import quadraticcontract.WaterfallContract;

import rxhttp.wrapper.param.RxHttp;

public class WaterfallPresenter extends BasePresenter<WaterfallContract.View> implements WaterfallContract.Presenter {
    @Inject
    public WaterfallPresenter() {
    }


    /*------------------------------- 加载成功 和 失败 ------------------------------- */
    private void onWaterfallViewLoaded(BasePagingBean basePagingBean) {
        // Progress is hidden before the result is delivered, pairing with showProgress in
        // loadWaterfallView.
        getView().hideProgress();
        getView().onWaterfallViewResult(basePagingBean);
    }
    private void onWaterfallListLoaded(BasePagingBean basePagingBean) {
        getView().onWaterfallListResult(basePagingBean);
    }
    private void onWaterfallViewError(Throwable throwable) {
        // The error path also hides progress, so the indicator never stays up after a failed
        // request.
        getView().hideProgress();
        getView().onWaterfallViewResult(null);
    }
    private void onWaterfallListError(Throwable throwable) {
        getView().onWaterfallListResult(null);
    }


    @Override
    public void loadWaterfallView(int id, int state, int weigh) {
        // Shown with an empty message; it is undone in both onWaterfallViewLoaded and
        // onWaterfallViewError.
        getView().showProgress("");
        // Sends id, state and weigh exactly as given, plus a fixed page size of 10.
        RxHttp.postForm("/index/Paintingtemplate/waterfall_view")
                .add("id", id)
                .add("state", state)
                .add("weigh", weigh)
                .add("limit", 10)
                .asResponseBasePagingBean(QuadraticListBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onWaterfallViewLoaded, this::onWaterfallViewError);
    }

    @Override
    public void loadWaterfallList(int cid, int page) {
        // Paging is by cid and page; the caller must track and advance the page number itself,
        // since this presenter keeps no paging state.
        RxHttp.postForm("/index/Paintingtemplate/waterfall_list")
                .add("cid", cid)
                .add("page", page)
                .add("limit", 10)
                .asResponseBasePagingBean(QuadraticListBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onWaterfallListLoaded, this::onWaterfallListError);
    }

}
