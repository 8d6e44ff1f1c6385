/*
 * Submits user feedback made of a text remark and at least one screenshot. checkWordsAndSubmit
 * validates the input and has the server screen the remark. submitFeedback then uploads the
 * screenshots one at a time through OssUploader and finally posts the remark with the collected
 * image URLs. The screenshot paths, remark, URL list and upload index are fields shared by the
 * asynchronous upload callbacks, and each submitFeedback call resets them.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.OssUploader
import com.rxjava.rxlife.lifeOnMain
import contract.FeedbackContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers typeOf(...).javaType, which hands each BaseResponseParser its reflected result
 * type.
 */
@OptIn(ExperimentalStdlibApi::class)
class FeedbackPresenter @Inject constructor() : BasePresenter<FeedbackContract.View>(),
    FeedbackContract.Presenter {

    /**
     * Set only in submitFeedback before uploads start, and read later by the upload callbacks and
     * postFeedback.
     */
    private lateinit var screenshotList: List<String>
    private var screenshotUrlList = ArrayList<String>()
    /**
     * Position in screenshotList of the image being uploaded, which also equals the number of URLs
     * collected so far.
     */
    private var curUploadIndex = 0
    private lateinit var remark: String

    override fun checkWordsAndSubmit(remark: String?, screenshotList: List<String>?) {
        if (remark.isNullOrEmpty()) {
            view.showToast("请填写您的问题或建议")
            return
        }
        if (screenshotList.isNullOrEmpty()) {
            view.showToast("请上传相关截图")
            return
        }
        view.showLoading("正在提交，请稍后")

        val url = "/index/help/checkContrabandWords"
        RxHttp.postForm(url)
            .add("words", remark)
            .asParser(BaseResponseParser<Int>(typeOf<Int>().javaType))
            .lifeOnMain(view.lifecycleOwner())
            .subscribe(
                { result -> onWordCheckResult(remark, screenshotList, result) },
                { error -> onWordCheckError(remark, screenshotList, error) })
    }

    // A failed word check does not block the feedback; it is submitted anyway.
    private fun onWordCheckError(
        remark: String?,
        screenshotList: List<String>?,
        error: Throwable?
    ) {
        view.dismissLoading()
        submitFeedback(remark, screenshotList)
    }

    private fun onWordCheckResult(
        remark: String?,
        screenshotList: List<String>?,
        result: Int?
    ) {
        view.dismissLoading()
        // Only an explicit 0 from the server lets the feedback through; a null or any other code
        // shows the contraband-words tip instead.
        if (result != null && result == 0) {
            submitFeedback(remark, screenshotList)
        } else {
            view.showContrabandWordsTip()
        }
    }


    override fun submitFeedback(remark: String?, screenshotList: List<String>?) {
        // The input is checked again because submitFeedback is also a contract entry point that
        // can be called without the word check.
        if (remark.isNullOrEmpty()) {
            view.showToast("请填写您的问题或建议")
            return
        }
        if (screenshotList.isNullOrEmpty()) {
            view.showToast("请上传相关截图")
            return
        }
        view.showLoading("正在提交，请稍后")
        this@FeedbackPresenter.remark = remark
        this@FeedbackPresenter.screenshotList = screenshotList
        // Clearing and resetting here keeps URLs from an earlier submission out of this one.
        screenshotUrlList.clear()
        curUploadIndex = 0
        uploadImage(screenshotList!![0])
    }

    /* 上传 */
    private fun uploadImage(imageDesPath: String) {
        OssUploader.getInstance()
            .uploadToPath("feedback", imageDesPath, object : OssUploader.UrlUploadCallback {
                override fun onStart() {}
                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                override fun onSuccess(url: String) {
                    screenshotUrlList.add(url)
                    // With three screenshots the index becomes 1, 2, 3 after each success; at 3 it
                    // reaches the list size and the feedback is posted, so the URLs keep the
                    // screenshot order.
                    curUploadIndex++
                    if (curUploadIndex >= screenshotList.size) {
                        postFeedback()
                    } else {
                        uploadImage(screenshotList[curUploadIndex])
                    }
                }

                override fun onFailed(message: String) {
                    // The view is touched only after switching to the UI thread; a failure ends
                    // the chain, so no later screenshot is uploaded and nothing is posted.
                    ThreadUtils.runOnUiThread {
                        onUploadFailed()
                    }
                }

                private fun onUploadFailed() {
                    view.dismissLoading()
                    view.showToast("截图上传失败，请稍后再试")
                }
            })
    }

    private fun postFeedback() {
        val url = "/index/help/addHelpCustomerService"
        RxHttp.postForm(url)
            .add("type", 2)
            .add("reason", remark)
            .add("image", screenshotUrlList.joinToString(","))
            .asParser(BaseResponseParser<String>(typeOf<String>().javaType))
            .lifeOnMain(view.lifecycleOwner())
            .subscribe(
                { result -> onFeedbackSuccess(result) },
                { error -> onFeedbackError(error) })
    }

    private fun onFeedbackError(error: Throwable) {
        view.dismissLoading()
        view.showToast(error.errorMessage)
    }

    private fun onFeedbackSuccess(result: String?) {
        view.dismissLoading()
        view.onSubmitSuccess()
    }
}
