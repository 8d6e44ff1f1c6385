/*
 * Declares VIPCenterActivity's view callbacks and a presenter bound to them through Presenter2.
 * The presenter loads texts, images, offers, coupons and packages, logs in by one click or by
 * mobile code, and creates orders with two payment methods. Every presenter function returns Unit,
 * so results arrive through view callbacks. It mirrors MemberUpgradeContract function for function
 * under other names.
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

/** The VIP centre (VIPCenterActivity with MembershipPresenter): packages, texts, coupons, login and pay. */
interface MembershipContract {

    interface View : BaseView {
        fun showCarouselTexts(list: List<CarouselTextBean>)
        fun showMemberImages(list: List<CarouselTextImageBean>)
        fun showVipDiscountInfo(bean: VIPDiscountInfoBean?)
        fun onUserLevelLoaded()
        fun showHighPriceGuidance(bean: HighPriceGuidanceBean?)
        /**
         * The VipCenterBean is non-null and comes with payType, the same name as the argument of
         * loadVipCenter.
         */
        fun showVipCenter(payType: Int, bean: VipCenterBean)
        fun showRetainInfo(bean: VIPRetainBean?)
        /**
         * Takes a MemberUpgradePopupBean, the same type MemberUpgradeContract shows as its upgrade
         * popup. It may be null.
         */
        fun showUserCoupon(bean: MemberUpgradePopupBean?)
        fun onCaptchaSent()
        fun onOneClickLoginFailed()
        /**
         * Carries no data, so the view must read the loaded switches from somewhere other than
         * this call.
         */
        fun onSwitchConfigLoaded()
        /** A member upgrade is paid. */
        fun onVipSuccess()
        /** A membership package is paid. */
        fun onMemberSuccess()
    }

    interface Presenter : Presenter2<View> {
        fun loadCarouselTexts()
        fun loadMemberImages()
        fun loadVipDiscountInfo()
        fun loadUserLevel()
        fun loadHighPriceGuidance(goodsId: Long)
        fun loadVipCenter(payType: Int)
        /**
         * equityCodeId is nullable, so an order can be created without one. The same holds for
         * createWechatOrder.
         */
        fun createAlipayOrder(goodsId: Long, equityCodeId: Long?, type: String)
        fun createWechatOrder(goodsId: Long, equityCodeId: Long?, type: String)
        /**
         * Upgrades take only the memberUpgradeId. The existing comments place their success in
         * onVipSuccess, separate from package purchases.
         */
        fun upgradeWithWechat(memberUpgradeId: Long)
        fun upgradeWithAlipay(memberUpgradeId: Long)
        fun loadRetainInfo()
        fun loadUserCoupon(type: Int)
        /**
         * token is nullable, while loginByMobile requires both strings.
         */
        fun oneClickLogin(token: String?)
        fun loginByMobile(mobile: String, smsCode: String)
        fun sendCaptcha(mobile: String)
    }
}
