/*
 * Centered agreement popup. The description gets clickable spans on the user agreement and privacy
 * policy names, and these pass their type to the agreement callback. Two buttons report agree or
 * disagree through the popup callback after dismissal. A span tap leaves the popup open, and both
 * callbacks are read only at click time, so they can be set after onCreate.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.ClickTrace
import me.charity.core.ex.getViewString
import org.aspectj.lang.JoinPoint

/**
 * 用户协议与隐私政策弹窗：点协议名打开协议（1 用户协议，2 隐私政策），同意或不同意后回调
 */
class UserAgreementXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

	private var agreementCallback: ((Int) -> Unit)? = null
	private var xPopupCallback: ((Boolean) -> Unit)? = null

	override fun getImplLayoutId(): Int = R.layout.xpopup_user_agreement

	override fun getMaxHeight(): Int = 0

	override fun getMaxWidth(): Int = 0

	override fun onCreate() {
		super.onCreate()
		val binding = XpopupUserAgreementBinding.bind(popupImplView)
		binding.startAppText.setOnClickListener(this)
		binding.exitAppText.setOnClickListener(this)
		val content = SpannableString(getViewString(R.string.splash_agreement_desc))
		linkAgreement(content, getViewString(R.string.splash_agreement_user), 1)
		linkAgreement(content, getViewString(R.string.splash_agreement_privacy), 2)
		binding.agreementContentText.text = content
		// Without LinkMovementMethod the spans would be drawn but would not receive taps.
		binding.agreementContentText.movementMethod = LinkMovementMethod.getInstance()
	}

	private fun linkAgreement(content: SpannableString, name: String, type: Int) {
		// Links only the first match, and a name missing from the text is skipped.
		val start = content.indexOf(name)
		if (start < 0) return
		content.setSpan(object : ClickableSpan() {
			override fun onClick(widget: View) {
				agreementCallback?.invoke(type)
			}
		}, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	}

	@ClickTrace
	override fun onClick(v: View?) {
		handleClick(this, v, null)
	}

	fun setOnAgreementClickListener(block: ((Int) -> Unit)?) {
		this.agreementCallback = block
	}

	fun setOnXPopupClickListener(block: ((Boolean) -> Unit)?) {
		this.xPopupCallback = block
	}

	companion object {

		@JvmStatic
		fun handleClick(target: UserAgreementXPopup, v: View?, joinPoint: JoinPoint?) {
			with(target) {
				// start_app dismisses and then reports true, and exit_app dismisses and then
				// reports false. A null view or any other id does nothing.
				when (v?.id) {
					R.id.start_app -> dismissWith { xPopupCallback?.invoke(true) }
					R.id.exit_app -> dismissWith { xPopupCallback?.invoke(false) }
				}
			}
		}
	}
}
