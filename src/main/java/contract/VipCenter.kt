/*
 * The contract between the VIP centre screen and its presenter. Most Presenter load calls have a
 * View callback of the same stem, such as loadVipRetain and showVipRetain, while loadUserLevel
 * pairs with refreshUserLevel. The order, one-click login, captcha and SMS login calls end in the
 * payment, login and countdown callbacks. Presenter2 ties the presenter to this View type.
 */
package contract

import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import me.charity.core.base.mvp.BaseView
import me.charity.core.base.mvp.Presenter2

/** The VIP centre as VipCenterPresenter serves it (the same endpoints as [MembershipContract]). */
interface VipCenter {

    interface View : BaseView {
        fun showCarouselTexts(list: List<CarouselTextBean>)
        fun showCarouselImages(list: List<CarouselTextImageBean>)
        /**
         * This callback and the next three take a nullable bean, so the view has to handle null,
         * for example by showing nothing.
         */
        fun showVipDiscount(bean: VIPDiscountInfoBean?)
        fun showVipRetain(bean: VIPRetainBean?)
        fun showHighPrice(bean: HighPriceGuidanceBean?)
        fun showMemberUpgradePopup(bean: MemberUpgradePopupBean?)
        fun refreshUserLevel()
        /**
         * payType comes back with the bean, the same value loadVipCenter takes.
         */
        fun showVipCenter(payType: Int, bean: VipCenterBean)
        fun onLoginFailed()
        fun startCountdown()
        fun showSwitchConfig()
        /** A payment did not go through (payType 1 Alipay, 0 WeChat). */
        fun showPayResult(payType: Int)
        fun onVipSuccess()
        fun onMemberSuccess()
    }

    interface Presenter : Presenter2<View> {
        fun loadCarouselTexts()
        fun loadCarouselImages()
        fun loadVipDiscount()
        fun loadVipRetain()
        fun loadHighPrice(goodsId: Long)
        fun loadMemberUpgradePopup(type: Int)
        fun loadUserLevel()
        fun loadVipCenter(payType: Int)
        /**
         * equityCodeId is Long? here and in createWechatOrder, so a caller may pass null to order
         * without an equity code.
         */
        fun createAlipayOrder(goodsId: Long, equityCodeId: Long?, type: String)
        /**
         * Upgrade orders carry only the memberUpgradeId, not a goods id or type.
         */
        fun createAlipayUpgradeOrder(memberUpgradeId: Long)
        fun createWechatOrder(goodsId: Long, equityCodeId: Long?, type: String)
        fun createWechatUpgradeOrder(memberUpgradeId: Long)
        /**
         * token is nullable. sendCaptcha and smsLogin are the SMS route and both take the mobile
         * number.
         */
        fun oneClickLogin(token: String?)
        fun sendCaptcha(mobile: String)
        fun smsLogin(mobile: String, smsCode: String)
    }
}
