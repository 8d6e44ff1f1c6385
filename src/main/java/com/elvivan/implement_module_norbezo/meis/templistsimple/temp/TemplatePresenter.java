/*
 * Loads one page of templates from the server and hands it to the view on the main thread, bound
 * to the view's lifecycle. Failures are only logged.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import com.blankj.utilcode.util.LogUtils;
import com.rxjava.rxlife.RxLife;

import model.TemplateItem;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class TemplatePresenter extends BasePresenter<TemplateContract.View> implements TemplateContract.Presenter {

    @javax.inject.Inject
    public TemplatePresenter() {
    }
    private void onLoadSuccess(BasePagingBean pagingBean) throws Throwable {
        LogUtils.e("我的网络请求", "111234567!!!");

        getView().showTemplates(pagingBean);
    }

    private static void onLoadError(Throwable throwable) throws Throwable {
        LogUtils.e("我的网络请求", throwable.toString());
    }

    @Override
    public void loadTemplates(int page, int categoryId) {
        // Asks for a fixed limit of 10 items per page. The response is parsed into a paging bean
        // of TemplateItem, and any error goes to onLoadError.
        RxHttp.postForm("/index/Qytemplate/videoTemplateListNew")
                .add("category_id", categoryId)
                .add("page", page)
                .add("limit", 10)
                .asResponseBasePagingBean(TemplateItem.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(bean -> onLoadSuccess(bean), throwable -> onLoadError(throwable));
    }
}
