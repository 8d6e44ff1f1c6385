/*
 * Binds a mobile number to the account with an SMS code. Clicks go from onClick to viewAroundBody,
 * which toggles the agreement flag, asks the presenter to send a code, or checks both inputs and
 * then either calls presenter.login or shows the agreement popup, whose confirm button also calls
 * it. The presenter reports back through the LoginContract.View callbacks. onSendCodeStarted
 * starts the countdown, whose listener re-enables the send button when it finishes. The bind
 * callbacks switch the login button off and on and then leave the screen. isUserAgreementChecked
 * is the shared state, mirrored into userAgreement.isSelected.
 */
package com.elvivan.aipaint.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ActivityBindMobileBinding
import com.elvivan.aipaint.entrance.presenter.LoginPresenter
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountDownTimerListener
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.lxj.xpopup.XPopup
import contract.LoginContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.ex.getColor2
import app.navigation.navigateActivity
import org.aspectj.lang.JoinPoint

/**
 * The router opens this screen by this path, and the injector in BindMobileActivityAutowired fills
 * mIsStartFromGuide from the intent extra of the same name.
 */
@Route(path = "/app/entrance/BindMobileActivity")
@AndroidEntryPoint
class BindMobileActivity :
    Hilt_BindMobileActivity<ActivityBindMobileBinding, LoginContract.View, LoginPresenter>(),
    LoginContract.View {

    /**
     * 方式一：通过 AutoWired 注解标注字段，该字段不能声明为 private
     */
    @Autowired(name = "isStartFromGuide")
    @JvmField
    var mIsStartFromGuide: Boolean = false

    /**
     * Starts false, so a login tap before the box is ticked goes to the popup; only the
     * user_agreement click in viewAroundBody flips it.
     */
    private var isUserAgreementChecked: Boolean = false

    /** The base's view binding, under the name this screen reads it by. */
    private val viewBinding get() = binding

    // 60 s countdown for the SMS code button, ticking every second
    private val mCountDownTimer: CountDownTimer by lazy {
        // Lazy, so the timer is built on the first onSendCodeStarted; it receives this activity's
        // lifecycle, and its listener keeps a reference to the activity to update the button.
        CountDownTimer(lifecycle, 60 * 1000L, 1000L).also {
            it.setListener(CountDownTickListener(activity = this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar is passed in before init so the status bar settings apply around it;
        // statusBarDarkFont(false) keeps light status icons.
        ImmersionBar.setTitleBar(this, viewBinding.titleBar)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    /**
     * Always reports the opposite of the base class default.
     */
    override fun isEventBusEnabled() = !super.isEventBusEnabled()

    private fun initView() {
        // This activity is the listener for each view, and onClick tells them apart by view id in
        // viewAroundBody.
        setClickListeners(
            viewBinding.sendSmsCode,
            viewBinding.mobileLogin,
            viewBinding.userAgreement,
            viewBinding.mobileLogin,
        )

        // Builds two underlined clickable spans in grey, joined by a grey separator; tapping one
        // opens the agreement page with type 1 or 2.
        SpanUtils
            .with(viewBinding.userAgreementContent)
            .append("《用户协议》")
            .setUnderline()
            .setClickSpan(getColor2(com.elvivan.module.common.R.color.c_999999), false) {
                onUserAgreementClick()
            }
            .append("、")
            .setForegroundColor(getColor2(com.elvivan.module.common.R.color.c_999999))
            .append("《隐私政策》")
            .setUnderline()
            .setClickSpan(getColor2(com.elvivan.module.common.R.color.c_999999), false) {
                onPrivacyPolicyClick()
            }
            .create()

        // A transparent highlight keeps a tapped span from leaving a coloured background.
        viewBinding.userAgreementContent.highlightColor =
            getColor2(com.elvivan.module.common.R.color.transparent)

        // Syncs the checkbox view with the flag before any click.
        viewBinding.userAgreement.isSelected = isUserAgreementChecked
        viewBinding.titleBar.setOnTitleBarListener(this)
        setSendSmsButtonEnabled(true)
    }

    private class CountDownTickListener(private val activity: BindMobileActivity) :
        CountDownTimerListener {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates; for example, 45200 ms left gives 45, shown as "重新获取45s".
            activity.viewBinding.sendSmsCode.text =
                "重新获取".plus((millisUntilFinished / 1000).toString()).plus("s")
        }

        override fun onFinish() {
            // Drops the seconds suffix and lets the user request a new code.
            activity.viewBinding.sendSmsCode.text = "重新获取"
            activity.setSendSmsButtonEnabled(true)
        }
    }

    private fun setSendSmsButtonEnabled(enabled: Boolean) {
        viewBinding.sendSmsCode.isEnabled = enabled
    }

    private fun onUserAgreementClick() {
        startAgreementActivity(1)
    }

    // type 1 opens the user agreement, 2 the privacy policy
    @SingleClick
    private fun startAgreementActivity(type: Int) {
        // Passes a null join point; the companion bindMobile only uses target and type to navigate
        // with bundle key "type".
        bindMobile(this, type, null)
    }

    private fun onPrivacyPolicyClick() {
        startAgreementActivity(2)
    }

    @SingleClick
    override fun onClick(v: View) {
        viewAroundBody(this, v, null)
    }

    /**
     * Sends the raw input text; the empty checks happen only in the mobile_login branch before
     * this runs.
     */
    private fun bindMobile() {
        presenter.login(
            viewBinding.mobileInput.text.toString(),
            viewBinding.smsCodeInput.text.toString()
        )
    }

    private fun showLoginAgreementDelayed() {
        // Posts to the main looper and shows the popup 200 ms after the tap.
        Handler(Looper.getMainLooper()).postDelayed({
            showLoginAgreementPopup()
        }, 200)
    }

    private fun showLoginAgreementPopup() {
        val popupView = LoginUserAgreementXPopup(this)
        // Confirming binds directly but leaves isUserAgreementChecked false, so a later tap shows
        // the popup again.
        popupView.setOnStartLoginClickListener {
            bindMobile()
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(popupView)
            .show()
    }

    /**
     * Presenter callback; the button stays disabled until the timer's onFinish re-enables it.
     */
    override fun onSendCodeStarted() {
        setSendSmsButtonEnabled(false)
        mCountDownTimer.start()
    }

    override fun showBindingProgress() {
        showError("绑定中")
        // Blocks repeat submits until onBindError re-enables the button.
        viewBinding.mobileLogin.isEnabled = false
    }

    override fun onBindError() {
        hideLoading()
        viewBinding.mobileLogin.isEnabled = true
    }

    override fun onBindSuccess() {
        // When opened from the guide, goes on to the main screen and finishes this one; otherwise
        // returns to the previous screen with a toast.
        if (mIsStartFromGuide) {
            navigateActivity(
                routePath = "/app/entrance/MainActivity",
                bundle = null,
                withFinish = true
            )
        } else {
            hideLoading()
            ToastUtils.show("绑定成功")
            finish()
        }
    }

    companion object {
        /** 协议页跳转（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun bindMobile(target: BindMobileActivity, type: Int, joinPoint: JoinPoint?) {
            // with(target) makes navigateActivity run with the activity as receiver.
            with(target) {
                navigateActivity(
                    routePath = "/app/enrance/AgreementActivity",
                    bundle = bundleOf("type" to type)
                )
            }
        }

        /** 点击处理（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun viewAroundBody(target: BindMobileActivity, v: View, joinPoint: JoinPoint?) {
            with(target) {
                // Ids not listed fall through and do nothing.
                when (v.id) {
                    R.id.user_agreement -> {
                        isUserAgreementChecked = !isUserAgreementChecked
                        viewBinding.userAgreement.isSelected = isUserAgreementChecked
                    }

                    R.id.send_sms_code -> {
                        KeyboardUtils.hideSoftInput(this)
                        // Sends whatever is typed, even empty text; only the login branch checks
                        // input.
                        presenter.sendCode(viewBinding.mobileInput.text.toString())
                    }

                    R.id.mobile_login -> {
                        KeyboardUtils.hideSoftInput(this)
                        if (viewBinding.mobileInput.text.isNullOrEmpty()) {
                            ToastUtils.show("请输入手机号")
                            // The return leaves viewAroundBody, so no request is made.
                            return
                        }
                        if (viewBinding.smsCodeInput.text.isNullOrEmpty()) {
                            ToastUtils.show("请输入验证码")
                            return
                        }
                        if (isUserAgreementChecked) {
                            bindMobile()
                        } else {
                            showLoginAgreementDelayed()
                        }
                    }
                }
            }
        }
    }
}
