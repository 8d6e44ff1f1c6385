/*
 * Presenter that loads paged template data through form POST requests and passes each parsed page
 * to the bound view. loadList sends a category and page number and routes the result to
 * onListLoaded or onListError. loadViewDetail shows a loading indicator before its request, and
 * both of its handlers hide that indicator again. On error, both paths pass null to the view, so
 * the view has to treat null as a failed load. RxLife.toMain ties each subscription to the view's
 * lifecycle owner and delivers callbacks on the main thread.
 */
package com.elvivan.aipaint.quadratic_unit.presenter;

import com.elvivan.module.common.bean.QuadraticListBean;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import contract.QuadraticListContract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class QuadraticListPresenter extends BasePresenter<QuadraticListContract.View> implements QuadraticListContract.Presenter {

    @Inject
    public QuadraticListPresenter() {

    }


    private void onViewDetailLoaded(BasePagingBean listBean) throws Throwable {

        getView().hideLoading();
        getView().showViewDetail(listBean);

    }

    private void onListError(Throwable throwable) throws Throwable {
        getView().showList(null);
    }

    private void onListLoaded(BasePagingBean listBean) throws Throwable {
        getView().showList(listBean);
    }

    private void onViewDetailError(Throwable throwable) throws Throwable {

        getView().hideLoading();
        getView().showViewDetail(null);

    }


    @Override
    public void loadList(int cid,int startIndex) {
        RxHttp.postForm("/index/Paintingtemplate/waterfall_list")
                .add("cid", cid)
                .add("page", startIndex)
                .add("limit", 10)
                .asResponseBasePagingBean(QuadraticListBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(listBean -> onListLoaded(listBean), throwable -> onListError(throwable));
    }

    @Override
    public void loadViewDetail(int cid, int type, int row) {

        // The loading indicator is shown before the request starts, so both the success and the
        // error handler must hide it.
        getView().showLoading("");

        RxHttp.postForm("/index/Paintingtemplate/waterfall_view")
                .add("id", cid)
                .add("state", type)
                .add("weigh", row)
                .add("limit", 10)
                .asResponseBasePagingBean(QuadraticListBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(listBean -> onViewDetailLoaded(listBean), throwable -> onViewDetailError(throwable));
    }
}
