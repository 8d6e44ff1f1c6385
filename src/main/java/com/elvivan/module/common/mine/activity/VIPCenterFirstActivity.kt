/*
 * Sells a membership package: two horizontal lists show the packages and member functions, the
 * user picks WeChat (1) or Alipay (2) and ticks the agreement, and each step goes to
 * VipCenterPresenter, whose results come back through the VipCenter.View overrides below. Pressing
 * pay checks the agreement, then login, then asks for a high-price lookup. That lookup either
 * opens a guidance popup or goes straight to PackageSelectedAction. Orders are placed by
 * createPayOrder, which sets mPayState to 2. Leaving first asks for a retain offer. Clicks pass
 * through ClickAspect before onClickBody handles them.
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
import com.elvivan.module.common.databinding.ActivityVipCenterFirstrealBinding
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter
import com.elvivan.module.common.mine.adapter.VipFunctionAdapter
import com.elvivan.module.common.mine.presenter.VipCenterPresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.HighPriceGuidanceBottomXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterDiscountRetainXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import contract.VipCenter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.ClickAspect
import me.charity.core.aop.SingleClick
import me.charity.core.ex.setGone
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 首次启动的会员引导页（闪屏后未开通会员时打开）：套餐、支付方式、协议勾选，
 * 未登录先手机号登录；拉起支付后回到页面时查询会员状态。
 */
@AndroidEntryPoint
@Route(path = "/mine/VIPCenterFirstActivity")
class VIPCenterFirstActivity :
    Hilt_VIPCenterFirstActivity<ActivityVipCenterFirstrealBinding, VipCenter.View, VipCenterPresenter>(),
    VipCenter.View {

    /**
     * Order source sent with every order request; when null, createPayOrder sends "guidance"
     * instead.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    /**
     * When true, onCreate asks for the member upgrade popup, passing the current
     * mUpgradeQueryCount.
     */
    @JvmField
    @Autowired(name = "isCreateCoupon")
    var mCreateCoupon: Boolean = false

    @JvmField
    @Autowired(name = "isCustomAnim")
    var mIsCustomAnim: Boolean = false

    /**
     * When true, closePage routes to the main screen before finishing this one.
     */
    @JvmField
    @Autowired(name = "isStartFromGuide")
    var mIsStartFromGuide: Boolean = false

    @JvmField
    @Autowired(name = "homeFunctionBean")
    var mHomeFunctionBean: HomeFunctionBean? = null

    /** 1 微信，2 支付宝 */
    private var mPayType = 1

    /** 2：已拉起支付，回到页面时查询会员状态 */
    private var mPayState = 0

    /**
     * Starts at 1 and is passed to loadMemberUpgradePopup; other classes read and replace it
     * through getUpgradeQueryCount and setUpgradeQueryCount, and nothing in this class increments
     * it.
     */
    private var mUpgradeQueryCount = 1

    /**
     * Both adapters are built by their factory objects on first use, which is when onCreate
     * attaches them.
     */
    private val mPackageAdapter: MemberPackageHorizontalAdapter by lazy(PackageAdapterFactory)
    private val mFunctionAdapter: VipFunctionAdapter by lazy(FunctionAdapterFactory)
    /**
     * Holds the open login popup so startCountdown and showSwitchConfig can reach it; null until
     * showPhoneLogin runs, and null again after showSwitchConfig.
     */
    private var mMobileLoginXPopup: MobileLoginXPopup? = null

    override fun isUseBindingLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.packageRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.packageRecyclerView.adapter = mPackageAdapter
        // Tapping a package child view only moves the checked position; the order is built from
        // the checked package later, when pay is pressed.
        mPackageAdapter.setOnItemChildClickListener { _, _, position -> mPackageAdapter.setCheckedPosition(position) }
        mBinding.recyclerViewFunction.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewFunction.adapter = mFunctionAdapter
        setOnClickListeners(
            mBinding.pageFinish, mBinding.wxPayLayout, mBinding.aliPayLayout, mBinding.paymentAgreementCheckbox,
            mBinding.paymentAgreement, mBinding.startPay, mBinding.startPayReal
        )
        // Highlights WeChat to match the default mPayType of 1 before any click.
        updatePayType()
        // Packages are not requested here; refreshData loads them, for example from
        // showVipDiscount or after a pay-type switch.
        presenter.loadCarouselTexts()
        presenter.loadCarouselImages()
        if (mCreateCoupon) {
            presenter.loadMemberUpgradePopup(mUpgradeQueryCount)
        }
    }

    override fun onResume() {
        super.onResume()
        ResumeAction(this).invoke()
    }

    @SingleClick
    override fun onClick(v: View) {
        // Builds the join point for this click and hands it, with the activity and view, to
        // VipCenterFirstClickInvoker. The SingleClick annotation is looked up by reflection only
        // on the first click and then reused from ajc_anno_0.
        val clickJoinPoint = Factory.makeJP(ajc_tjp_0, this, this, v)
        val methodJoinPoint = VipCenterFirstClickInvoker(arrayOf(this, v, clickJoinPoint)).linkClosureAndJoinPoint(69648)
        if (ajc_anno_0 == null) {
            ajc_anno_0 = VIPCenterFirstActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(SingleClick::class.java)
        }
        // onClickBody is reached only through ClickAspect's around advice, which gets the closure
        // and the SingleClick annotation.
        ClickAspect.aspectOf().aroundJoinPoint(methodJoinPoint, ajc_anno_0 as SingleClick)
    }

    fun getVipCenterPresenter(): VipCenterPresenter = presenter

    fun showLoading(isShow: Boolean) {
        if (isShow) showLoadingDialog("请稍后", false) else hideLoadingDialog()
    }

    /**
     * Reads 2 from createPayOrder until checkOrderStatus or showPayResult sets it back to 0.
     */
    fun getPayState(): Int = mPayState

    fun getUpgradeQueryCount(): Int = mUpgradeQueryCount

    fun setUpgradeQueryCount(count: Int) {
        mUpgradeQueryCount = count
    }

    /** 支付后回到页面：重新读取会员等级 */
    fun checkOrderStatus() {
        // Clears the pay state before reloading the level; refreshUserLevel then closes the page
        // once AppSettings reports VIP.
        mPayState = 0
        presenter.loadUserLevel()
    }

    /** 重新读取当前支付方式的套餐 */
    fun refreshData() {
        // Packages are requested per pay type, which is why a pay-type switch calls this.
        presenter.loadVipCenter(mPayType)
    }

    /** 升级券都看过后回到套餐 */
    fun finishUpgradeQuery() {
        refreshData()
    }

    /** 按支付方式下单 */
    fun createPayOrder(payType: Int, goodsId: Int, grade: Int, equityCodeId: Int?) {
        // payType 1 creates a WeChat order and any other value an Alipay order. Ids are widened to
        // Long, and a null equityCodeId stays null. Example: createPayOrder(2, 15, 0, null) with
        // no mOrderFrom calls createAlipayOrder(15L, null, "guidance").
        mPayState = 2
        val type = mOrderFrom ?: "guidance"
        if (payType == 1) {
            presenter.createWechatOrder(goodsId.toLong(), equityCodeId?.toLong(), type)
        } else {
            presenter.createAlipayOrder(goodsId.toLong(), equityCodeId?.toLong(), type)
        }
    }

    private fun updatePayType() {
        // For example, with mPayType 2 only aliPayLayout is selected.
        mBinding.wxPayLayout.isSelected = mPayType == 1
        mBinding.aliPayLayout.isSelected = mPayType == 2
    }

    private fun showPhoneLogin() {
        // The SMS-code and submit taps go to SmsCodeRequestAction and LoginSubmitAction. XPopup
        // destroys the popup on dismiss, but mMobileLoginXPopup keeps the reference until
        // showSwitchConfig clears it.
        val popup = MobileLoginXPopup(this)
        popup.setLoginType(true)
        popup.setSendSmsCodeClickListener(SmsCodeRequestAction(this))
        popup.setMobileLoginOrBindClickListener(LoginSubmitAction(this))
        mMobileLoginXPopup = popup
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    private fun closePage() {
        if (mIsStartFromGuide) {
            ARouter.getInstance().build("/app/entrance/MainActivity").navigation(this)
        }
        finish()
    }

    override fun showCarouselTexts(list: List<CarouselTextBean>) {
        // Only the banner's visibility follows the list: an empty list hides it.
        mBinding.carouselTextBanner.setGone(list.isEmpty())
    }

    override fun showCarouselImages(list: List<CarouselTextImageBean>) {
        mBinding.carouselImageRecyclerView.setGone(list.isEmpty())
    }

    override fun showVipDiscount(bean: VIPDiscountInfoBean?) {
        // The discount bean is not read; receiving it only triggers the package load.
        refreshData()
    }

    /** 挽留：领取优惠即购买挽留套餐，放弃即离开；没有挽留优惠时直接离开 */
    override fun showVipRetain(bean: VIPRetainBean?) {
        if (bean == null) {
            closePage()
            return
        }
        val popup = VIPCenterDiscountRetainXPopup(this)
        popup.setRetainInfo(bean, mPayType)
        // Goods chosen in the retain popup are ordered with grade 0 and no equity code.
        popup.setOnStartPayClickListener { payType, goodsId -> createPayOrder(payType, goodsId, 0, null) }
        popup.setOnLeaveClickListener { closePage() }
        // Tapping outside does not dismiss this popup.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    /** 高价引导：继续支付所选套餐，或改买引导的套餐；没有引导时直接支付 */
    override fun showHighPrice(bean: HighPriceGuidanceBean?) {
        if (bean == null) {
            PackageSelectedAction(this).invoke(mPayType, mPackageAdapter.getCheckedPackage())
            return
        }
        val popup = HighPriceGuidanceBottomXPopup(this)
        popup.setGuidance(bean, mPayType)
        // A null goodsId means the user keeps the checked package, which goes with the popup's pay
        // type to PackageSelectedAction; any other id is ordered directly.
        popup.setOnPayClickListener { payType, goodsId ->
            if (goodsId == null) {
                PackageSelectedAction(this).invoke(payType, mPackageAdapter.getCheckedPackage())
            } else {
                createPayOrder(payType, goodsId, 0, null)
            }
        }
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun showMemberUpgradePopup(bean: MemberUpgradePopupBean?) {
        // No bean means no popup; clicks inside the upgrade popup go to FirstUpgradeClickListener.
        if (bean == null) return
        val popup = VIPCenterMemberUpgradeXPopup(this)
        popup.setMemberUpgradeInfo(bean)
        popup.setOnXPopupViewClickListener(FirstUpgradeClickListener(this))
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun refreshUserLevel() {
        // Nothing happens while the user is still not VIP, so the page stays open.
        if (AppSettings.isVip()) {
            Toaster.show("开通成功")
            closePage()
        }
    }

    override fun showVipCenter(payType: Int, bean: VipCenterBean) {
        mPackageAdapter.setList(bean.list)
        // -1 means nothing is checked yet; only then is the recommended package chosen.
        if (mPackageAdapter.getCheckedPosition() == -1) {
            mPackageAdapter.selectRecommendedPackage()
        }
        mFunctionAdapter.setList(bean.function_list)
    }

    override fun onLoginFailed() {
        showPhoneLogin()
    }

    override fun startCountdown() {
        mMobileLoginXPopup?.startSmsCountDownTimer()
    }

    override fun showSwitchConfig() {
        // The login popup is dropped before RetryAction runs, so later startCountdown calls find
        // no popup.
        mMobileLoginXPopup?.dismiss()
        mMobileLoginXPopup = null
        RetryAction(this).invoke()
    }

    override fun showPayResult(payType: Int) {
        // Resets the pay state and tells the user the payment did not complete.
        mPayState = 0
        Toaster.show("支付未完成")
    }

    /**
     * Both success callbacks reload the user level the same way.
     */
    override fun onVipSuccess() {
        checkOrderStatus()
    }

    override fun onMemberSuccess() {
        checkOrderStatus()
    }

    override fun onDestroy() {
        // Package countdown timers are cancelled before the activity is torn down.
        mPackageAdapter.cancelCountDownTimers()
        super.onDestroy()
    }

    companion object {
        /**
         * SingleClick annotation of onClick, filled on the first click.
         */
        private var ajc_anno_0: Annotation? = null
        private val ajc_tjp_0: JoinPoint.StaticPart

        init {
            // Static part of the join point, describing execution of onClick(View); built once
            // when the class loads.
            val factory = Factory("VIPCenterFirstActivity.kt", VIPCenterFirstActivity::class.java)
            ajc_tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick", "com.elvivan.module.common.mine.activity.VIPCenterFirstActivity",
                    "android.view.View", "v", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun onClickBody(activity: VIPCenterFirstActivity, v: View, joinPoint: JoinPoint) {
            with(activity) {
                when (v.id) {
                    // The close button does not finish the page: it asks for a retain offer, and
                    // showVipRetain closes the page when there is none.
                    R.id.page_finish -> presenter.loadVipRetain()
                    R.id.wx_pay_layout, R.id.ali_pay_layout -> {
                        val payType = if (v.id == R.id.wx_pay_layout) 1 else 2
                        // Tapping the method that is already selected does nothing. Switching, say
                        // from 1 to 2, updates the highlight and reloads packages for Alipay.
                        if (payType != mPayType) {
                            mPayType = payType
                            updatePayType()
                            refreshData()
                        }
                    }
                    R.id.payment_agreement_checkbox ->
                        mBinding.paymentAgreementCheckbox.isSelected = !mBinding.paymentAgreementCheckbox.isSelected
                    R.id.payment_agreement ->
                        ARouter.getInstance().build("/app/enrance/AgreementActivity").withInt("type", 4).navigation(this)
                    R.id.start_pay, R.id.start_pay_real -> {
                        // Checks run in order: agreement ticked, then logged in, then a package
                        // checked. Only a checked package goes through the high-price lookup,
                        // whose result arrives in showHighPrice.
                        if (!mBinding.paymentAgreementCheckbox.isSelected) {
                            Toaster.show("请阅读并同意会员服务协议")
                        } else if (!AppSettings.isLoggedIn()) {
                            showPhoneLogin()
                        } else {
                            val checked = mPackageAdapter.getCheckedPackage()
                            if (checked != null) {
                                presenter.loadHighPrice(checked.id.toLong())
                            } else {
                                // With no package checked, PackageSelectedAction gets the pay type
                                // and null.
                                PackageSelectedAction(activity).invoke(mPayType, null)
                            }
                        }
                    }
                }
            }
        }
    }
}
