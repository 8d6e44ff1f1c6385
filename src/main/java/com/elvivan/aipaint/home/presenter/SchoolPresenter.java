/*
 * Requests one page of academy entries for a category and passes the paging result, or null on
 * failure, to the view on the main thread.
 */
package com.elvivan.aipaint.home.presenter;

import com.elvivan.module.common.bean.SchoolBean;
import com.rxjava.rxlife.RxLife;

import contract.SchoolContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class SchoolPresenter extends BasePresenter<SchoolContract.View> implements SchoolContract.Presenter {
    /**
     * Static and non-final, so every instance shares it and a change affects all later requests;
     * it is sent as the limit field.
     */
    public static int pageSize = 10;

    @Inject
    public SchoolPresenter() {
    }

    @Override
    public void loadSchoolList(int cid, int index) {

        RxHttp.postForm("/index/painting/creative_academy")
                .add("page", index)
                .add("limit", pageSize)
                .add("cid", cid)
                .asResponseBasePagingBean(SchoolBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onSchoolLoaded, this::onSchoolError);
    }

    private void onSchoolLoaded(BasePagingBean paging) throws Throwable {

        getView().showSchoolList(paging);
    }

    /**
     * No retry here; null tells the view the page request failed.
     */
    private void onSchoolError(Throwable throwable) throws Throwable {

        getView().showSchoolList(null);
    }
}
