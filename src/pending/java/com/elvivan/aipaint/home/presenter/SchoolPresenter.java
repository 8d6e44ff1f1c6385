package com.elvivan.aipaint.home.presenter;

import com.elvivan.module.common.bean.SchoolBean;
import com.rxjava.rxlife.RxLife;

import contract.SchoolContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class SchoolPresenter extends BasePresenter<SchoolContract.View> implements SchoolContract.Presenter {
    public static int pageSize = 10;

    @Inject
    public SchoolPresenter() {
    }

    @Override
    public void loadSchoolList(int cid, int index) {

        RxHttp.i1lIIiIi("/index/painting/creative_academy")
                .lIIIiI("page", index)
                .lIIIiI("limit", pageSize)
                .lIIIiI("cid", cid)
                .Ili11II(SchoolBean.class)
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::onSchoolLoaded, this::onSchoolError);
    }

    private void onSchoolLoaded(BasePagingBean paging) throws Throwable {

        getView().showSchoolList(paging);
    }

    private void onSchoolError(Throwable throwable) throws Throwable {

        getView().showSchoolList(null);
    }
}
