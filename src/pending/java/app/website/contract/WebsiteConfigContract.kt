/*
 * Pairs a view interface that receives a WebsiteConfigBean with a presenter interface, bound to
 * that view, whose single call starts the load.
 */
package app.website.contract

import com.elvivan.module.common.bean.WebsiteConfigBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.BaseView

/**
 * Description: 官网设置 协议类
 *
 */
class WebsiteConfigContract {

    // view callback
    interface SubscribeManagerView : BaseView {

        fun showWebsiteConfig(websiteConfigBean: WebsiteConfigBean)
    }

    interface WebsiteConfigPresenter : BasePresenter<SubscribeManagerView> {

        /**
         * Implementations are expected to answer through showWebsiteConfig on the attached view.
         */
        fun loadWebsiteConfig()
    }

}
