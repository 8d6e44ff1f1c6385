/*
 * A centered retention popup whose text joins the app name with a description. Its start button
 * dismisses the popup and then runs the caller's callback. Its exit button finishes all activities
 * and relaunches the app 300 ms later. Both onClick and exitApp carry @ClickTrace and delegate to
 * static companion methods that take the popup and a JoinPoint, passed as null here.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.ClickTrace
import me.charity.core.ex.getViewString
import org.aspectj.lang.JoinPoint

/**
 * 用户留存弹窗
 */
class UserRetainXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
	
	private var agreementCallback: (() -> Unit)? = null;
	
	private fun restartApp() {
		com.blankj.utilcode.util.AppUtils.relaunchApp()
	}
	
	override fun getImplLayoutId(): Int = R.layout.xpopup_user_retain
	
	override fun getMaxHeight(): Int = 0
	
	override fun getMaxWidth(): Int = 0
	
	@ClickTrace
	override fun onClick(v: View?) {
		handleButtonClick(this, v, null)
	}
	
	@ClickTrace
	private fun exitApp() {
		clearCacheAndRestart(this, null)
	}
	
	override fun onCreate() {
		super.onCreate()
		val binding = XpopupUserRetainBinding.bind(popupImplView)
		binding.startAppText.setOnClickListener(this)
		binding.exitAppText.setOnClickListener(this)
		// The two strings are joined with no separator.
		binding.descText.text = getViewString(com.elvivan.module.res.R.string.app_name) + getViewString(R.string.splash_retain_window_des)
	}
	
	fun setOnAgreementClickListener(block: (() -> Unit)? = null) {
		this.agreementCallback = block
	}
	
	companion object {
	
		// 退出应用的执行逻辑
		@JvmStatic
		fun clearCacheAndRestart(target: UserRetainXPopup, joinPoint: JoinPoint?) {
			com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
			// 延迟 300 毫秒后执行
			Handler(Looper.getMainLooper()).postDelayed({
				target.restartApp()
			}, 300)
		}
	
		@JvmStatic
		fun handleButtonClick(target: UserRetainXPopup, v: View?, joinPoint: JoinPoint?) {
			when (v?.id) {
				// 点击开始使用
				R.id.start_app -> {
					// dismissWith runs the callback only after the dismissal, and does nothing
					// more if no callback was set.
					target.dismissWith { target.agreementCallback?.invoke() }
				}
				// 点击退出应用
				R.id.exit_app -> {
					target.exitApp()
				}
			}
		}
	}
}
