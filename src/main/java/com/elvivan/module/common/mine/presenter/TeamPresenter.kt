/*
 * Loads a paged team list and share data for the team screen through RxHttp, delivering results on
 * the main thread and tied to the view's lifecycle.
 */
package com.elvivan.module.common.mine.presenter

import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.rxjava.rxlife.lifeOnMain
import app.contract.MyTeamListContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

/**
 * 我的团队列表 MVP Presenter 实现
 */
class TeamPresenter @Inject constructor() : BasePresenter<MyTeamListContract.View>(), MyTeamListContract.Presenter {

    /**
     * Pages hold a fixed 30 rows; pageNum, teamType and timeType are sent as the form fields page,
     * type and timeType.
     */
    override fun loadTeamList(pageNum: Int, teamType: Int, timeType: Int) {
        RxHttp.postForm("/index/member/myTeamListsNew")
            .add("type", teamType)
            .add("timeType", timeType)
            .add("page", pageNum)
            .add("limit", 30)
            .asResponseBasePagingBean(MyTeamInfoBean::class.java)
            .lifeOnMain(view.lifecycleOwner())
            .subscribe({ bean ->
                view.showTeamList(bean)
            }, {
                // Errors call showTeamList(null) with no message, so the view receives null rather
                // than error text.
                view.showTeamList(null)
            })
    }

    override fun loadShareInfo(platform: Int) {
        view.showLoading("请稍后")
        RxHttp.get("/index/member/h5RegisterCode")
            .asResponse<ShareInfoBean>()
            .lifeOnMain(view.lifecycleOwner())
            .subscribe({
                view.hideLoading()
                // platform is never sent to the server; it is only passed back to showShareInfo
                // along with the response.
                view.showShareInfo(platform, it)
            }, {
                view.hideLoading()
                view.showError(it.errorMessage)
            })
    }
}
