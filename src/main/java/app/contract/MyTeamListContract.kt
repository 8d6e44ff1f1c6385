/*
 * Pairs a team-list screen with its presenter. The presenter loads pages of team data and share
 * info, and the answers come back through the View's show and refresh callbacks.
 */
package app.contract

import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BaseView
import me.charity.core.base.mvp.Presenter2

class MyTeamListContract {
    interface View : BaseView {
        /**
         * The page may arrive as null, so the view has to cope with a missing page.
         */
        fun showTeamList(bean: BasePagingBean<MyTeamInfoBean>?)
        fun showShareInfo(position: Int, shareInfoBean: ShareInfoBean)
        fun finishRefreshing()
        fun autoRefreshIfEmpty()
    }

    interface Presenter : Presenter2<View> {
        fun loadTeamList(pageNum: Int, teamType: Int, timeType: Int)
        fun loadShareInfo(platform: Int)
    }
}
