/*
 * Fetches rich-text documents from five server endpoints and passes them to the same view. Every
 * method sends a GET, parses the reply as RichTextBean, delivers on the main thread bound to the
 * view's lifecycle owner, and sends success to showRichText and failure to showError. The methods
 * share no state and may be called in any order; each result goes to showRichText as it arrives.
 */
package com.elvivan.aipaint.entrance.presenter

import contract.AgreementContract
import com.elvivan.module.common.bean.RichTextBean
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.proxyView
import rxhttp.wrapper.param.asResponse
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp
import com.rxjava.rxlife.lifeOnMain

/**
 * 协议展示 Presenter
 */
class AgreementPresenter @Inject constructor() :
    BasePresenter<AgreementContract.AgreementView>(),
    AgreementContract.AgreementPresenterContract {


    /**
     * No loading indicator is shown or hidden here, so the view gets only the text or an error
     * message.
     */
    override fun getVipUseAgreement() {
        // lifeOnMain ties the request to the view's lifecycle owner, so it is disposed when that
        // lifecycle ends and no callback reaches a destroyed view.
        RxHttp.get("/index/article/getGoodsUseAgreement")
            .asResponse<RichTextBean>()
            .lifeOnMain(proxyView.getLifecycleOwner())
            .subscribe(
                { bean -> proxyView.showRichText(bean) },
                { e -> proxyView.showError(errorMessage(e)) }
            )
    }

    override fun getPrivacyPolicy() {
        RxHttp.get("/index/article/getUserYsxy")
            .asResponse<RichTextBean>()
            .lifeOnMain(proxyView.getLifecycleOwner())
            .subscribe(
                { bean -> proxyView.showRichText(bean) },
                { e -> proxyView.showError(errorMessage(e)) }
            )
    }

    override fun getQuestionDetail(question: Int) {
        // questionId is sent as a query parameter; it is the only method here that sends one.
        RxHttp.get("/index/Index/questionDetail")
            .add("questionId", question)
            .asResponse<RichTextBean>()
            .lifeOnMain(proxyView.getLifecycleOwner())
            .subscribe(
                { bean -> proxyView.showRichText(bean) },
                { e -> proxyView.showError(errorMessage(e)) }
            )
    }

    override fun getAutoRenewAgreement() {
        RxHttp.get("/index/article/getGoodsSubAgreement")
            .asResponse<RichTextBean>()
            .lifeOnMain(proxyView.getLifecycleOwner())
            .subscribe(
                { bean -> proxyView.showRichText(bean) },
                { e -> proxyView.showError(errorMessage(e)) }
            )
    }

    override fun getUserAgreement() {
        RxHttp.get("/index/article/getUserYhxy")
            .asResponse<RichTextBean>()
            .lifeOnMain(proxyView.getLifecycleOwner())
            .subscribe(
                { bean -> proxyView.showRichText(bean) },
                { e -> proxyView.showError(errorMessage(e)) }
            )
    }
}
