/*
 * Handles the confirm and dismiss events of the member upgrade popup for the VIP center activity.
 * On confirm, onConfirm does not call the presenter itself. It builds an AspectJ join point from a
 * static part prepared once in the companion, packs the arguments into a closure and hands that to
 * WaterDownloadAspect's around advice, while handleUpgradeClick holds the pay-type choice. On
 * dismiss, the listener steps through coupon stages using the activity's currentStep, and stage 3
 * ends the sequence.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import me.charity.core.aop.WaterDownloadAspect
import me.charity.core.aop.WaterDownloadAdvice
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * VIP 会员升级弹窗的点击监听器。
 */
class UpgradeClickListener(private val activity: VIPCenterActivity) :
    VIPCenterMemberUpgradeXPopup.MemberUpgradeListener {

    companion object {
        /**
         * Holds onConfirm's WaterDownloadAdvice annotation, read by reflection on the first
         * confirm and reused afterwards.
         */
        private var methodAnnotation: Annotation? = null
        /**
         * Static join point part for onConfirm's execution; onConfirm reads it, and accessing it
         * before it is assigned would throw.
         */
        private lateinit var joinPoint: JoinPoint.StaticPart

        init {
            // Runs when the class is initialised, so joinPoint is set before any instance can call
            // onConfirm.
            initPointcuts()
        }

        private fun initPointcuts() {
            val factory = Factory("VIPCenterActivity.kt", UpgradeClickListener::class.java)
            // The method signature gives onConfirm's name, the parameter types int and
            // MemberUpgradeDetailsBean, their names and a void return.
            joinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onConfirm",
                    "com.elvivan.module.common.mine.activity.VIPCenterActivity\$showVIPUpgradeXPopup\$1\$1",
                    "int:com.elvivan.module.common.bean.MemberUpgradeDetailsBean",
                    "payType:memberUpgradeDetailsBean",
                    "",
                    "void"
                ),
                0
            )
        }

        // Actual upgrade logic, run by the aspect's closure once the advice proceeds
        @JvmStatic
        fun handleUpgradeClick(
            listener: UpgradeClickListener,
            payType: Int,
            memberUpgradeDetailsBean: MemberUpgradeDetailsBean,
            joinPoint: JoinPoint
        ) {
            with(listener.activity.presenter) {
                // Pay type 1 upgrades through WeChat, and any other value goes to Alipay. Both
                // paths send only the bean's id.
                if (payType == 1) {
                    upgradeWithWechat(memberUpgradeDetailsBean.id)
                } else {
                    upgradeWithAlipay(memberUpgradeDetailsBean.id)
                }
            }
        }
    }

    /**
     * onConfirm's reflective lookup reads this annotation and passes it to the aspect.
     */
    @WaterDownloadAdvice
    override fun onConfirm(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        // Builds the runtime join point for this call, with payType boxed to fit the object
        // argument list.
        val clickJoinPoint = Factory.makeJP(
            joinPoint,
            this,
            this,
            Conversions.intObject(payType),
            memberUpgradeDetailsBean
        )
        val advice = WaterDownloadAspect.aspectOf()
        // The closure array is in the same order as handleUpgradeClick's parameters: listener,
        // boxed pay type, bean, join point.
        val methodInvoker = VIPCenterActivityClosure(
            arrayOf(this, Conversions.intObject(payType), memberUpgradeDetailsBean, clickJoinPoint)
        )
        val methodJoinPoint = methodInvoker.linkClosureAndJoinPoint(69648)
        // The annotation is fetched once and cached in the companion, so later confirms skip the
        // reflective lookup.
        if (methodAnnotation == null) {
            val annotation =
                UpgradeClickListener::class.java.getDeclaredMethod(
                    "onConfirm",
                    Int::class.java,
                    MemberUpgradeDetailsBean::class.java
                ).getAnnotation(WaterDownloadAdvice::class.java)
            methodAnnotation = annotation
        }
        // Control passes to the aspect's around advice, and the upgrade is reached only through
        // this path.
        advice.aroundJoinPoint(methodJoinPoint, methodAnnotation as WaterDownloadAdvice)
    }

    override fun onDismiss() {
        // At step 3, a logged-in user is sent to the upgrade page; otherwise loading is shown.
        if (activity.currentStep == 3) {
            if (AppSettings.isLoggedIn()) {
                activity.openUpgradePage()
            } else {
                activity.setLoading(true)
            }
        } else {
            // Any other step goes up by one and loads coupons for the new step. For example,
            // dismissing at step 1 loads the coupons for step 2.
            activity.currentStep = activity.currentStep + 1
            activity.presenter.loadUserCoupon(activity.currentStep)
        }
    }
}
