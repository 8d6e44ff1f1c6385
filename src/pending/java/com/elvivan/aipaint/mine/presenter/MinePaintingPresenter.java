package com.elvivan.aipaint.mine.presenter;

import contract.MinePaintingContract;

import com.blankj.utilcode.util.iiIIIiI_2;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.rxjava.rxlife.IIIlii1ii1_2;

import lI1iili.illll;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.ii1I1l_2;

public class MinePaintingPresenter extends BasePresenter<MinePaintingContract.View> implements MinePaintingContract.Presenter {

    @illll
    public MinePaintingPresenter() {
    }

    private void showPaintingPage(int page, BasePagingBean pageBean) throws Throwable {
        MinePaintingContract.View view = (MinePaintingContract.View) getView();
        view.onDataLoaded(pageBean, page);
    }

    private void showPaintingError(int page, Throwable error) throws Throwable {
        MinePaintingContract.View view = getView();
        view.onDataLoaded(null, page);
    }

    private void onPaintingDeleted(String data) throws Throwable {
        getView().hideLoading();
        getView().refreshList();
    }

    private void showLoadError(Throwable error) throws Throwable {
        getView().hideLoading();
        getView().showToastMessage(NetErrorKt.errorMessage(error));
    }

    private void showVideoPreview(HomeRecycleViewBean data) throws Throwable {
        getView().hideLoading();
        getView().openDetail(data);
    }

    private void showVideoPreviewError(Throwable error) throws Throwable {
        getView().hideLoading();
        getView().showToastMessage(NetErrorKt.errorMessage(error));
    }

    private void showVideoPage(BasePagingBean data) throws Throwable {
        getView().hideLoading();
        MinePaintingContract.View view = (MinePaintingContract.View) getView();
        view.openImmersive(data);
    }

    private void showVideoUnlockError(Throwable error) throws Throwable {
        getView().hideLoading();
        getView().showToastMessage(NetErrorKt.errorMessage(error));
    }


    private void showUnlockedPage(int page, BasePagingBean data) throws Throwable {
        MinePaintingContract.View view = getView();
        view.onPageLoaded(data, page);
    }

    private void showPageError(int page, Throwable error) throws Throwable {
        MinePaintingContract.View view = getView();
        view.onPageLoaded(null, page);
    }

    @Override
    public void loadUnlockedPaintings(int page) {
        ii1I1l_2.i1lIIiIi("/index/painting/unlock_painting_list_new")
                .lIIIiI("page", page)
                .lIIIiI("limit", pageSize)
                .Ili11II(HomeRecycleViewBean.class)
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(data -> showUnlockedPage(page, data), error -> showPageError(page, error));
    }

    static public int pageSize = 10;

    @Override
    public void loadPaintingUsers(int page) {
        ii1I1l_2.i1lIIiIi("/index/Paintinguser/paintingUserList")
                .lIIIiI("page", page)
                .lIIIiI("limit", pageSize)
                .Ili11II(HomeRecycleViewBean.class)
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(data -> showPaintingPage(page, data), error -> showPaintingError(page, error));
    }

    @Override
    public void deletePainting(String paintingId) {
        iiIIIiI_2.llii1i("什么阴间东西","被删除的id到底多少", paintingId);
        getView().showError("请稍后");
        ii1I1l_2.i1lIIiIi("/index/Paintinguser/delPainting")
                .lIIIiI("id", paintingId)
                .l111IiIl(String.class)
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::onPaintingDeleted, this::showLoadError);
    }

    @Override
    public void loadVideoPreview(long paintingUserId) {
        getView().showError("");
        ii1I1l_2.i1lIIiIi("/index/paintinguser/videoPreviewPageNewFind")
                .lIIIiI("id", paintingUserId)
                .l111IiIl(HomeRecycleViewBean.class)
                .retry()
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::showVideoPreview, this::showVideoPreviewError);
    }

    @Override
    public void unlockVideoPreview(long paintingUserId) {
        getView().showError("");
        ii1I1l_2.i1lIIiIi("/index/PaintingUser/unclockvideoPreviewPageNew")
                .lIIIiI("limit", pageSize)
                .lIIIiI("state", 1)
                .lIIIiI("id", paintingUserId)
                .Ili11II(HomeRecycleViewBean.class)
                .retry()
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::showVideoPage, this::showVideoUnlockError);
    }
}
