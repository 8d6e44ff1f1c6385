/*
 * Shows a bottom sheet where the user enters a phone number and an SMS code to log in or to bind a
 * phone, and passes every action to lambdas set by the caller instead of calling any service
 * itself. After onCreate binds the layout, clicks on the close button, the send-code button, the
 * login button and the agreement toggle go through onClick to the companion's handleClick.
 * handleClick checks for empty fields, shows a toast when one is empty, and otherwise invokes the
 * matching callback. The caller starts the resend countdown with startSmsCountDownTimer, and
 * onDestroy cancels the timer and clears all callbacks.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMobileLoginBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountDownTimerCallback
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.aop.Traced
import me.charity.core.ex.getViewColor
import me.charity.core.ex.navigateFromView
import org.aspectj.lang.JoinPoint

/**
 * 手机登录
 */
class MobileLoginXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Flipped by the agreement view's click and passed unchanged to the login callback; it starts
     * false, so the box first shows unchecked and nothing here blocks login while it is unchecked.
     */
    private var isUserAgreementChecked = false

    /**
     * Picks the title text: true shows the login wording with a close button, and false shows the
     * bind wording and hides the close button.
     */
    private var isLogin = false

    private var xPopupCloseClickBlock: (() -> Unit)? = null

    private var sendSmsCodeClickBlock: ((mobile: String) -> Unit)? = null

    /**
     * 绑定或登录手机号
     */
    private var mobileLoginOrBindClickBlock: ((isUserAgreementChecked: Boolean, mobile: String, smsCode: String) -> Unit)? =
        null


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_mobile_login
    }

    /**
     * Stays null until onCreate binds the inflated layout; the `?.` calls tolerate an earlier
     * call, while the `!!` uses assume onCreate has already run.
     */
    private var binding: XpopupMobileLoginBinding? = null

    /**
     * Created on the first countdown and reused by later ones.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMobileLoginBinding.bind(popupImplView)
        // Applies any login type stored before the view existed, because updateViews does nothing
        // while binding is null.
        updateViews()

        binding!!.apply {

            // Builds the agreement line from two clickable spans in the theme color; type 1 opens
            // the user agreement and type 2 the privacy policy.
            SpanUtils.with(userAgreementContent)
                .append("《用户协议》")
                .setClickSpan(getViewColor(com.elvivan.module.res.R.color.theme_color), false) {
                    startAgreementActivity(1)
                }.append("、")
                .setForegroundColor(getViewColor(R.color.c_666666))
                .append("《隐私政策》")
                .setClickSpan(getViewColor(com.elvivan.module.res.R.color.theme_color), false) {
                    startAgreementActivity(2)
                }.create()
            // A transparent highlight keeps a tapped span from flashing a background.
            userAgreementContent.highlightColor = getViewColor(R.color.transparent)
            userAgreement.isSelected = isUserAgreementChecked

            xpopupClose.setOnClickListener(this@MobileLoginXPopup)
            sendSmsCode.setOnClickListener(this@MobileLoginXPopup)
            mobileLogin.setOnClickListener(this@MobileLoginXPopup)
            userAgreement.setOnClickListener(this@MobileLoginXPopup)
            // Pressing Done in the code field repeats the login button's checks and callback; the
            // listener returns true for every action, so other IME actions are consumed as well.
            smsCodeInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val mobile = mobileInput.text
                    if (mobile.isNullOrEmpty()) {
                        ToastUtils.show("请输入手机号码")
                        return@setOnEditorActionListener true
                    }
                    val smsCode = smsCodeInput.text
                    if (smsCode.isNullOrEmpty()) {
                        ToastUtils.show("请输入验证码")
                        return@setOnEditorActionListener true
                    }
                    mobileLoginOrBindClickBlock?.invoke(isUserAgreementChecked, mobile.toString(), smsCode.toString())
                }
                true
            }
        }

    }

    @Traced
    private fun startAgreementActivity(type: Int) {
        launchAgreement(this, type, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops timer callbacks from touching the binding after the popup is gone, and
        // the three null setters drop the caller's lambdas.
        countDownTimer?.cancel()
        setXPopupCloseClickListener(null)
        setSendSmsCodeClickListener(null)
        setMobileLoginOrBindClickListener(null)
    }

    /**
     * 更新页面试图
     */
    private fun updateViews() {
        binding?.apply {
            loginTitle.setText(if (isLogin) "登录体验更多精彩视频" else "为防止账号丢失，请绑定手机")
            xpopupClose.visibility = if (isLogin) View.VISIBLE else View.GONE
        }
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    /**
     * 设置登陆类型
     *
     * @param isLogin
     */
    fun setLoginType(isLogin: Boolean) {
        // Can be called before or after the popup is created; the view refreshes at once only if
        // the layout is already bound.
        this.isLogin = isLogin
        updateViews()
    }

    /**
     * 开始计数器
     */
    @Traced
    fun startSmsCountDownTimer() {
        startCountDown(this, null)
    }

    /**
     * 手机登陆Or绑定监听
     *
     * @param block 点击回调
     */
    fun setMobileLoginOrBindClickListener(block: ((isUserAgreementChecked: Boolean, mobile: String, smsCode: String) -> Unit)? = null) {
        mobileLoginOrBindClickBlock = block
    }

    /**
     * 短信验证码发送监听
     *
     * @param block 点击回调
     */
    fun setSendSmsCodeClickListener(block: ((mobile: String) -> Unit)? = null) {
        sendSmsCodeClickBlock = block
    }

    /**
     * 关闭按钮点击事件
     *
     * @param block 点击回调
     */
    fun setXPopupCloseClickListener(block: (() -> Unit)? = null) {
        xPopupCloseClickBlock = block
    }

    @Traced
    override fun onClick(v: View?) {
        // Delegates to the companion with a null join point; the clicked view's id selects the
        // action.
        handleClick(this, v, null)
    }

    companion object {

        @JvmStatic
        fun handleClick(target: MobileLoginXPopup, v: View?, joinPoint: JoinPoint?) {
            with(target) {
                when (v?.id) {
                    // The close callback runs only after the dismiss completes, through
                    // dismissWith.
                    R.id.xpopup_close -> dismissWith { xPopupCloseClickBlock?.invoke() }
                    R.id.send_sms_code -> {
                        // An empty number only shows a toast; no format check is made beyond
                        // emptiness.
                        if (binding?.mobileInput?.text.isNullOrEmpty()) {
                            ToastUtils.show("请输入手机号码")
                            return
                        }
                        sendSmsCodeClickBlock?.invoke(binding?.mobileInput?.text.toString())
                    }
                    R.id.mobile_login -> {
                        val mobile = binding?.mobileInput?.text
                        if (mobile.isNullOrEmpty()) {
                            ToastUtils.show("请输入手机号码")
                            return
                        }
                        val smsCode = binding?.smsCodeInput?.text
                        if (smsCode.isNullOrEmpty()) {
                            ToastUtils.show("请输入验证码")
                            return
                        }
                        mobileLoginOrBindClickBlock?.invoke(isUserAgreementChecked, mobile.toString(), smsCode.toString())
                    }
                    R.id.user_agreement -> {
                        // Flips the flag and mirrors it in the view's selected state.
                        isUserAgreementChecked = !isUserAgreementChecked
                        binding?.userAgreement?.isSelected = isUserAgreementChecked
                    }
                }
            }
        }

        @JvmStatic
        fun launchAgreement(target: MobileLoginXPopup, type: Int, joinPoint: JoinPoint?) {
            // Navigates by route string and puts the agreement type into the bundle under "type".
            target.navigateFromView("/app/enrance/AgreementActivity", bundleOf("type" to type))
        }

        @JvmStatic
        fun startCountDown(target: MobileLoginXPopup, joinPoint: JoinPoint?) {
            with(target) {
                // The send button is disabled on every call, even when the timer is already
                // running.
                binding?.sendSmsCode?.isEnabled = false
                if (countDownTimer == null) {
                    // Built once with the values 60 * 1000L and 1000L; its callback rewrites the
                    // send button text and re-enables the button when the countdown finishes.
                    countDownTimer = CountDownTimer(null, 60 * 1000L, 1000L).apply {
                        callback = object : CountDownTimerCallback {
                            override fun onFinish() {
                                binding!!.sendSmsCode.apply {
                                    isEnabled = true
                                    setText("重新发送")
                                }
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division floors the seconds, so 42500 ms left shows
                                // "重新发送 42秒".
                                binding!!.sendSmsCode.setText("重新发送 ${millisUntilFinished / 1000}秒")
                            }

                        }
                    }
                }
                // 1: timer is already running
                if (countDownTimer!!.state == 1) return
                // Because of the early return above, a second call while the timer runs does not
                // restart the count.
                countDownTimer!!.start()
            }
        }
    }
}
