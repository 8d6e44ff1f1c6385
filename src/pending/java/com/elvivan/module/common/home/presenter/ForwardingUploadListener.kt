package com.elvivan.module.common.home.presenter

import callback.UrlCallback
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.util.UploadManager

class ForwardingUploadListener(
        private val listener: UrlCallback,
        private val presenter: PaintingPresenter
) : UploadManager.UploadCallback {
    override fun onStart() {

    }

    override fun onSuccess(url: String) {
        ThreadUtils.runOnUiThread {
            forwardUploadUrl(listener, url)
        }
    }

    private fun forwardUploadUrl(listener: UrlCallback, url: String) {
        listener.onUrl(url)
    }

    override fun onFailed(message: String) {
        ThreadUtils.runOnUiThread {
            showUploadFailed(presenter)
        }
    }

    private fun showUploadFailed(presenter: PaintingPresenter) {
        presenter.view.hideLoading()
        Toaster.show("制作图片上传失败，请稍后重试")
    }

    override fun onProgress(currentSize: Long, totalSize: Long) {

    }
}
