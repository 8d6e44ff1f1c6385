/*
 * Sends partner-center HTTP requests through RxHttp and passes each parsed response to the
 * injected view. Every call is bound with lifeOnMain, so results arrive on the main thread and the
 * subscription is disposed with the view's lifecycle. Most calls show a loading indicator first
 * and hide it in both the success and error branches; loadMemberSpecial runs without one. Errors
 * are turned into text with errorMessage and sent to showError.
 */
package com.elvivan.module.common.mine.presenter

import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.lifeOnMain
import contract.PartnerContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

/**
 * 合作商 MVP Presenter 实现
 */
class PartnerPresenter @Inject constructor() : BasePresenter<PartnerContract.View>(), PartnerContract.Presenter {

    override fun requestWithdraw() {
        view.showLoading("请稍后")
        // This is a GET with no parameters; the Int payload goes unchanged to showWithdrawResult.
        RxHttp.get("/index/member/withdraw")
            .asResponse<Int>()
            .lifeOnMain(view.lifecycleOwner())
            .subscribe({
                // Both branches hide the indicator before reporting, so it never stays on screen
                // after the request ends.
                view.hideLoading()
                view.showWithdrawResult(it)
            }, {
                view.hideLoading()
                view.showError(it.errorMessage)
            })
    }

    override fun loadIncome(profitType: Int) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/myIncome")
            .add("type", profitType)
            .asResponse<PartnerProfitBean>()
            .lifeOnMain(view.lifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showIncome(it)
            }, {
                view.hideLoading()
                view.showError(it.errorMessage)
            })
    }

    override fun loadTeam(teamType: Int) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/myTeam")
            .add("type", teamType)
            .asResponse<PartnerTeamBean>()
            .lifeOnMain(view.lifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showTeam(it)
            }, {
                view.hideLoading()
                view.showError(it.errorMessage)
            })
    }

    /**
     * There is no loading indicator here, so a failure shows up only through showError.
     */
    override fun loadMemberSpecial() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asResponse<UserInfoBean>()
            .lifeOnMain(view.lifecycleOwner())
            .subscribe({
                view.showUserInfo(it)
            }, {
                view.showError(it.errorMessage)
            })
    }

    override fun bindWxAccount(authCode: String?) {
        view.showLoading("请稍后")
        // The returned String is ignored; any successful response counts as a completed binding.
        RxHttp.postForm("/index/memberconfig/wxBinding")
            .add("authCode", authCode)
            .asResponse<String>()
            .lifeOnMain(view.lifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showBindSuccess()
            }, {
                view.hideLoading()
                view.showError(it.errorMessage)
            })
    }
}
