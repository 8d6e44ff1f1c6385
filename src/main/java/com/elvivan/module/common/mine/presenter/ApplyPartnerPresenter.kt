/*
 * Validates a partner application form and posts it to the server, driving the view's toast and
 * loading states. submitApply checks the three fields, shows a loading indicator, then sends a
 * form POST. The parsed reply arrives on the main thread, bound to the view's lifecycle, and goes
 * to one of two private handlers; both hide the loading indicator before reporting success or an
 * error message.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.lifeOnMain
import contract.ApplyPartnerContract
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp

class ApplyPartnerPresenter @Inject constructor() : BasePresenter<ApplyPartnerContract.ApplyPartnerView>(),
    ApplyPartnerContract.ApplyPartnerPresenter {
    @OptIn(ExperimentalStdlibApi::class)
    override fun submitApply(name: String?, mobile: String?, remark: String?) {
        // The fields are checked in the order name, mobile, remark, and StringUtils.isEmpty treats
        // null as empty. The first missing field shows its prompt and returns before any request,
        // so a call with all three empty only asks for the name.
        if (StringUtils.isEmpty(name)) {
            view.showToast("请输入姓名")
            return
        }
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入联系电话")
            return
        }
        if (StringUtils.isEmpty(remark)) {
            view.showToast("请输入补充信息")
            return
        }
        view.showLoading("请稍后")
        // The form keys differ from the parameter names: mobile is sent as "phone" and remark as
        // "content".
        val applyPartner =
            RxHttp.postForm("/index/member/applyPartner")
                .add("name", name)
                .add("phone", mobile)
                .add("content", remark)
        applyPartner.asParser(BaseResponseParser<String>(typeOf<String>().javaType))
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe(
                { result ->
                    onApplySuccess(result)
                },
                { throwable ->
                    onApplyError(throwable)
                }
            )
    }

    /**
     * The server's string result is not used; any successful parse counts as a submitted
     * application.
     */
    private fun onApplySuccess(result: String) {
        view.hideLoading()
        view.onSubmitSuccess()
    }

    private fun onApplyError(throwable: Throwable) {
        view.hideLoading()
        view.showToast(errorMessage(throwable))
    }
}
