/*
 * Loads pages of the user's MakeHeaderImageBean items from the my_pixiv endpoint and hands each
 * page, or null on failure, to the view with its page number.
 */
package com.elvivan.aipaint.mine.presenter;

import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.rxjava.rxlife.RxLife;

import contract.MyPixivContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class MyPixivPresenter extends BasePresenter<MyPixivContract.View> implements MyPixivContract.Presenter {

    @Inject
    public MyPixivPresenter() {}

    private void showMyPixivPage(int page, BasePagingBean bean) throws Throwable {
        MyPixivContract.View view = getView();
        view.onMyPixivLoaded(bean, page);
    }

    private void showMyPixivError(int page, Throwable error) throws Throwable {
        MyPixivContract.View view = getView();
        view.onMyPixivLoaded(null, page);
    }

    @Override
    public void loadMyPixiv(int page) {
        // The limit is fixed at 10 here, not read from MinePaintingPresenter.pageSize; retry(1)
        // resubscribes once on error, so a page costs at most two requests before the null result
        // is shown.
        RxHttp.postForm("/index/paintinguser/my_pixiv")
                .add("page", page)
                .add("limit", 10)
                .asResponseBasePagingBean(MakeHeaderImageBean.class)
                .retry(1)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(data -> showMyPixivPage(page, data), error -> showMyPixivError(page, error));
    }
}
