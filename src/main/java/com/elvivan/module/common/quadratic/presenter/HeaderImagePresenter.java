/*
 * Drives a three-step header image flow. uploadImage checks that the local file exists and hands
 * it to OssUploader with an ImageUploadCallback. On success that callback calls checkHeaderImage
 * with the stored URL, and a passing check leads to uploadHeaderImage. Both server calls post the
 * URL as form field image and parse the reply string as a BaseBean. Loading, shown by the
 * callback's onStart, stays up until a call fails, the check is rejected or the final reply
 * arrives, and each of those exits hides it.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.rxjava.rxlife.RxLife;
import com.elvivan.module.common.util.OssUploader;

import javax.inject.Inject;

import contract.HeaderImageContract;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

public class HeaderImagePresenter extends BasePresenter<HeaderImageContract.View> implements HeaderImageContract.Presenter {

    @Inject
    public HeaderImagePresenter() {
    }

    /**
     * A rejected check ends the chain here with the server's message. On success, loading is left
     * showing because uploadHeaderImage continues the same operation.
     */
    private void handleHeaderImageCheck(String uploadedUrl, String localPath, String json) throws Throwable {
        BaseBean<String> response = new Gson().fromJson(json, BaseBean.class);
        if (!response.isSuccess()) {
            getView().hideLoading();
            Toaster.show(response.getMessage());
            return;
        }

        // 发送过来的图片校验通过，上传到服务器
        uploadHeaderImage(uploadedUrl, localPath);
    }

    private void onHeaderUploadError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        Toaster.show(NetErrorKt.errorMessage(throwable));
    }

    /**
     * Package-private so UrlReadyTask can start the check once the storage upload returns a URL.
     * RxLife.toMain delivers both outcomes on the main thread.
     */
    final void checkHeaderImage(String uploadedUrl, String localPath) {
        rxhttp.wrapper.param.RxHttp.postForm("/index/Paintingtemplate/image_check")
                .add("image", uploadedUrl)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        // 请求成功
                        (json) -> handleHeaderImageCheck(uploadedUrl, localPath, json),
                        // 请求失败
                        this::onImageCheckError);

    }

    private void onImageCheckError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        Toaster.show(NetErrorKt.errorMessage(throwable));
    }

    private void uploadHeaderImage(String uploadedUrl, String localPath) {
        rxhttp.wrapper.param.RxHttp.postForm("/index/Paintingtemplate/upload_header_image")
                .add("image", uploadedUrl)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        // 请求成功
                        (json) -> onHeaderUploaded(uploadedUrl, localPath, json),
                        // 请求失败
                        this::onHeaderUploadError
                );
    }

    /**
     * Loading is hidden before parsing, so both rejection and success end the indicator. On
     * success the view gets the storage URL, the server's data and the original local path.
     */
    private void onHeaderUploaded(String uploadedUrl, String localPath, String json) throws Throwable {
        getView().hideLoading();
        BaseBean<String> response = new Gson().fromJson(json, BaseBean.class);
        if (!response.isSuccess()) {
            Toaster.show(response.getMessage());
            return;
        }

        // 将上传链接、返回数据和本地路径传出去
        getView().showHeaderImage(uploadedUrl, response.getData(), localPath);
    }

    @Override
    public void uploadImage(String localPath) {
        // path 本地图片的绝对路径
        boolean isHead = com.blankj.utilcode.util.FileUtils.isFileExists(localPath);
        if (!isHead) {
            Toaster.show("参考图片素材有误，请确认后重新上传");
            return;
        }
        // 上传头像
        OssUploader.getInstance()
                .uploadAsync(localPath, new ImageUploadCallback(this, localPath));
    }

}
