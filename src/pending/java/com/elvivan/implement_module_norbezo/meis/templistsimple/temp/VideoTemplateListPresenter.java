/*
 * Presenter that requests one page of video templates for a category and passes the paged result
 * to the view. The request is bound to the view's lifecycle owner and delivered on the main
 * thread. Errors are only logged, so the view is never told that a load failed.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import bean.VideoTemplateBean;

import com.blankj.utilcode.util.LogUtils;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class VideoTemplateListPresenter extends BasePresenter<VideoTemplateListContract.View>
        implements VideoTemplateListContract.Presenter {

    @Inject
    public VideoTemplateListPresenter() {
    }

    @Override
    public void loadTemplates(int index, int categoryId) {
        // The index is sent unchanged as page, with a fixed limit of 10 templates per page.
        RxHttp.postForm("/index/Qytemplate/videoTemplateListNew")
                .add("category_id", categoryId)
                .add("page", index)
                .add("limit", 10)
                .asResponseBasePagingBean(VideoTemplateBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(
                		tempVideoTemplateList -> VideoTemplateListPresenter.this.showTemplateList(tempVideoTemplateList),
                		throwable -> VideoTemplateListPresenter.logRequestError(throwable)
                );
    }

    /**
     * Logs a fixed marker, then hands the whole paging bean to the view.
     */
    private void showTemplateList(BasePagingBean tempVideoTemplateList) throws Throwable {
        LogUtils.e("我的网络请求", "111234567!!!");
        getView().onTemplateListLoaded(tempVideoTemplateList);
    }

    /**
     * Static, since it uses no presenter state; it only logs the error text under the same tag.
     */
    private static void logRequestError(Throwable throwable) throws Throwable {
        LogUtils.e("我的网络请求", throwable.toString());
    }
}
