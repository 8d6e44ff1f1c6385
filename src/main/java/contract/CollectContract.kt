/*
 * There are two view and presenter pairs: one for the collection page and one for a single
 * collection's list. Both load a collection's works by collectId and collect or uncollect a work
 * by waterfall id and type. The views get the paged list back together with its collectId, and
 * then either the loaded type or the new collect state.
 */
package contract

import com.elvivan.module.common.bean.HomeRecycleViewBean
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BaseView

/**
 * 收藏集：收藏列表、收藏集作品、收藏/取消收藏作品
 */
interface CollectContract {

    /** 我的收藏列表页 */
    interface CollectView : BaseView {
        fun showCollectPage(it: BasePagingBean<HomeRecycleViewBean>?, collectId: Int)
        fun showList(bean: BasePagingBean<HomeRecycleViewBean>)
        fun showWaterfallLoaded(type: Int)
    }

    interface CollectPresenter {
        fun loadCollectList(collectId: Int)
        fun loadCollectWaterfall(waterfallId: Int, type: Int)
        fun loadCollectListView(collectId: Int, state: Int)
    }

    interface CollectListView : BaseView {
        fun showCollectState(collectState: Int)
        fun showCollectList(basePagingBean: BasePagingBean<HomeRecycleViewBean>?, collectId: Int)
        fun showCollectView(data: HomeRecycleViewBean)
    }

    interface CollectPresenterContract {
        fun collectWaterfall(waterfallId: Int, type: Int)
        fun loadCollectList(collectId: Int)
        fun loadCollectView(collectId: Int, state: Int)
    }
}
