/*
 * Phone-number and SMS-code login screen that collects input, hands sending and login to the
 * presenter, and reacts to the presenter's view callbacks. A tap on send calls sendSmsCode;
 * onSmsCodeSent then disables the button and starts a 60-second countdown that re-enables it. A
 * tap on login checks both fields, then logs in directly if the agreement box is ticked, or
 * otherwise shows an agreement popup that can start the login. The login callbacks switch the
 * loading dialog and the login button's enabled state. The isFromUser flag decides whether the
 * screen clears the logged-in state on open and how the back key behaves.
 */
package com.elvivan.aipaint.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ActivityLoginBinding
import com.elvivan.aipaint.entrance.presenter.SmsLoginPresenter
import com.elvivan.module.common.track.TrackEventKeys
import com.elvivan.module.common.util.ShortcutHelper
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountDownTimerListener
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.lxj.xpopup.XPopup
import com.qiyukf.unicorn.api.Unicorn
import contract.LoginContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import app.navigation.navigateActivity
import org.aspectj.lang.JoinPoint

/**
 *    desc   : 手机号登录
 */
@Route(path = "/app/entrance/LoginActivity")
@AndroidEntryPoint
class LoginActivity :
        Hilt_LoginActivity<ActivityLoginBinding, LoginContract.LoginView, SmsLoginPresenter>(),
        LoginContract.LoginView {

    // 用户点击返回键的时间戳
    private var lastBackPressedTime: Long = 0

    /**
     * Filled by ARouter from the "isFromUser" extra. When true, the title bar shows a close icon
     * and back closes only this page; when false, initView logs the session out and back needs a
     * double press.
     */
    @Autowired(name = "isFromUser")
    @JvmField
    var isFromUser = false

    /**
     * 验证码倒计时
     */
    private val countDownTimer by lazy {
        // Created lazily on the first onSmsCodeSent and bound to the activity lifecycle: 60,000 ms
        // in total with a tick every 1,000 ms.
        CountDownTimer(lifecycle, 60_000, 1000).apply {
            setListener(object : CountDownTimerListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates the remaining time, so 59,400 ms is shown as 59s.
                    binding.sendSmsCode.text = "重新获取${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    binding.sendSmsCode.text = "重新获取"
                    // This is the only place that re-enables the send button after onSmsCodeSent
                    // disabled it.
                    setSmsButtonEnabled(true)
                }
            })
        }
    }

    /**
     * Returns the opposite of the base class default for EventBus registration.
     */
    override fun isEventBusEnabled(): Boolean {
        return !super.isEventBusEnabled()
    }


    /**
     * 是否同意《用户协议》
     */
    private var userAgreementChecked = false


    @SingleClick
    private fun startAgreementActivity(type : Int) {
        // Delegates to the companion aroundBody with no join point, so the navigation itself lives
        // in one static method.
        aroundBody(this, type, null)
    }

    private fun initView() {
        if (isFromUser) {
            binding.titleBar.run {
                this.setLeftIcon(com.elvivan.module.common.R.mipmap.ic_black_left_close)
                setOnTitleBarListener(this@LoginActivity)
            }
        } else {
            // Clears the Unicorn session, stored login flag and dynamic shortcuts, then finishes
            // every other activity so this screen is left as the entry point.
            Unicorn.logout()
            AppSettings.setLoggedIn(false, null)
            ShortcutHelper.removeAllDynamicShortcuts(this)
            com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest()
        }
        setOnClickListeners(
            binding.sendSmsCode,
            binding.mobileLogin,
            binding.userAgreement,
            binding.mobileLogin,
        )
        // Builds the agreement line with two clickable spans; type 1 opens the user agreement and
        // type 2 the privacy policy.
        SpanUtils.with(binding.userAgreement)
            .append("我已阅读并同意")
            .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.white))
            .append("《用户协议》")
            .setClickSpan(ColorUtils.getColor(com.elvivan.module.res.R.color.theme_color), false) {
                startAgreementActivity(1)
            }
            .append("、")
            .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.white))
            .append("《隐私政策》")
            .setClickSpan(ColorUtils.getColor(com.elvivan.module.res.R.color.theme_color), false) {
                startAgreementActivity(2)
            }
            .create()

        binding.userAgreement.highlightColor = ColorUtils.getColor(me.charity.core.R.color.transparent)
        binding.userAgreement.isSelected = userAgreementChecked
        binding.userAgreement.setOnClickListener {
            // 处理点击事件，包括整个区域和协议区域
            val selectionStart = binding.userAgreement.selectionStart
            val selectionEnd = binding.userAgreement.selectionEnd
            // The box is toggled only when both selection offsets are -1; any other value counts
            // as a span tap and leaves the ticked state unchanged.
            if (selectionStart == -1 && selectionEnd == -1) {
                userAgreementChecked = !userAgreementChecked
                binding.userAgreement.isSelected = userAgreementChecked
            }
        }
        setSmsButtonEnabled(true)
    }


    private fun setSmsButtonEnabled(enabled: Boolean) {
        binding.sendSmsCode.isEnabled = enabled
    }

    private fun showLoginUserAgreement() {
        // Waits 200 ms on the main looper before showing the popup. Its start-login button calls
        // doMobileLogin directly and does not set userAgreementChecked.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(LoginUserAgreementXPopup(this).apply {
                    setOnStartLoginClickListener {
                        this@LoginActivity.doMobileLogin()
                    }
                })
                .show()
        }, 200)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.user_agreement -> {
                userAgreementChecked = !userAgreementChecked
                binding.userAgreement.isSelected = userAgreementChecked
            }

            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                // The raw text is passed on unchecked, so any validation of the number is left to
                // the presenter.
                presenter.sendSmsCode(binding.mobileInput.text.toString())
            }

            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                // Checks the phone field first, then the code, and only then the agreement, so an
                // empty field never opens the popup.
                if (binding.mobileInput.text.isNullOrEmpty()) {
                    Toaster.show("请输入手机号")
                    return
                } else if (binding.smsCodeInput.text.isNullOrEmpty()) {
                    Toaster.show("请输入验证码")
                    return
                }
                if (userAgreementChecked) {
                    doMobileLogin()
                } else {
                    showLoginUserAgreement()
                }
            }
        }
    }

    private fun doMobileLogin() {
        presenter.loginWithSms(binding.mobileInput.text.toString(), binding.smsCodeInput.text.toString())
    }

    override fun onLoginSuccess() {
        hideLoading()
        // 进入首页并关闭当前页
        navigateActivity("/app/entrance/MainActivity", null, true)
    }

    override fun onSmsCodeSent() {
        // Keeps the button disabled until the timer's onFinish, so no new code can be requested
        // during the 60 seconds.
        setSmsButtonEnabled(false)
        countDownTimer.start()
    }

    override fun onLoginStart() {
        showLoading("登录中")
        // The button is re-enabled only in onLoginFailed; on success the page navigates away
        // instead.
        binding.mobileLogin.isEnabled = false
    }

    override fun onContinueLogin() {
        // The presenter calls this mid-login; fetching the user level is the next step before
        // success or failure is reported.
        presenter.fetchUserLevel()
    }

    // 标题栏左侧按钮关闭页面
    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onLoginFailed() {
        hideLoading()
        binding.mobileLogin.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        Tracker.setPageTrackNode(this, with(TrackEventKeys.referrerKeyMap) {
            PageTrackNode(this@LoginActivity, this, "page_name" to "login")
        })
        initView()
    }


    /**
     * Example with isFromUser false: lastBackPressedTime starts at 0, so the first press always
     * shows the toast. Presses at 10,000 and 11,500 ms are 1,500 apart, which exits the app; a
     * second press at 12,100 ms is 2,100 apart, which shows the toast again and resets the stamp.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFromUser) {
                finish()
                return true
            }
            val currentTime = System.currentTimeMillis()
            return if (currentTime - lastBackPressedTime > 2000) {
                // 第一次点击，记录时间戳
                lastBackPressedTime = currentTime
                Toaster.show("再按一次退出应用")
                true
            } else {
                // 第二次点击，退出应用
                com.blankj.utilcode.util.AppUtils.exitApp()
                true
            }
        }
        // Every key other than back keeps its default handling.
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /** 协议页跳转（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun aroundBody(target: LoginActivity, type: Int, joinPoint: JoinPoint?) {
            with(target) {
                // Opens the agreement page through the router, passing the chosen type in the
                // bundle under "type".
                navigateActivity(
                    "/app/enrance/AgreementActivity",
                    bundleOf("type" to type),
                )
            }
        }
    }
}
