/*
 * Fetches the template category list over the network and passes the result to the attached view's
 * showCategories. Failures go only to showError and never reach the view. The request is tied to
 * the view's lifecycle owner.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import com.blankj.utilcode.util.LogUtils;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;
import model.TemplateCategory;
import rxhttp.wrapper.param.RxHttp;

public class TempListPresenter extends BasePresenter<TempListContract.View2> implements TempListContract.Presenter2 {

    @Inject
    public TempListPresenter() {
    }

    @Override
    public void loadCategories() {
        // Request the category list, bound to the view's lifecycle
        RxHttp.get("/index/Qytemplate/videocategoryList")
                .asResponseList(TemplateCategory.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe( this::onCategoriesLoaded, TempListPresenter::showError);
    }
    /**
     * Takes a raw List, so the element type is not checked here, while the view receives it as
     * List<TemplateCategory>.
     */
    private void onCategoriesLoaded(List ret) throws Throwable {
        getView().showCategories(ret);
    }
    private static void showError(Throwable throwable) throws Throwable {
        LogUtils.e("我的网络请求", throwable.toString());
    }
}
