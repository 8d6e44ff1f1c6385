/*
 * Loads items and categories with RxHttp form POSTs and delivers results to the attached view on
 * the main thread, bound to the view's lifecycle owner through RxLife. Item pages are requested by
 * page, a fixed limit of pageSize, and category id. Categories are requested by parent id and
 * retried on error. A category failure shows a message, while an item failure reaches the view as
 * showLoraPage(null).
 */
package com.elvivan.module.common.magic;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import javax.inject.Inject;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.RxHttp;

public class MagicListPresenter extends BasePresenter<MagicListContract.View> implements MagicListContract.Presenter {

    /**
     * Static, so it is shared by every presenter instance and sent as the limit on every item
     * request.
     */
    public static int pageSize = 20;

    @Inject
    public MagicListPresenter() {
    }

    @Override
    public void loadLoras(int cid, int curPage) {
        LogUtils.e("\u5f53\u524dcid\u503c",cid);
        // Page numbering is whatever the paging base passes to loadPage; it goes to the server
        // unchanged.
        RxHttp.postForm("/index/painting_new/lora_list")
                .add("page",curPage)
                .add("limit",pageSize)
                .add("cid",cid)
                .asResponseBasePagingBean(LoraBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(pagingBean -> handleLoraPage(pagingBean),e -> handleLoraError(e));
    }

    @Override
    public void loadCategories(int pid) {
        RxHttp.postForm("/index/painting_new/lora_category_list")
                .add("pid",pid)
                .asResponseList(LoraCategoryBean.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(categories -> handleCategories(categories),e -> handleCategoryError(e));
    }

    private void handleCategories(List<LoraCategoryBean> categories) throws Throwable {
        getView().showCategories(categories);
    }

    private void handleLoraPage(BasePagingBean basePagingBean) throws Throwable {
        getView().showLoraPage(basePagingBean);
    }

    private void handleCategoryError(Throwable e) throws Throwable {
        getView().showMessage(NetErrorKt.errorMessage(e));
    }

    private void handleLoraError(Throwable e) throws Throwable {
        // No message is shown for item failures; MagicListFragment passes this null straight to
        // onPagingData.
        getView().showLoraPage(null);
    }
}
