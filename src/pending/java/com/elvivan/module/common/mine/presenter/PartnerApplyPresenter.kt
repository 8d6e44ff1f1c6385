/*
 * Checks the partner application form and posts it to the server, telling the bound view about
 * progress and outcome. After showLoading, both callbacks hide the loading indicator before
 * reporting success or the error message.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.lifeOnMain
import contract.PartnerContract
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.MvpPresenter
import me.charity.core.net.errorMessage
import me.charity.core.net.BaseResponseParser
import rxhttp.wrapper.param.RxHttp

/**
 * @description 申请成为合伙人
 */
class PartnerApplyPresenter @Inject constructor() : MvpPresenter<PartnerContract.PartnerView>(),
    PartnerContract.PartnerPresenterContract {

    override fun applyPartner(name: String?, mobile: String?, remark: String?) {
        // Fields are checked in the order name, mobile, remark; the first empty one shows its
        // message and no request is sent.
        if (StringUtils.isEmpty(name)) {
            view().showError("请输入姓名")
            return
        }
        if (StringUtils.isEmpty(mobile)) {
            view().showError("请输入联系电话")
            return
        }
        if (StringUtils.isEmpty(remark)) {
            view().showError("请输入补充信息")
            return
        }
        view().showLoading("请稍后")
        // The server takes mobile as phone and remark as content; results come back on the main
        // thread, bound to the view's lifecycle.
        RxHttp.postForm("/index/member/applyPartner")
            .add("name", name)
            .add("phone", mobile)
            .add("content", remark)
            .asParser(BaseResponseParser<String>(typeOf<String>().javaType)).lifeOnMain(view().lifecycleOwner())
            .subscribe({
                view().hideLoading()
                view().showSuccess()
            }, {
                view().hideLoading()
                view().showError(errorMessage(it))
            })
    }
}
