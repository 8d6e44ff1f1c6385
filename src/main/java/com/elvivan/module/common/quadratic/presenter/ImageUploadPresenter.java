/*
 * Handles two upload paths and a paged list for an image-picking view. uploadReferenceImage sends
 * a local file to OssUploader and then posts the returned URL to the image_check endpoint; it
 * shows the file only if the server accepts it. uploadImage uploads without a server check and
 * hands the URL to the view together with its list entity. loadWaterfall fetches a page of
 * QuadraticListBean entries and passes null to the view on failure.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.rxjava.rxlife.RxLife;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.util.OssUploader;

import java.io.File;

import javax.inject.Inject;

import contract.ImageUploadContract;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

public class ImageUploadPresenter extends BasePresenter<ImageUploadContract.View>
        implements ImageUploadContract.MaterialType {

    @Inject
    public ImageUploadPresenter() {
    }

    /**
     * Final step of the reference-image flow. The loading shown at upload start is hidden whatever
     * the server answers, and the view receives the local File rather than the remote URL.
     */
    private void handleImageCheckResult(File localImage, String json)  throws Throwable {
        getView().hideLoading();
        BaseBean<String> response = new Gson().fromJson(json, BaseBean.class);
        if (!response.isSuccess()) {
            Toaster.show(response.getMessage());
            return;
        }

        // 发送过来的图片校验通过，返回
        ImageUploadPresenter.this.getView().showImage(localImage);
    }

    /**
     * Errors are not toasted here; the view gets null and has to treat it as a failed load.
     */
    private void onWaterfallError(Throwable throwable)  throws Throwable {
        ImageUploadPresenter.this.getView().showWaterfall(null);
    }

    /**
     * The reply is read as a raw string so handleImageCheckResult can check the success flag and
     * message itself. RxLife.toMain delivers both outcomes on the main thread.
     */
    private void checkImage(File localImage, String imgUrl) {
        rxhttp.wrapper.param.RxHttp.postForm("/index/Paintingtemplate/image_check")
                .add("image", imgUrl)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        // 请求成功
                        (json) -> handleImageCheckResult(localImage, json),
                        // 请求失败
                        this::onImageCheckError);

    }

    private void onImageCheckError(Throwable throwable)  throws Throwable {
        getView().hideLoading();
        Toaster.show(NetErrorKt.errorMessage(throwable));
    }

    private void onWaterfallLoaded(BasePagingBean<QuadraticListBean> pager)  throws Throwable {
        ImageUploadPresenter.this.getView().showWaterfall(pager);
    }

    @Override
    public void uploadReferenceImage(File reference) {
        // A missing file only shows a toast; no upload starts and no loading is shown.
        boolean isImage = com.blankj.utilcode.util.FileUtils.isFileExists(reference);
        if (!isImage) {
            Toaster.show("参考图片素材有误，请确认后重新上传");
            return;
        }

        // 上传图片
        OssUploader.getInstance().uploadAsync(reference.getAbsolutePath(), new OssUploader.UrlUploadCallback() {
            @Override
            public void onStart() {
                // 正在验证上传的照片是否合规
                getView().showLoading("验证上传照片的合规性");
            }

            @Override
            public void onProgress(long progress, long total) {
            }

            // The original File is passed along so that a passing check shows the local copy.
            @Override
            public void onSuccess(String imgUrl) {
                // 校验图片的合规性
                checkImage(reference, imgUrl);
            }

            @Override
            public void onFailed(String message) {
                // The view is touched only inside a task posted to the main thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        Toaster.show("图片上传失败，请稍后重试");
                    }
                });
            }
        });
    }

    @Override
    public void loadWaterfall(int id, int state, int weight) {
        // Requests 10 entries per page. The weight argument is sent under the form key weigh.
        rxhttp.wrapper.param.RxHttp.postForm("/index/Paintingtemplate/waterfall_view")
                .add("id", id)
                .add("state", state)
                .add("weigh", weight)
                .add("limit", 10)
                .asResponseBasePagingBean(QuadraticListBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        // 加载列表成功
                        this::onWaterfallLoaded,
                        // 加载列表失败
                        this::onWaterfallError);

    }

    @Override
    public void uploadImage(QuadraticListBean entity, File origin) {
        // 获取图片本地路径
        String localPath = origin.getAbsolutePath();
        // Unlike uploadReferenceImage, this path skips the server compliance check. The entity is
        // carried through unchanged to showUploadResult.
        boolean isCorrect = com.blankj.utilcode.util.FileUtils.isFileExists(localPath);
        if (!isCorrect) {
            Toaster.show("参考图片素材有误，请确认后重新上传");
            return;
        }

        // 上传图片
        OssUploader.getInstance().uploadAsync(localPath, new OssUploader.UrlUploadCallback() {
            @Override
            public void onStart() {
                getView().showLoading("");
            }

            @Override
            public void onProgress(long progress, long total) {
            }

            @Override
            public void onSuccess(String url) {
                // 切回主线程处理结果
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        getView().showUploadResult(entity, url);
                    }
                });

            }

            @Override
            public void onFailed(String message) {
                // 切回主线程处理结果
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        Toaster.show("图片上传失败，请稍后重试");
                    }
                });
            }
        });

    }

}
