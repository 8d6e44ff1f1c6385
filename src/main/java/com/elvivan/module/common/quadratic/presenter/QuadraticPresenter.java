/*
 * Presenter that uploads a reference image in three steps. The local file goes to OssUploader. On
 * success, checkImage posts the uploaded URL to an image-check endpoint. If that passes, the URL
 * is posted to the header-image endpoint, and the view gets the reply's data string. Each reply is
 * parsed as a BaseBean. A failed flag or a network error hides the loading indicator and shows a
 * toast, which ends the chain. Requests are bound to the view's lifecycle owner and delivered on
 * the main thread.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.rxjava.rxlife.RxLife;
import com.elvivan.module.common.util.OssUploader;

import contract.QuadraticContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePresenter;

public class QuadraticPresenter extends BasePresenter<QuadraticContract.View> implements QuadraticContract.Presenter {

    @Inject
    public QuadraticPresenter() {
    }

    @Override
    public void uploadReferenceImage(String filePath) {
        // A missing file stops here with a toast, before any upload starts.
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(filePath)) {
            Toaster.show("参考图片素材有误，请确认后重新上传");
            return;
        }
        OssUploader.getInstance().uploadAsync(filePath, new QuadraticUploadCallback(this, filePath));
    }

    private void handleUploadError(Throwable err) throws Throwable {
        getView().hideLoading();
        Toaster.show(me.charity.core.net.NetErrorKt.errorMessage(err));
    }

    private void handleImageCheckError(Throwable err) throws Throwable {
        getView().hideLoading();
        Toaster.show(me.charity.core.net.NetErrorKt.errorMessage(err));
    }

    private void onUploadHeaderSuccess(String url, String filePath, String response) throws Throwable {
        getView().hideLoading();
        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
        if (!baseBean.isSuccess()) {
            Toaster.show(baseBean.getMessage());
            return;
        }
        // The header value given to the view is the reply's data field cast to String, along with
        // the URL and the local path.
        getView().onHeaderImageUploaded(url, (String) baseBean.getData(), filePath);
    }

    private void onImageCheckResult(String url, String filePath, String response) throws Throwable {
        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
        // Only a passed check moves on to the header upload. The loading indicator stays visible
        // through that second request, so hideLoading is called here only on the failure branch.
        if (!baseBean.isSuccess()) {
            getView().hideLoading();
            Toaster.show(baseBean.getMessage());
            return;
        }
        uploadHeaderImage(url, filePath);
    }

    /**
     * Package-visible so that UploadSuccessRunnable can call it. Sends the uploaded URL as the
     * form field named image.
     */
    final void checkImage(final String url, final String filePath) {
        rxhttp.wrapper.param.RxHttp.postForm("/index/Paintingtemplate/image_check")
                .add("image", url)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(
                        response -> onImageCheckResult(url, filePath, response),
                        throwable -> handleImageCheckError(throwable)
                );
    }

    private void uploadHeaderImage(final String url, final String filePath) {
        rxhttp.wrapper.param.RxHttp.postForm("/index/Paintingtemplate/upload_header_image")
                .add("image", url)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(
                        response -> onUploadHeaderSuccess(url, filePath, response),
                        throwable -> handleUploadError(throwable)
                );
    }
}
