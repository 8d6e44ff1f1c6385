/*
 * Full-screen purchase page with three layouts chosen by the "from" intent extra: 2 and 5 each get
 * their own layout and cover image, and any other value gets the default one. The three layouts
 * share one pay type, one 30-minute countdown and one login flow. onClick maps each layout's
 * close, pay-method and pay buttons to the same actions. Buying sends
 * AppSettings.user_level_goods_id to LoginPayPresenter as a WeChat or Alipay order, with phone
 * login first when needed; paySuccess closes the page.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.mine.presenter.LoginPayPresenter
import com.elvivan.module.common.databinding.ActivityVipmaxPopBinding
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import contract.LoginContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.ex.loadImage
import me.charity.core.ex.setGone

/**
 * 全屏会员升级弹窗：展示当前等级对应商品的封面（from=2 新会员升级，from=5 免费次数用完，
 * 其余为默认样式），倒计时，微信/支付宝购买；未登录先手机号登录。
 */
@AndroidEntryPoint
@Route(path = "/mine/VipMaxPopActivity")
class VipMaxPopActivity :
    Hilt_VipMaxPopActivity<ActivityVipmaxPopBinding, LoginContract.PayView, LoginPayPresenter>(),
    LoginContract.PayView {

    /** 1 微信，2 支付宝 */
    private var mPayType = 1
    /**
     * Read once from the "from" extra; 0 when absent, which selects the default layout.
     */
    private var mFrom = 0
    private var mMobileLoginXPopup: MobileLoginXPopup? = null
    /**
     * Kept so onDestroy can cancel the timer.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun isUseBindingLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFrom = intent.getIntExtra("from", 0)
        // The default layout is hidden for 2 and 5; each other layout is shown only for its own
        // value. Example: from 5 leaves only layerStyleMjNoFree visible, with neither end-count
        // block.
        mBinding.layerStyleOne.setGone(mFrom == 2 || mFrom == 5)
        mBinding.constraintEndCount.setGone(mFrom == 2 || mFrom == 5)
        mBinding.layerStyleMj.setGone(mFrom != 2)
        mBinding.constraintEndCountMj.setGone(mFrom != 2)
        mBinding.layerStyleMjNoFree.setGone(mFrom != 5)
        when (mFrom) {
            2 -> mBinding.imageStyleMj.loadImage(AppSettings.user_level_image_mj)
            5 -> mBinding.imageStyleMjNoFree.loadImage(AppSettings.user_level_image_mj_charge)
            else -> mBinding.imageStyleOne.loadImage(AppSettings.user_level_image)
        }
        setOnClickListeners(
            mBinding.imageCloaseOne, mBinding.imageCloaseMj, mBinding.imageCloaseMjNoFree,
            mBinding.startPay, mBinding.startPayMj, mBinding.startPayMjNoFree,
            mBinding.wxPayLayout, mBinding.wxPayLayoutMj, mBinding.wxPayLayoutMjNoFree,
            mBinding.aliPayLayout, mBinding.aliPayLayoutMj, mBinding.aliPayLayoutMjNoFree
        )
        // Pay views are set before the countdown starts, and this may force WeChat when Alipay is
        // not offered.
        refreshPayView()
        startCountDown()
    }

    /** 限时优惠倒计时（30 分钟） */
    private fun startCountDown() {
        // Tied to the activity lifecycle, with a total of 1,800,000 ms.
        val timer = CountDownTimer(lifecycle, 30 * 60 * 1000L, 10)
        timer.setOnCountDownListener(object : CountDownTimer.TickListener {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into minutes, seconds and hundredths. For example,
                // 125,340 ms shows as 02, 05 and 34.
                val minutes = millisUntilFinished / 1000 / 60 % 60
                val seconds = millisUntilFinished / 1000 % 60
                val millis = millisUntilFinished % 1000 / 10
                val min = String.format("%02d", minutes)
                val sec = String.format("%02d", seconds)
                val ms = String.format("%02d", millis)
                // Both the default and the 2-style digits are written on each tick, whichever
                // layout is visible.
                mBinding.countDownMin.text = min
                mBinding.countDownSec.text = sec
                mBinding.countDownMillis.text = ms
                mBinding.countDownMinMj.text = min
                mBinding.countDownSecMj.text = sec
                mBinding.countDownMillisMj.text = ms
            }

            override fun onFinish() {
                // At zero, both countdown rows are hidden instead of being left at 00.
                mBinding.countDownLayout.setGone(true)
                mBinding.countDownLayoutMj.setGone(true)
            }
        })
        mCountDownTimer = timer
        timer.start()
    }

    private fun showPhoneLogin() {
        val popup = MobileLoginXPopup(this)
        popup.setLoginType(true)
        // SMS requests and logins go straight to the presenter. The agreement box inside the popup
        // must be ticked before loginWithMobile is called.
        popup.setSendSmsCodeClickListener { mobile -> presenter.sendCaptcha(mobile) }
        popup.setMobileLoginOrBindClickListener { isUserAgreementChecked, mobile, smsCode ->
            if (!isUserAgreementChecked) {
                Toaster.show("请阅读并同意用户协议和隐私政策")
            } else {
                presenter.loginWithMobile(mobile, smsCode)
            }
        }
        mMobileLoginXPopup = popup
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            // Each action has one button per layout, so the three ids in a branch act alike.
            R.id.image_cloase_one, R.id.image_cloase_mj, R.id.image_cloase_mj_noFree -> finish()
            R.id.wx_pay_layout, R.id.wx_pay_layout_mj, R.id.wx_pay_layout_mj_noFree -> {
                mPayType = 1
                refreshPayView()
            }
            R.id.ali_pay_layout, R.id.ali_pay_layout_mj, R.id.ali_pay_layout_mj_noFree -> {
                mPayType = 2
                refreshPayView()
            }
            R.id.start_pay, R.id.start_pay_mj, R.id.start_pay_mj_noFree -> {
                // The goods id comes from AppSettings, not from this screen, and is widened to
                // Long.
                if (!AppSettings.isLoggedIn()) {
                    showPhoneLogin()
                } else if (mPayType == 1) {
                    presenter.requestWechatOrder(AppSettings.user_level_goods_id.toLong())
                } else {
                    presenter.requestAlipayOrder(AppSettings.user_level_goods_id.toLong())
                }
            }
        }
    }

    override fun bindLifecycle(): LifecycleOwner = this

    override fun onLoginSuccess() {
        // No order is started after login; the popup is only closed and forgotten.
        mMobileLoginXPopup?.dismiss()
        mMobileLoginXPopup = null
    }

    override fun onOneClickLoginFailed() {
        showPhoneLogin()
    }

    override fun startCaptchaCountdown() {
        mMobileLoginXPopup?.startSmsCountDownTimer()
    }

    /** 商品只支持微信时只显示微信支付，否则显示两种支付方式及选中项 */
    override fun refreshPayView() {
        // Alipay is offered only if user_level_pay_ways contains "alipay". A null value counts as
        // WeChat-only and resets mPayType to 1.
        val onlyWechat = AppSettings.user_level_pay_ways?.contains("alipay") != true
        if (onlyWechat) mPayType = 1
        // one is true for the default layout. Each layout shows either its two-method group or its
        // single WeChat row, never both. Example: with from 2 and Alipay offered, only
        // payTypeGroupMj is visible.
        val one = mFrom != 2 && mFrom != 5
        mBinding.payTypeGroup.setGone(onlyWechat || !one)
        mBinding.payTypeGroupMj.setGone(onlyWechat || mFrom != 2)
        mBinding.payTypeGroupMjNoFree.setGone(onlyWechat || mFrom != 5)
        mBinding.singleWxPay.setGone(!onlyWechat || !one)
        mBinding.singleWxPayMj.setGone(!onlyWechat || mFrom != 2)
        mBinding.singleWxPayMjNoFree.setGone(!onlyWechat || mFrom != 5)
        // Highlights are set on the buttons of all three layouts, hidden or not.
        for (view in listOf(mBinding.wxPayLayout, mBinding.wxPayLayoutMj, mBinding.wxPayLayoutMjNoFree)) {
            view.isSelected = mPayType == 1
        }
        for (view in listOf(mBinding.aliPayLayout, mBinding.aliPayLayoutMj, mBinding.aliPayLayoutMjNoFree)) {
            view.isSelected = mPayType == 2
        }
    }

    override fun paySuccess() {
        Toaster.show("开通成功")
        finish()
    }

    override fun onDestroy() {
        // Stops the countdown so no tick writes to the views after destroy.
        mCountDownTimer?.cancel()
        super.onDestroy()
    }
}
