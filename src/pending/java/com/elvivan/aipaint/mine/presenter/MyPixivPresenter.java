package com.elvivan.aipaint.mine.presenter;

import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.rxjava.rxlife.IIIlii1ii1_2;

import contract.MyPixivContract;

import lI1iili.illll;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.ii1I1l_2;

public class MyPixivPresenter extends BasePresenter<MyPixivContract.View> implements MyPixivContract.Presenter {

    @illll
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
        ii1I1l_2.i1lIIiIi("/index/paintinguser/my_pixiv")
                .lIIIiI("page", page)
                .lIIIiI("limit", 10)
                .Ili11II(MakeHeaderImageBean.class)
                .retry()
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(data -> showMyPixivPage(page, data), error -> showMyPixivError(page, error));
    }
}
