/*
 * Agreement popup shown before login. The description text gets clickable spans on the user
 * agreement and privacy policy names, and each span navigates to the AgreementActivity route with
 * its type. One button only dismisses, and the other dismisses and then starts login. Button taps
 * go through onAgreementClick into the static handleAgreementClick.
 */
package com.elvivan.module.common.widget.dialog

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupLoginUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.ClickTrace
import me.charity.core.ex.getViewString
import org.aspectj.lang.JoinPoint
import router.RouteNavigator

/**
 * 登录前的用户协议弹窗：同意后开始登录，点协议名打开协议（1 用户协议，2 隐私政策）
 */
class LoginUserAgreementXPopup(context: Context) : CenterPopupView(context) {

	private var startLoginCallback: (() -> Unit)? = null

	override fun getImplLayoutId(): Int = R.layout.xpopup_login_user_agreement

	override fun getMaxHeight(): Int = 0

	override fun getMaxWidth(): Int = 0

	override fun onCreate() {
		super.onCreate()
		val binding = XpopupLoginUserAgreementBinding.bind(popupImplView)
		val content = SpannableString(getViewString(R.string.login_agreement_desc))
		linkAgreement(content, getViewString(R.string.splash_agreement_user), 1)
		linkAgreement(content, getViewString(R.string.splash_agreement_privacy), 2)
		binding.agreementContent.text = content
		// LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpans.
		binding.agreementContent.movementMethod = LinkMovementMethod.getInstance()
		binding.xpopupClose.setOnClickListener { onAgreementClick(false) }
		binding.startLogin.setOnClickListener { onAgreementClick(true) }
	}

	/** 同意开始登录，或不同意关闭 */
	@ClickTrace
	private fun onAgreementClick(agreed: Boolean) {
		handleAgreementClick(this, agreed, null)
	}

	private fun linkAgreement(content: SpannableString, name: String, type: Int) {
		// Only the first occurrence of the name is linked. If the text does not contain the name,
		// it stays plain.
		val start = content.indexOf(name)
		if (start < 0) return
		content.setSpan(object : ClickableSpan() {
			override fun onClick(widget: View) {
				// The popup's context must be an Activity, or this cast throws.
				RouteNavigator.navigate(context as Activity, "/app/enrance/AgreementActivity", bundleOf("type" to type))
			}
		}, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	}

	fun setOnStartLoginClickListener(block: (() -> Unit)?) {
		this.startLoginCallback = block
	}

	companion object {

		@JvmStatic
		fun handleAgreementClick(target: LoginUserAgreementXPopup, agreed: Boolean, joinPoint: JoinPoint?) {
			with(target) {
				// Agreeing runs the login callback after the dismissal through dismissWith, and
				// declining only dismisses.
				if (agreed) dismissWith { startLoginCallback?.invoke() } else dismiss()
			}
		}
	}
}
