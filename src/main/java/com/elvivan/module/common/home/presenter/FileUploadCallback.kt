/*
 * Handles the upload of a processed head image. On success, it looks up pose info for the uploaded
 * URL. If fewer than two faces are found, it submits the original source URL, the stored head and
 * the detected face to the view. On failure, it dismisses loading and shows a toast. Both outcomes
 * are posted to the UI thread before they touch the view or show toasts.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import contract.AliPosService
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.AliPosBean
import com.elvivan.module.common.util.OssUploader

class FileUploadCallback(
    private val presenter: MirrorPresenter,
    private val sourceUrl: String,
    private val headBean: AliPosBean
) : OssUploader.UrlUploadCallback {
    override fun onStart() {

    }

    override fun onProgress(currentSize: Long, totalSize: Long) {

    }

    override fun onFailed(message: String) {
        ThreadUtils.runOnUiThread(Runnable {
            showMakeImageFailed(presenter)
        })
    }

    override fun onSuccess(url: String) {
        ThreadUtils.runOnUiThread(Runnable {
            // The freshly uploaded url is the one analysed, while the constructor's sourceUrl is
            // the one submitted.
            requestFaceInfo(presenter, url, sourceUrl, headBean)
        })
    }

    private fun requestFaceInfo(
        presenter: MirrorPresenter,
        url: String,
        sourceUrl: String,
        headBean: AliPosBean
    ) {
        presenter.requestPosInfo(
            url, 2, "",
            object : AliPosService.AliPosCallback {
                override fun onResult(ourceUrl: String, faceBean: AliPosBean) {
                    // Only a single face per image is supported
                    if (faceBean.face.faceCount >= 2) {
                        Toaster.show("当前只支持一张人脸，请重新上传~")
                        presenter.view.dismissLoading()
                    } else {
                        presenter.view.submitFace(sourceUrl, headBean.head, faceBean.face)
                    }
                }
            })
    }

    private fun showMakeImageFailed(presenter: MirrorPresenter) {
        presenter.view.dismissLoading()
        Toaster.show("制作图片上传失败，请稍后重试")
    }
}
