package com.elvivan.aipaint.quadratic_unit.presenter;

import com.elvivan.module.common.bean.QuadraticListBean;
import com.rxjava.rxlife.RxLife;

import ii1111lIl1.lIiI_2;

import contract.QuadraticListContract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class QuadraticListPresenter extends BasePresenter<QuadraticListContract.View> implements QuadraticListContract.Presenter {

    @lIiI_2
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
        RxHttp.iIilIiII1("/index/Paintingtemplate/waterfall_list")
                .llII11ii("cid", cid)
                .llII11ii("page", startIndex)
                .llII11ii("limit", 10)
                .lI11(QuadraticListBean.class)
                .to(RxLife.li1iII11(getView().getLifecycleOwner()))
                .subscribe(listBean -> onListLoaded(listBean), throwable -> onListError(throwable));
    }

    @Override
    public void loadViewDetail(int cid, int type, int row) {

        getView().showLoading("");

        RxHttp.iIilIiII1("/index/Paintingtemplate/waterfall_view")
                .llII11ii("id", cid)
                .llII11ii("state", type)
                .llII11ii("weigh", row)
                .llII11ii("limit", 10)
                .lI11(QuadraticListBean.class)
                .to(RxLife.li1iII11(getView().getLifecycleOwner()))
                .subscribe(listBean -> onViewDetailLoaded(listBean), throwable -> onViewDetailError(throwable));
    }
}
