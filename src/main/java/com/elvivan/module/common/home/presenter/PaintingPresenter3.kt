/*
 * Loads paged waterfall lists, checks prompt text for sensitive words and uploads a local image,
 * passing each result to the view. The two network calls are form POSTs through RxHttp, bound to
 * the view's lifecycle with results on the main thread. Both send failures to onRequestError,
 * which hides loading and toasts a readable message. The image upload runs through the OssUploader
 * singleton and handles only its success and failure callbacks. Each of those callbacks is posted
 * to the UI thread before it touches the view.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import me.charity.core.base.mvp.proxyView
import painting.ShareDownloadAdvice
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.util.OssUploader
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp
import java.io.File

class PaintingPresenter3 @Inject constructor():BasePresenter<ShareDownloadAdvice.View>(),ShareDownloadAdvice.Presenter {

    /**
     * retry(3) resubscribes up to three more times before an error reaches onRequestError. The
     * requested state is passed through unchanged so the view gets back the same value it asked
     * for with the page.
     */
    override fun loadWaterfallList(id: Int, state: Int) {
        RxHttp.postForm("/index/painting_new/waterfall_list_page_view_switch") //瀑布流列表页切换
            .add("id", id)
            .add("state", state)
            .asResponseBasePagingBean(HomeRecycleViewBean::class.java).retry(3)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                onWaterfallLoaded(state, it)
            }, { throwable ->
                onRequestError(throwable)
            })
    }

    /**
     * The String body of a successful response is ignored. Success alone triggers onPromptPassed,
     * and any request error goes to the shared error path instead.
     */
    override fun checkSensitiveWord(content: String?) {
        RxHttp.postForm("/index/sensitiveword/check_painting_prompt") //检查敏感词
            .add("content", content)
            .asResponse(String::class.java)
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe({
                onSensitiveWordPassed(it)
            }, { throwable ->
                onRequestError(throwable)
            })
    }

    override fun uploadImage(file: File?) {
        //上传图片
        val ossUploader= OssUploader.getInstance()
       // file!! throws a NullPointerException on a null file before the upload is started.
       ossUploader.uploadAsync(file!!.absolutePath, object : OssUploader.UrlUploadCallback {
           override fun onStart() {

           }
           override fun onSuccess(url: String) {
               // The work is wrapped in runOnUiThread so the view calls run on the UI thread
               // whichever thread invokes the callback. The URL is shown before loading is hidden.
               ThreadUtils.runOnUiThread {
                   LogUtils.e("制作的图片地址",url)
                   proxyView.showImageUrl(url)
                   proxyView.hideLoading()
               }
           }
           // The uploader's message is discarded and a fixed toast is shown instead.
           override fun onFailed(message: String) {
               ThreadUtils.runOnUiThread {
                   proxyView.hideLoading()
                   Toaster.show("制作图片上传失败，请稍后重试")
               }
           }
           override fun onProgress(current: Long, total: Long) {

           }
       })
    }

    /**
     * i is the state argument from loadWaterfallList.
     */
    private fun onWaterfallLoaded(i: Int, bean: BasePagingBean<HomeRecycleViewBean>) {
        proxyView.showWaterfall(bean, i)
    }


    /**
     * s, the response body, is not used.
     */
    private fun onSensitiveWordPassed(s: String) {
        view.onPromptPassed()
    }

    /**
     * Both network requests share this path, so a failure in either hides loading and shows the
     * message from errorMessage.
     */
    private fun onRequestError(throwable: Throwable) {
        view.hideLoading()
        view.showInfoToast(errorMessage(throwable))
    }
}
