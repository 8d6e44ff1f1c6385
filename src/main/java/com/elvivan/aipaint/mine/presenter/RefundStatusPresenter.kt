/*
 * Fetches the refund status from the help endpoint, parsed as a WebsiteConfigBean, and shows a
 * loading message while the request runs. On success the message is hidden and the contact service
 * is opened with the bean. On failure it is hidden and the error message is shown.
 */
package com.elvivan.aipaint.mine.presenter

import com.elvivan.module.common.bean.WebsiteConfigBean
import com.rxjava.rxlife.life
import contract.SubscribeManagerContract.SubscribeManagerPresenter
import contract.SubscribeManagerContract.SubscribeManagerView
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.proxyView
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * [SubscribeManagerPresenter]
 */
class RefundStatusPresenter @Inject constructor() : BasePresenter<SubscribeManagerView>(),
    SubscribeManagerPresenter {
    /**
     * 加载退款状态
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun loadRefundStatus() {
        proxyView.showLoading("请稍后")
        // typeOf keeps the full Kotlin type, so the parser gets a Java Type for the response body.
        val parser = BaseResponseParser<WebsiteConfigBean>(typeOf<WebsiteConfigBean>().javaType)
        // life ties the subscription to the view's lifecycleOwner.
        RxHttp.get("/index/help/getRefundStatus")
            .asParser(parser)
            .life(proxyView.lifecycleOwner)
            .subscribe({ websiteConfigBean -> this.onRefundStatusLoaded(websiteConfigBean) }) { throwable ->
                this.onRefundStatusError(
                    throwable
                )
            }
    }

    private fun onRefundStatusLoaded(bean: WebsiteConfigBean) {
        proxyView.hideLoading()
        proxyView.openContactService(bean)
    }

    private fun onRefundStatusError(throwable: Throwable) {
        proxyView.hideLoading()
        proxyView.showError(throwable.errorMessage)
    }
}
