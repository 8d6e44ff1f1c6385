/*
 * Posts a form request for the recommended template list and hands the parsed list to the view.
 * RxLife binds the request to the view's lifecycle owner and delivers results on the main thread.
 * A failure reaches the view as a null list rather than as an error.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.elvivan.module.common.bean.QuadraticListBean;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import contract.RecommendContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class RecommendPresenter extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {

    @Inject
    public RecommendPresenter() {
    }

    @Override
    public void fetchRecommendList() {
        RxHttp.postForm("/index/Paintingtemplate/recommend_list")
                .asResponseList(QuadraticListBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showList, this::showError);
    }

    private void showList(final List list) throws Throwable {
        getView().showRecommendList(list);
    }

    // On failure the view gets a null list
    private void showError(final Throwable e) throws Throwable {
        getView().showRecommendList(null);
    }

}
