/*
 * Runs two server calls for the settings screen: a version check that sends the installed version
 * name and the platform, and an account cancellation that posts no fields. Each call shows a
 * loading indicator and subscribes through lifeOnMain with the view's lifecycle owner. In both its
 * success and error callbacks it dismisses the indicator before telling the view the outcome.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.AppVersionBean
import com.rxjava.rxlife.lifeOnMain
import contract.SettingsContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class SettingsPresenter @Inject constructor() : BasePresenter<SettingsContract.View>(),
    SettingsContract.Presenter {

    override fun checkVersion() {
        view.showLoading("请稍后")
        val checkUri = "/index/version/checkVersion"
        val version = AppUtils.getAppVersionName()
        // lifeOnMain delivers the result on the main thread and ends the subscription together
        // with the view's lifecycle.
        RxHttp.postForm(checkUri)
            .add("version", version)
            .add("platform", "Android")
            .asParser(BaseResponseParser<AppVersionBean>(typeOf<AppVersionBean>().javaType))
            .lifeOnMain(view.lifecycleOwner())
            .subscribe(
                { result -> onVersionChecked(result) },
                { error -> onAlreadyLatest(error) })
    }

    // Any failure of the version check is reported as "already the latest version".
    private fun onAlreadyLatest(error: Throwable?) {
        view.dismissLoading()
        view.showToast("已经最新版本")
    }

    private fun onVersionChecked(result: AppVersionBean) {
        view.dismissLoading()
        // The parsed AppVersionBean is passed on as is, and the presenter makes no version
        // comparison itself.
        view.showVersionInfo(result)
    }

    override fun cancelAccount() {
        view.showLoading("请稍后")
        val url = "/index/member/cancelAccount"
        RxHttp.postForm(url)
            .asParser(BaseResponseParser<String>(typeOf<String>().javaType))
            .lifeOnMain(view.lifecycleOwner())
            .subscribe(
                { result -> onCancelAccountSuccess(result) },
                { error -> onCancelAccountError(error) })
    }

    private fun onCancelAccountError(error: Throwable) {
        view.dismissLoading()
        view.showToast(error.errorMessage)
    }

    private fun onCancelAccountSuccess(result: String?) {
        view.dismissLoading()
        view.cancelAccountSuccess()
    }
}
