/*
 * Adapts an upload callback to a UrlCallback. On success the uploaded URL goes to the listener; on
 * failure the view leaves its loading state and a failure toast is shown. Both outcomes run on the
 * UI thread, and start and progress events are ignored.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import callback.UrlCallback
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.util.OssUploader

class ForwardingUploadListener(
        private val listener: UrlCallback,
        private val presenter: MirrorPresenter
) : OssUploader.UrlUploadCallback {
    override fun onStart() {

    }

    override fun onSuccess(url: String) {
        // Posted to the UI thread, so the listener runs there whichever thread reported the
        // upload.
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

    private fun showUploadFailed(presenter: MirrorPresenter) {
        // Loading is hidden before the toast so the view's loading state ends with the failed
        // upload.
        presenter.view.hideLoading()
        Toaster.show("制作图片上传失败，请稍后重试")
    }

    override fun onProgress(currentSize: Long, totalSize: Long) {

    }
}
