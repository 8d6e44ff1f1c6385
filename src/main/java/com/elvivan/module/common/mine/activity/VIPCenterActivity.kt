/*
 * Membership purchase screen: it lists packages for the selected payment method, lets the user
 * pick WeChat (1) or Alipay (2), requires the agreement box and starts an order through the
 * presenter. Buying goes start_pay, then the login check, then high-price guidance, then the
 * order. Leaving goes page_finish, then the retain offer, then closePage. Each step is a presenter
 * call whose answer comes back through a MembershipContract.View callback that may open a popup. A
 * finished payment reloads the user level, and the page closes once AppSettings reports VIP.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.databinding.ActivityVipCenterBinding
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter
import com.elvivan.module.common.mine.adapter.VipFunctionAdapter
import com.elvivan.module.common.mine.presenter.MembershipPresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.HighPriceGuidanceCenterXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterDiscountRetainXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import contract.MembershipContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.ClickAspect
import me.charity.core.aop.SingleClick
import me.charity.core.ex.setGone
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 会员中心：套餐列表（按支付方式）、微信/支付宝选择、协议勾选，未登录先登录再购买，
 * 会员升级券弹窗。
 */
@AndroidEntryPoint
@Route(path = "/mine/VIPCenterActivity")
class VIPCenterActivity :
    Hilt_VIPCenterActivity<ActivityVipCenterBinding, MembershipContract.View, MembershipPresenter>(),
    MembershipContract.View {

    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    /**
     * When true, onCreate also requests the upgrade coupon popup.
     */
    @JvmField
    @Autowired(name = "isCreateCoupon")
    var mCreateCoupon: Boolean = false

    @JvmField
    @Autowired(name = "isCustomAnim")
    var mIsCustomAnim: Boolean = false

    /**
     * When true, closePage opens MainActivity before finishing.
     */
    @JvmField
    @Autowired(name = "isStartFromGuide")
    var mIsStartFromGuide: Boolean = false

    @JvmField
    @Autowired(name = "homeFunctionBean")
    var mHomeFunctionBean: HomeFunctionBean? = null

    /** 1 微信，2 支付宝 */
    private var mPayType = 1

    /** 2：需要手机号登录 */
    var pageState = 0

    /** 升级券弹窗已弹出的次数 */
    var currentStep = 1

    private val mPackageAdapter: MemberPackageHorizontalAdapter by lazy(PackageAdapterFactory)
    private val mFunctionAdapter: VipFunctionAdapter by lazy(VipFunctionAdapterFactory)
    /**
     * Held so the SMS countdown can start when the code is sent and so the popup can be dismissed
     * after login; it is null when no login popup is open.
     */
    private var mMobileLoginXPopup: MobileLoginXPopup? = null

    override fun isUseBindingLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.packageRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.packageRecyclerView.adapter = mPackageAdapter
        // A tap on a package's child view moves the check to that position.
        mPackageAdapter.setOnItemChildClickListener { _, _, position -> mPackageAdapter.setCheckedPosition(position) }
        mBinding.recyclerViewFunction.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewFunction.adapter = mFunctionAdapter
        setOnClickListeners(
            mBinding.pageFinish, mBinding.wxPayLayout, mBinding.aliPayLayout,
            mBinding.paymentAgreementCheckbox, mBinding.paymentAgreement, mBinding.startPay
        )
        // Marks the default WeChat option before the first package load, which uses the same
        // mPayType.
        updatePayType()
        presenter.loadCarouselTexts()
        presenter.loadMemberImages()
        presenter.loadVipCenter(mPayType)
        // currentStep starts at 1, so the first coupon request asks for step 1.
        if (mCreateCoupon) {
            presenter.loadUserCoupon(currentStep)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // A join point for this call is built and passed, with this method's SingleClick
        // annotation, to ClickAspect's aroundJoinPoint; onClickBody holds the per-view handling.
        val clickJoinPoint = Factory.makeJP(ajc_tjp_0, this, this, v)
        val methodJoinPoint = VipCenterClickInvoker(arrayOf(this, v, clickJoinPoint)).linkClosureAndJoinPoint(69648)
        if (ajc_anno_0 == null) {
            ajc_anno_0 = VIPCenterActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(SingleClick::class.java)
        }
        ClickAspect.aspectOf().aroundJoinPoint(methodJoinPoint, ajc_anno_0 as SingleClick)
    }

    private fun updatePayType() {
        // Exactly one layout is selected for type 1 or 2.
        mBinding.wxPayLayout.isSelected = mPayType == 1
        mBinding.aliPayLayout.isSelected = mPayType == 2
    }

    private fun closePage() {
        if (mIsStartFromGuide) {
            ARouter.getInstance().build("/app/entrance/MainActivity").navigation(this)
        }
        finish()
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoadingDialog("请稍后", false) else hideLoadingDialog()
    }

    /** 手机号验证码登录 */
    fun showPhoneLogin() {
        val popup = MobileLoginXPopup(this)
        popup.setLoginType(true)
        // Sending the SMS code and submitting the login are handled by listener objects given this
        // activity; onCaptchaSent later starts the countdown on this popup through
        // mMobileLoginXPopup.
        popup.setSendSmsCodeClickListener(SmsCodeCallback(this))
        popup.setMobileLoginOrBindClickListener(RegisterSubmitCallback(this))
        mMobileLoginXPopup = popup
        // isDestroyOnDismiss drops the popup once it is dismissed, so each call builds a new one.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    /** 登录或支付后重新读取用户等级 */
    fun refreshVip() {
        presenter.loadUserLevel()
    }

    /** 按支付方式下单 */
    fun submitPackage(payType: Int, goodsId: Int, grade: Int, equityCodeId: Int?) {
        // A missing orderFrom is sent as an empty string.
        val type = mOrderFrom.orEmpty()
        // Only 1 means WeChat, and every other pay type, such as 2, goes to Alipay. The ids are
        // widened to Long, and a null equity code id stays null.
        if (payType == 1) {
            presenter.createWechatOrder(goodsId.toLong(), equityCodeId?.toLong(), type)
        } else {
            presenter.createAlipayOrder(goodsId.toLong(), equityCodeId?.toLong(), type)
        }
    }

    /** 升级券都看过后回到会员中心的套餐 */
    fun openUpgradePage() {
        presenter.loadVipCenter(mPayType)
    }

    override fun showCarouselTexts(list: List<CarouselTextBean>) {
        // An empty list hides the banner.
        mBinding.carouselTextBanner.setGone(list.isEmpty())
    }

    override fun showMemberImages(list: List<CarouselTextImageBean>) {
        mBinding.carouselImageRecyclerView.setGone(list.isEmpty())
    }

    override fun showVipDiscountInfo(bean: VIPDiscountInfoBean?) {
        // Discount info only triggers a package reload for the current pay type.
        presenter.loadVipCenter(mPayType)
    }

    override fun onUserLevelLoaded() {
        // Reached after refreshVip; a non-VIP result leaves the page open with no message.
        if (AppSettings.isVip()) {
            Toaster.show("开通成功")
            closePage()
        }
    }

    /** 高价引导：继续支付所选套餐，或改买引导的套餐；没有引导时直接支付 */
    override fun showHighPriceGuidance(bean: HighPriceGuidanceBean?) {
        if (bean == null) {
            // With no guidance, the currently checked package is paid, and that package may be
            // null.
            PackageSelectCallback(this).invoke(mPayType, mPackageAdapter.getCheckedPackage())
            return
        }
        val popup = HighPriceGuidanceCenterXPopup(this)
        popup.setGuidance(bean, mPayType)
        // A null goodsId keeps the checked package; otherwise the guided package is ordered with
        // grade 0 and no equity code.
        popup.setOnPayClickListener { payType, goodsId ->
            if (goodsId == null) {
                PackageSelectCallback(this).invoke(payType, mPackageAdapter.getCheckedPackage())
            } else {
                submitPackage(payType, goodsId, 0, null)
            }
        }
        // Touching outside does not dismiss it, so the user has to choose inside the popup.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun showVipCenter(payType: Int, bean: VipCenterBean) {
        mPackageAdapter.setList(bean.list)
        // -1 means nothing is checked, as on the first load; the adapter then picks its
        // recommended package.
        if (mPackageAdapter.getCheckedPosition() == -1) {
            mPackageAdapter.selectRecommendedPackage()
        }
        mFunctionAdapter.setList(bean.function_list)
    }

    /** 挽留：领取优惠即购买挽留套餐，放弃即离开；没有挽留优惠时直接离开 */
    override fun showRetainInfo(bean: VIPRetainBean?) {
        if (bean == null) {
            // No retain offer means the page closes at once.
            closePage()
            return
        }
        val popup = VIPCenterDiscountRetainXPopup(this)
        popup.setRetainInfo(bean, mPayType)
        // Accepting buys the retain package right away, with grade 0 and no equity code.
        popup.setOnStartPayClickListener { payType, goodsId -> submitPackage(payType, goodsId, 0, null) }
        popup.setOnLeaveClickListener { closePage() }
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun showUserCoupon(bean: MemberUpgradePopupBean?) {
        // Without coupon data no popup is shown.
        if (bean == null) return
        val popup = VIPCenterMemberUpgradeXPopup(this)
        popup.setMemberUpgradeInfo(bean)
        popup.setOnXPopupViewClickListener(UpgradeClickListener(this))
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun onCaptchaSent() {
        mMobileLoginXPopup?.startSmsCountDownTimer()
    }

    override fun onOneClickLoginFailed() {
        // pageState 2 marks that phone login is needed before NextStepAction runs.
        pageState = 2
        NextStepAction(this).invoke()
    }

    override fun onSwitchConfigLoaded() {
        // After login the popup is closed and its reference cleared, so onCaptchaSent no longer
        // reaches it; pageState goes back to 0 before the next step runs.
        mMobileLoginXPopup?.dismiss()
        mMobileLoginXPopup = null
        pageState = 0
        NextStepAction(this).invoke()
    }

    override fun onVipSuccess() {
        // onVipSuccess and onMemberSuccess take the same path.
        RefreshVipAction(this).invoke()
    }

    override fun onMemberSuccess() {
        RefreshVipAction(this).invoke()
    }

    override fun onDestroy() {
        // Countdown timers in the package items are stopped before the activity is torn down.
        mPackageAdapter.cancelCountDownTimers()
        super.onDestroy()
    }

    companion object {
        private var ajc_anno_0: Annotation? = null
        private val ajc_tjp_0: JoinPoint.StaticPart

        init {
            val factory = Factory("VIPCenterActivity.kt", VIPCenterActivity::class.java)
            ajc_tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick", "com.elvivan.module.common.mine.activity.VIPCenterActivity",
                    "android.view.View", "v", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun onClickBody(activity: VIPCenterActivity, v: View, joinPoint: JoinPoint) {
            with(activity) {
                when (v.id) {
                    // Back does not close the page directly: it asks for a retain offer, and
                    // showRetainInfo decides.
                    R.id.page_finish -> presenter.loadRetainInfo()
                    R.id.wx_pay_layout, R.id.ali_pay_layout -> {
                        val payType = if (v.id == R.id.wx_pay_layout) 1 else 2
                        // Tapping the method that is already selected does nothing; a change
                        // updates both layouts and reloads packages for the new type.
                        if (payType != mPayType) {
                            mPayType = payType
                            updatePayType()
                            presenter.loadVipCenter(mPayType)
                        }
                    }
                    R.id.payment_agreement_checkbox ->
                        mBinding.paymentAgreementCheckbox.isSelected = !mBinding.paymentAgreementCheckbox.isSelected
                    R.id.payment_agreement ->
                        ARouter.getInstance().build("/app/enrance/AgreementActivity").withInt("type", 4).navigation(this)
                    R.id.start_pay -> {
                        // The checks run in a fixed order: agreement first, then login, then
                        // package. For example, a logged-out user with the box checked gets
                        // pageState 2 and the login step instead of a payment.
                        if (!mBinding.paymentAgreementCheckbox.isSelected) {
                            Toaster.show("请阅读并同意会员服务协议")
                        } else if (!AppSettings.isLoggedIn()) {
                            pageState = 2
                            NextStepAction(activity).invoke()
                        } else {
                            val checked = mPackageAdapter.getCheckedPackage()
                            if (checked != null) {
                                // The package id goes to the guidance request, and the answer
                                // lands in showHighPriceGuidance, which then orders the package or
                                // offers another.
                                presenter.loadHighPriceGuidance(checked.id.toLong())
                            } else {
                                // When no package is checked, guidance is skipped and null goes to
                                // the selection callback.
                                PackageSelectCallback(activity).invoke(mPayType, null)
                            }
                        }
                    }
                }
            }
        }
    }
}
