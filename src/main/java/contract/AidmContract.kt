/*
 * Paged: loadLocalPage asks for one page of stored tasks, and the view gets that page, or null,
 * through showLocalList.
 */
package contract

import com.elvivan.module.common.bean.AIDMDBBean
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BaseView

/**
 * 本地保存的 AI 动漫视频任务列表
 */
interface AidmContract {

    interface View : BaseView {
        fun showLocalList(data: BasePagingBean<AIDMDBBean>?)
    }

    interface Presenter {
        fun loadLocalPage(page: Int)
    }
}
