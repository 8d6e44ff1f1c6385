/*
 * Reports an uploaded file's URL to a listener on the UI thread. On failure, it dismisses the
 * presenter's loading state and shows a toast, and the listener is never called.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import callback.UploadListener
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.util.OssUploader

class ListenerUploadCallback(
    private val listener: UploadListener,
    private val presenter: MirrorPresenter
) : OssUploader.UrlUploadCallback {
    /**
     * Start and progress events are ignored; only the final success or failure is acted on.
     */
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
        // Posted to the UI thread so the listener may touch views directly.
        ThreadUtils.runOnUiThread(Runnable {
            notifySuccess(listener, url)
        })
    }


    private fun notifySuccess(listener: UploadListener, url: String) {
        listener.onUploaded(url)
    }

    private fun showMakeImageFailed(presenter: MirrorPresenter) {
        presenter.view.dismissLoading()
        Toaster.show("制作图片上传失败，请稍后重试")
    }
}
