/*
 * Requests the video category list over HTTP and passes the parsed list to the attached view on
 * the main thread. Failures are only logged. loadVideoCategories reads the view's lifecycle owner,
 * so a view must be attached first, and RxLife ties the request to that lifecycle.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import com.blankj.utilcode.util.LogUtils;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import javax.inject.Inject;
import me.charity.core.base.mvp.BasePresenter;
import model.VideoCategory;
import rxhttp.wrapper.param.RxHttp;

public class VideoCategoryPresenter extends BasePresenter<VideoCategoryContract.View>
        implements VideoCategoryContract.Presenter {

    @Inject
    public VideoCategoryPresenter() {
    }

    @Override
    public void loadVideoCategories() {
        RxHttp.get("/index/Qytemplate/videocategoryList")
                .asResponseList(VideoCategory.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showVideoCategories, VideoCategoryPresenter::showNetworkError);
    }

    private void showVideoCategories(List list) throws Throwable {
        getView().showVideoCategoryList(list);
    }

    private static void showNetworkError(Throwable throwable) throws Throwable {
        LogUtils.e("我的网络请求", throwable.toString());
    }

}
