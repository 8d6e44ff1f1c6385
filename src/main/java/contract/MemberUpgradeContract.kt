/*
 * Declares the VIP centre screen as a MemberUpgradeView. Its presenter is bound to that view
 * through Presenter2. The presenter loads texts, images, offers and packages, logs in by one click
 * or SMS, and pays either for goods or for an upgrade with two payment methods. Every presenter
 * function returns Unit, so results reach the screen only through view callbacks. Several of those
 * take nullable beans.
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

/** The VIP centre as MemberUpgradePresenter serves it (the same endpoints as [MembershipContract]). */
interface MemberUpgradeContract {

    interface MemberUpgradeView : BaseView {
        fun showCarouselText(list: List<CarouselTextBean>)
        fun showCarouselImages(list: List<CarouselTextImageBean>)
        /**
         * The nullable parameter means the view must also accept null here, as in showRetain,
         * showHighPrice and showUpgradePopup.
         */
        fun showDiscount(bean: VIPDiscountInfoBean?)
        fun showRetain(bean: VIPRetainBean?)
        fun showHighPrice(bean: HighPriceGuidanceBean?)
        fun showUpgradePopup(bean: MemberUpgradePopupBean?)
        fun showUserLevel()
        /**
         * payType has the same name as the argument of loadVipPackages. The bean is non-null,
         * unlike the offer beans above.
         */
        fun showVipCenter(payType: Int, bean: VipCenterBean)
        fun onCaptchaSent()
        fun onLoginFailed()
        fun showSwitchConfig()
        fun onUpgradeSuccess()
        fun onPaySuccess()
    }

    interface MemberUpgradePresenterContract : Presenter2<MemberUpgradeView> {
        fun loadVipCenterText()
        fun loadVipImages()
        fun loadDiscountInfo()
        fun loadMemberRetain()
        fun loadHighPriceGuidance(goodsId: Long)
        fun loadUserCoupon(type: Int)
        fun loadUserLevel()
        fun loadVipPackages(payType: Int)
        /**
         * equityCodeId is nullable, so a purchase can go through without one. type is a plain
         * String, not an enum.
         */
        fun payAlipayGoods(goodsId: Long, equityCodeId: Long?, type: String)
        fun payWechatGoods(goodsId: Long, equityCodeId: Long?, type: String)
        /**
         * Upgrade payments take only a memberUpgradeId. The view is told through onUpgradeSuccess
         * rather than onPaySuccess.
         */
        fun payAlipayUpgrade(memberUpgradeId: Long)
        fun payWechatUpgrade(memberUpgradeId: Long)
        /**
         * token is nullable here, while loginWithSms requires both of its strings.
         */
        fun loginOneClick(token: String?)
        fun loginWithSms(mobile: String, smsCode: String)
        fun sendCaptcha(mobile: String)
    }
}
