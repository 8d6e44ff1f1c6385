/*
 * Pairs a view that displays an EquityInfoBean with a presenter that removes shortcuts and binds
 * equity channels.
 */
package app.contract

import com.elvivan.module.common.bean.EquityInfoBean
import me.charity.core.base.mvp.BaseView
import me.charity.core.base.mvp.Presenter2

class EquityContract {
    interface EquityView : BaseView {
        fun showEquityInfo(equityInfoBean: EquityInfoBean)
    }

    interface EquityPresenter : Presenter2<EquityView> {
        fun removeShortcut(shortCutId: String?)
        /**
         * Only pushChannel may be null; equityCode is always required.
         */
        fun bindEquityChannel(equityCode: String, pushChannel: String?)
    }
}
