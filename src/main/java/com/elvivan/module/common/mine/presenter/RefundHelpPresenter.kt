/*
 * Validates a refund-help form, uploads its screenshots one after another to the "feedback" path
 * through OssUploader, then posts the form with the uploaded URLs to a help endpoint. On success
 * it hands the view a JSON string of support-ticket custom fields. submitRefundRequest copies the
 * inputs into fields and resets the upload state. Each upload success advances curUploadIndex and
 * either starts the next upload or calls submitHelpRequest, and the later steps read only these
 * fields. A failed upload or post hides the loading view and shows an error.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.res.R
import com.rxjava.rxlife.lifeOnMain
import contract.RefundHelpContract.Presenter
import contract.RefundHelpContract.View
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.ex.getString2
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp

class RefundHelpPresenter @Inject constructor() : BasePresenter<View>(), Presenter {

    /**
     * Result URLs in upload order; cleared at each submission and joined with commas for both the
     * form post and the custom fields.
     */
    private var uploadedScreenshotUrls = arrayListOf<String>()

    private var orderNo = ""
    private var mobile = ""
    private var refundReason = ""
    private var serviceOrderNo = ""
    private var orderPrice = ""
    private var orderCreateTime = ""
    /**
     * Kept so the upload callbacks can look up the next local path; null until the first valid
     * submission.
     */
    private var screenshotList: List<String>? = null
    /**
     * Index of the screenshot being uploaded, which also equals the count of finished uploads.
     */
    private var curUploadIndex = 0
    override fun submitRefundRequest(
        orderNo: String?,
        mobile: String?,
        refundReason: String?,
        screenshotList: List<String>?,
        serviceOrderNo: String?,
        orderPrice: String?,
        orderCreateTime: String?
    ) {
        // Each check returns early after showing a message, so nothing is stored or uploaded
        // unless all pass; a 27-character order number stops here.
        if (orderNo.isNullOrEmpty() || orderNo.length < 28) {
            mView.showError("您输入的订单号有误，请在支付宝—我的—账单中，找到相应订单查询订单号（长按可复制数字，共28位，截图之前请点击“更多”露出订单号）")
            return
        }
        if (mobile.isNullOrEmpty()) {
            mView.showError("请填写联系电话")
            return
        }
        if (refundReason.isNullOrEmpty()) {
            mView.showError("请填写退款理由")
            return
        }
        if (screenshotList.isNullOrEmpty()) {
            mView.showError("请上传支付宝扣款截图")
            return
        }
        // These three values come from the caller rather than from user entry, so one generic
        // failure message covers them.
        if (serviceOrderNo.isNullOrEmpty() || orderPrice.isNullOrEmpty() || orderCreateTime.isNullOrEmpty()) {
            mView.showError("提交失败，请稍后再试")
            return
        }
        mView.showLoading("正在提交，请稍后")
        // After the null-or-empty checks the parameters are smart-cast to non-null String, which
        // lets them go into the non-null fields.
        this.orderNo = orderNo
        this.mobile = mobile
        this.refundReason = refundReason
        this.screenshotList = screenshotList
        this.serviceOrderNo = serviceOrderNo
        this.orderPrice = orderPrice
        this.orderCreateTime = orderCreateTime
        // Reset before the first upload so URLs and the index from an earlier submission don't
        // carry over.
        uploadedScreenshotUrls.clear()
        curUploadIndex = 0
        //开始上传
        uploadScreenshot(screenshotList[0])
    }

    /**
     * Uploads run one at a time because only onSuccess starts the next; with three screenshots the
     * index goes 1, 2, 3 and the third success triggers the post.
     */
    private fun uploadScreenshot(url: String) {
        OssUploader.getInstance().uploadToPath("feedback", url, object : OssUploader.UrlUploadCallback {
            override fun onStart() {
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onSuccess(resultUrl: String) {
                uploadedScreenshotUrls.add(resultUrl)
                // Reads the stored list rather than a parameter, relying on submitRefundRequest
                // having set it first.
                curUploadIndex++
                if (curUploadIndex >= screenshotList!!.size) {
                    //提交
                    submitHelpRequest()
                } else {
                    //继续上传
                    uploadScreenshot(screenshotList!![curUploadIndex])
                }
            }

            override fun onFailed(errorMessage: String) {
                // A failure stops the chain, so later screenshots are not attempted; URLs already
                // uploaded stay in the list until the next submission clears them.
                ThreadUtils.runOnUiThread {
                    mView.hideLoading()
                    mView.showError("截图上传失败，请稍后再试")
                }
            }
        })
    }

    // 客服工单的自定义字段（JSON 数组）
    private fun buildCustomFieldsString(): String {
        // Built by string concatenation, and only the reason, order number and mobile pass through
        // escapeJson; the other values are inserted as they are. The screenshot entry's value is
        // the comma-joined URL string from index 35 onward, while href keeps the whole joined
        // string.
        return "[" +
                "{\"key\":\"real_name\", " +
                "\"value\":\"" + AppSettings.realName() + "\"" +
                "},{\"key\":\"mobile_phone\", \"hidden\":false, " +
                "\"value\":\"" + AppSettings.mobilePhone() + "\"" +
                "},{\"key\":\"avatar\", " +
                "\"value\": \"" + AppSettings.avatar() + "\"" +
                "},{\"key\":\"APP名称\", " +
                "\"label\":\"APP名称\", " +
                "\"value\":\"" + mView.context.getString2(R.string.build_app_name) + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"用户id\", " +
                "\"label\":\"用户id\", " +
                "\"value\":\"" + AppSettings.userId + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"注册时间\", " +
                "\"label\":\"注册时间\", " +
                "\"value\":\"" + AppSettings.registerTime() + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"会员开始时间\", " +
                "\"label\":\"会员开始时间\", " +
                "\"value\":\"" + AppSettings.vipStartTime() + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"版本号\", " +
                "\"label\":\"版本号\", " +
                "\"value\":\"" + AppUtils.getAppVersionName() + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"归因渠道\", " +
                "\"label\":\"归因渠道\", " +
                "\"value\":\"" + AppSettings.channel() + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"退款原因\", " +
                "\"label\":\"退款原因\", " +
                "\"value\":\"" + escapeJson(refundReason) + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"支付宝订单号\", " +
                "\"label\":\"支付宝订单号\", " +
                "\"value\":\"" + escapeJson(orderNo) + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"联系电话\", " +
                "\"label\":\"联系电话\", " +
                "\"value\":\"" + escapeJson(mobile) + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"支付宝订单截图\", " +
                "\"label\":\"支付宝订单截图\" , " +
                "\"value\":\"" + uploadedScreenshotUrls.joinToString(",").substring(35) + "\", " +
                "\"href\":\"" + uploadedScreenshotUrls.joinToString(",") + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"扣款订单号\", " +
                "\"label\":\"扣款订单号\", " +
                "\"value\":\"" + serviceOrderNo + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"扣款金额\", " +
                "\"label\":\"扣款金额\", " +
                "\"value\":\"" + orderPrice + "\", " +
                "\"isCustomField\":true" +
                "},{\"key\":\"扣款时间\", " +
                "\"label\":\"扣款时间\", " +
                "\"value\":\"" + orderCreateTime + "\", " +
                "\"isCustomField\":true" +
                "}]"
    }

    // 转义用户输入，避免破坏 JSON 结构
    private fun escapeJson(value: String): String {
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; a"b becomes a\"b.
        return value.replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
    }

    private fun submitHelpRequest() {
        // Sends the stored fields as a form; "image" holds every uploaded URL comma-joined, for
        // example "u1,u2".
        val observable = RxHttp.postForm("/index/help/addHelpCustomerService")
            .add("type", 1)
            .add("order_pay", this.orderNo)
            .add("mobile", mobile)
            .add("reason", refundReason)
            .add("image", uploadedScreenshotUrls.joinToString(","))
            .add("order_no", serviceOrderNo)
            .add("price", orderPrice)
            .add("createtime", orderCreateTime)
            .asParser(BaseResponseParser<String>(String::class.java))
        // lifeOnMain binds the subscription to the view's lifecycle provider and observes results
        // on the main thread.
        observable.lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                onSubmitSuccess()
            }, {
                onSubmitError(it)
            })
    }

    private fun onSubmitSuccess() {
        // Loading is not hidden here; the view gets custom-field JSON built from the same stored
        // state that was posted.
        mView.showSubmitSuccess(buildCustomFieldsString())
    }

    private fun onSubmitError(it: Throwable) {
        // The errorMessage extension supplies the text shown to the user for this failure.
        mView.hideLoading()
        mView.showError(it.errorMessage)
    }

}
