package com.elvivan.module.common.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.PrivacyBean
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import me.charity.core.R
import me.charity.core.ex.getColor2
import me.charity.core.ex.getViewColor
import me.charity.core.ex.pxToDp
import me.charity.core.net.HttpConfig

object OneKeyLoginHelper {

    /** 预登录是否已缓存 */
    @JvmStatic
    var preLoginCached = false

    @JvmStatic
    fun preLogin(context: Context) {
        JVerificationInterface.preLogin(context, 5000, object : PreLoginListener {
            override fun onResult(code: Int, msg: String?) {
                LogUtils.eTag("极光一键登录返回", code)
            }
        })
    }

    @JvmStatic
    fun preLoginWithListener(context: Context, listener: OneKeyLoginResultListener) {
        JVerificationInterface.preLogin(context, 5000) { code, content ->
            notifyListenerSafe(listener, code, content)
        }
    }

    @JvmStatic
    fun showLoginDialog(context: Context, isLogin: Boolean, listener: OneKeyLoginResultListener) {
        val configBuilder = JVerifyUIConfig.Builder()
        val privacyList: MutableList<PrivacyBean> = ArrayList()
        privacyList.add(
            PrivacyBean(
                "隐私政策",
                HttpConfig.baseUrl + "/rule?channel=" + HttpConfig.getPackageChannel2(),
                "、"
            )
        )
        privacyList.add(
            PrivacyBean(
                "用户协议",
                HttpConfig.baseUrl + "/rule?channel=" + HttpConfig.getPackageChannel2(),
                "、"
            )
        )
        val tvTip = AppCompatTextView(context)
        tvTip.setTextColor(tvTip.getViewColor(R.color.c_333333))
        tvTip.paint.isFakeBoldText = true
        tvTip.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                19f,
                Resources.getSystem().displayMetrics
            )
        )
        tvTip.gravity = Gravity.CENTER
        tvTip.text = if (isLogin) "登录体验更多精彩" else "请绑定手机号"

        // 居中
        val popupParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        popupParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        popupParams.setMargins(
            0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                17f,
                Resources.getSystem().displayMetrics
            ).toInt(), 0, 0
        )
        tvTip.layoutParams = popupParams

        // 右上角
        val ivClose = AppCompatImageView(context)
        ivClose.setImageResource(com.elvivan.module.common.R.mipmap.ic_one_key_login_close)
        val rParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                23f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                23f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        rParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rParams.setMargins(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            0
        )
        ivClose.layoutParams = rParams

        // 其他登录方式
        val tvOther = AppCompatTextView(context)
        tvOther.setTextColor(tvOther.getViewColor(com.elvivan.module.res.R.color.theme_color))
        tvOther.paint.isFakeBoldText = true
        tvOther.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                13f,
                Resources.getSystem().displayMetrics
            )
        )
        tvOther.gravity = Gravity.CENTER
        tvOther.text = "其他手机号登录"
        val otherParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        otherParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        otherParams.setMargins(
            0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                180f,
                Resources.getSystem().displayMetrics
            ).toInt(), 0, 0
        )
        tvOther.layoutParams = otherParams

        // 返回
        val ivBack = AppCompatImageView(context)
        ivBack.setImageResource(R.mipmap.ic_black_finish)
        val pParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                23f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                23f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        pParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        pParams.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            0,
            0
        )
        ivBack.layoutParams = pParams

        configBuilder.setDialogTheme(
            ScreenUtils.getScreenWidth().pxToDp(),
            295,
            0,
            0,
            true
        )
        configBuilder.setAuthBGImgPath("ic_one_key_login_bg") //背景图设置图片
        configBuilder.setNavHidden(true) //隐藏导航栏
        configBuilder.setLogoHidden(true) //隐藏logo


        // 手机号设置
        configBuilder.setLogBtnImgPath("one_key_login") //登录按钮背景
        configBuilder.setLogoHidden(true)
        configBuilder.setNumberColor(context.getColor2(R.color.c_333333)) //手机号字体颜色
        configBuilder.setNumberSize(21) //手机号字体大小
        configBuilder.setNumberTextBold(true)
        configBuilder.setNumFieldOffsetY(54) //手机号栏相对于标题栏下边缘y偏移
        // 标语
        configBuilder.setSloganTextColor(context.getColor2(R.color.c_999999)) //slogan字体颜色
        configBuilder.setSloganTextSize(13) //slogan字体大小
        configBuilder.setSloganOffsetY(91) //slogan 相对于标题栏下边缘y偏移

        //一键登录按钮
        configBuilder.setLogBtnOffsetY(123)
        configBuilder.setLogBtnTextColor(context.getColor2(R.color.white))
        configBuilder.setLogBtnText(if (isLogin) "一键登录" else "立即绑定")
        configBuilder.setLogBtnTextSize(15)
        configBuilder.setLogBtnWidth(283)
        configBuilder.setLogBtnHeight(42)


        // 隐私
        configBuilder.setPrivacyNameAndUrlBeanList(privacyList)
        configBuilder.setVirtualButtonTransparent(false) //虚拟按键透明(Android)
        configBuilder.setVirtualButtonColor(context.getColor2(R.color.black)) //虚拟按键颜色(Android)

        configBuilder.setAppPrivacyColor(
            context.getColor2(R.color.c_999999),
            context.getColor2(com.elvivan.module.res.R.color.theme_color)
        ) //设置隐私条款文字颜色
        configBuilder.setPrivacyTopOffsetY(214) //隐私条款y偏移
        configBuilder.setPrivacyOffsetX(14) //隐私条款相对于左X偏移
        configBuilder.setCheckedImgPath("ic_gray_agreement_checked") //勾选框选中样式
        configBuilder.setUncheckedImgPath("ic_gray_agreement_normal") //勾选框未选样式


        configBuilder.setNavReturnBtnHeight(23) //导航栏返回按钮图片高度
        configBuilder.setNavReturnBtnWidth(23) //导航栏按钮图片宽度
        configBuilder.setNavReturnBtnOffsetX(12) //导航栏返回按钮 x 方向偏移量

        configBuilder.setPrivacyTextSize(13) //协议1/2字体大小
        configBuilder.setPrivacyCheckboxSize(19) //协议选择框大小,单位dp

        // 协议页标题
        configBuilder.setPrivacyNavColor(context.getColor2(R.color.white)) //导航栏颜色
        configBuilder.setPrivacyNavTitleTextColor(context.getColor2(R.color.c_333333)) //导航栏标题文字颜色
        configBuilder.setPrivacyNavTitleTextSize(18) //导航栏标题文字大小
        configBuilder.setPrivacyNavReturnBtn(ivBack) //自定义导航栏返回按钮
        configBuilder.setAppPrivacyNavTitle1("隐私政策") //协议页的标题
        configBuilder.setAppPrivacyNavTitle2("用户协议") //协议页的标题

        configBuilder.setPrivacyStatusBarDarkMode(true) //隐私页状态栏是否深色模式
        configBuilder.setPrivacyVirtualButtonColor(context.getColor2(R.color.black)) //隐私页虚拟键盘


        //Toast提示
        configBuilder.enableHintToast(
            true, Toast.makeText(
                context,
                "请同意并勾选用户协议",
                Toast.LENGTH_SHORT
            )
        )


        configBuilder.addCustomView(tvTip, false, null)
        configBuilder.addCustomView(ivClose, true) { context, view ->
            onLoginTokenCanceled(
                listener,
                context,
                view
            )
        }
        configBuilder.addCustomView(tvOther, true) { context, view ->
            onCloseClicked(
                listener,
                context,
                view
            )
        }

        JVerificationInterface.setCustomUIWithConfig(configBuilder.build())
        JVerificationInterface.loginAuth(context, false, { code, content, operator ->
            dispatchLoginAuthResult(
                listener,
                code,
                content,
                operator
            )
        },
            object : AuthPageEventListener() {
                override fun onEvent(code: Int, message: String?) {
                    LogUtils.e(code, message)
                    ThreadUtils.runOnUiThread { listener.onAuthEvent(code, message) }
                }
            })
    }

    @JvmStatic
    fun resetPreLogin(context: Context) {
        JVerificationInterface.clearPreLoginCache()
        preLoginCached = false
        preLogin(context)
    }

    private fun onCloseClicked(
        listener: OneKeyLoginResultListener,
        context: Context,
        view: View?
    ) {
        listener.onResult2(-1, "")
    }

    private fun onLoginTokenCanceled(
        listener: OneKeyLoginResultListener,
        context: Context,
        view: View?
    ) {
        listener.onResult2(6002, "fetch loginToken canceled")
    }

    @JvmStatic
    fun showChangeNumberPage(context: Context, listener: OneKeyLoginResultListener) {
        val configBuilder = JVerifyUIConfig.Builder()
        val privacyList: MutableList<PrivacyBean> = ArrayList()
        privacyList.add(
            PrivacyBean(
                "隐私政策",
                HttpConfig.baseUrl + "/rule?channel=" + HttpConfig.getPackageChannel2(),
                "、"
            )
        )
        privacyList.add(
            PrivacyBean(
                "用户协议",
                HttpConfig.baseUrl + "/rule?channel=" + HttpConfig.getPackageChannel2(),
                "、"
            )
        )

        // 换号
        val tvChange = AppCompatTextView(context)
        tvChange.setTextColor(tvChange.getViewColor(com.elvivan.module.res.R.color.theme_color))
        tvChange.paint.isFakeBoldText = true
        tvChange.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 17f,
                Resources.getSystem().displayMetrics
            )
        )
        tvChange.gravity = Gravity.CENTER
        tvChange.text = "换号"
        val otherParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        otherParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        otherParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        otherParams.setMargins(
            0,
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                98f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                227f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        tvChange.layoutParams = otherParams

        // 返回
        val ivBack = AppCompatImageView(context)
        ivBack.setImageResource(R.mipmap.ic_black_finish)
        val pParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                23f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                23f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        pParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        pParams.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            0,
            0
        )
        ivBack.layoutParams = pParams


        configBuilder.setNavHidden(true) //隐藏导航栏

        configBuilder.setStatusBarTransparent(true)
        configBuilder.setNeedStartAnim(false) //登录页面进入动画
        configBuilder.setLogoHidden(true) //隐藏logo
        configBuilder.setLogBtnImgPath("one_key_login") //登录按钮背景
        configBuilder.setAuthBGImgPath("ic_splash") //背景图设置图片
        configBuilder.setLogoHidden(true)


        configBuilder.setNumberColor(context.getColor2(R.color.white)) //手机号字体颜色
        configBuilder.setNumberSize(21) //手机号字体大小
        configBuilder.setNumberTextBold(true)
        configBuilder.setNumberFieldOffsetBottomY(225)
        configBuilder.setNumFieldOffsetX(105)
        configBuilder.setSloganHidden(true) //隐藏slogan

        //一键登录按钮
        configBuilder.setLogBtnBottomOffsetY(169)
        configBuilder.setLogBtnTextColor(context.getColor2(R.color.white))
        configBuilder.setLogBtnText("一键登录")
        configBuilder.setLogBtnTextSize(17)
        configBuilder.setLogBtnWidth(322)
        configBuilder.setLogBtnHeight(42)

        configBuilder.setPrivacyNameAndUrlBeanList(privacyList)
        configBuilder.setVirtualButtonTransparent(false) //虚拟按键透明(Android)
        configBuilder.setVirtualButtonColor(context.getColor2(R.color.black)) //虚拟按键颜色(Android)


        configBuilder.setAppPrivacyColor(
            context.getColor2(R.color.white),
            context.getColor2(
                com.elvivan.module.res.R.color.theme_color
            )
        ) //设置隐私条款文字颜色
        configBuilder.setPrivacyOffsetY(85)
        configBuilder.setPrivacyOffsetX(19)
        configBuilder.setCheckedImgPath("ic_white_agreement_checked") //勾选框选中样式
        configBuilder.setUncheckedImgPath("ic_white_agreement_normal") //勾选框未选样式

        configBuilder.setNavReturnBtnHeight(35)
        configBuilder.setNavReturnBtnWidth(35)
        configBuilder.setNavReturnBtnOffsetX(12) //导航栏返回按钮 x 方向偏移量

        configBuilder.setPrivacyTextSize(14) //协议1/2字体大小
        configBuilder.setPrivacyCheckboxSize(19) //协议选择框大小,单位dp

        // 协议页标题
        configBuilder.setPrivacyNavColor(context.getColor2(R.color.white)) //导航栏颜色
        configBuilder.setPrivacyNavTitleTextColor(context.getColor2(R.color.c_333333)) //导航栏标题文字颜色
        configBuilder.setPrivacyNavTitleTextSize(18) //导航栏标题文字大小
        configBuilder.setPrivacyNavReturnBtn(ivBack) //自定义导航栏返回按钮
        configBuilder.setAppPrivacyNavTitle1("隐私政策") //协议页的标题
        configBuilder.setAppPrivacyNavTitle2("用户协议") //协议页的标题

        configBuilder.setPrivacyStatusBarDarkMode(true) //隐私页状态栏是否深色模式
        configBuilder.setPrivacyVirtualButtonColor(context.getColor2(R.color.black)) //隐私页虚拟键盘


        //Toast提示
        configBuilder.enableHintToast(
            true, Toast.makeText(
                context,
                "请同意并勾选用户协议",
                Toast.LENGTH_SHORT
            )
        )
        configBuilder.addCustomView(tvChange, true, null)

        JVerificationInterface.setCustomUIWithConfig(configBuilder.build())
        JVerificationInterface.loginAuth(context, false, { code, content, operater ->
            dispatchQuickLoginResult(
                listener,
                code,
                content,
                operater
            )
        },
            object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) {
                    LogUtils.e(cmd, msg)
                    ThreadUtils.runOnUiThread { listener.onAuthEvent(cmd, msg) }
                }
            })
    }

    private fun notifyResult(listener: OneKeyLoginResultListener, code: Int, content: String?) {
        listener.onResult2(code, content)
    }

    interface OneKeyLoginResultListener {
        fun onResult2(code: Int, content: String?)
        fun onAuthEvent(code: Int, content: String?)
    }

    private fun notifyListenerOnMain(
        listener: OneKeyLoginResultListener,
        code: Int,
        content: String?
    ) {
        listener.onResult2(code, content)
    }

    private fun dispatchLoginAuthResult(
        listener: OneKeyLoginResultListener,
        code: Int,
        content: String?,
        operator: String?
    ) {
        LogUtils.e(code, content)
        ThreadUtils.runOnUiThread {
            notifyListenerOnMain(
                listener,
                code,
                content
            )
        }
    }

    /**
     * 预登录结果回调，内容为 null 时以 "null" 传出。
     */
    private fun notifyListenerSafe(
        listener: OneKeyLoginResultListener,
        code: Int,
        content: String?,
    ) {
        listener.onResult2(code, content.toString())
    }

    private fun dispatchQuickLoginResult(
        listener: OneKeyLoginResultListener,
        code: Int,
        content: String?,
        operator: String?
    ) {
        LogUtils.e(code, content)
        ThreadUtils.runOnUiThread { notifyResult(listener, code, content) }
    }
}
