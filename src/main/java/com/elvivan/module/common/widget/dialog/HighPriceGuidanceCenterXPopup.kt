/*
 * Centered popup that offers a higher-priced package, with a guidance image, a minutes-and-seconds
 * countdown, a WeChat/Alipay choice, and a listener that receives the pay type with either null or
 * the guidance package id. setGuidance has to come before creation, because onCreate reads it. The
 * timer runs from onCreate until onDismiss cancels it. Clicks reach the static handleClick either
 * from onClick or through onClickAroundBody, which passes its JoinPoint along unchanged.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuidanceCenterBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.ClickTrace
import me.charity.core.ex.loadImage
import me.charity.core.ex.setGone
import org.aspectj.lang.JoinPoint

/**
 * 高价引导弹窗（居中）：引导图、限时倒计时、微信/支付宝选择；继续支付所选套餐，或改买引导的套餐
 */
class HighPriceGuidanceCenterXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

	private var binding: XpopupHighPriceGuidanceCenterBinding? = null
	private var guidance: HighPriceGuidanceBean? = null
	private var payType = 1
	private var countDownTimer: CountDownTimer? = null
	private var payClickListener: ((Int, Int?) -> Unit)? = null

	override fun getImplLayoutId(): Int = R.layout.xpopup_high_price_guidance_center

	override fun getMaxHeight(): Int = 0

	override fun getMaxWidth(): Int = 0

	fun setGuidance(bean: HighPriceGuidanceBean, payType: Int) {
		this.guidance = bean
		this.payType = payType
	}

	/** 支付方式与要买的套餐：null 为继续所选套餐，否则为引导的套餐 */
	fun setOnPayClickListener(block: ((Int, Int?) -> Unit)?) {
		this.payClickListener = block
	}

	@ClickTrace
	override fun onClick(v: View?) {
		handleClick(this, v, null)
	}

	override fun onCreate() {
		super.onCreate()
		val binding = XpopupHighPriceGuidanceCenterBinding.bind(popupImplView)
		this.binding = binding
		binding.guideImage.loadImage(guidance?.image)
		binding.startPayLifetimeCard.text = context.getString(R.string.high_price_guidance_switch, guidance?.goods_name)
		for (view in listOf(binding.xpopupClose, binding.wxPayLayout, binding.aliPayLayout, binding.startPay, binding.startPayLifetimeCard)) {
			view.setOnClickListener(this)
		}
		updatePayType()
		// count_down seconds are multiplied by 1000, so 90 becomes 90000. Without guidance the
		// value is 0.
		val timer = CountDownTimer(null, (guidance?.count_down ?: 0) * 1000, 1000)
		timer.setOnCountDownListener(object : CountDownTimer.TickListener {
			override fun onTick(millisUntilFinished: Long) {
				// Whole seconds are split into minutes and seconds for the string resource; for
				// example, 125900 ms gives 125 s, shown as 2 and 5.
				val seconds = millisUntilFinished / 1000
				binding.countDownText.text = context.getString(R.string.high_price_guidance_count_down, seconds / 60, seconds % 60)
			}

			override fun onFinish() {
				binding.countDownText.setGone(true)
			}
		})
		countDownTimer = timer
		timer.start()
	}

	private fun updatePayType() {
		binding?.wxPayLayout?.isSelected = payType == 1
		binding?.aliPayLayout?.isSelected = payType == 2
	}

	override fun onDismiss() {
		// Stops further ticks once the popup is dismissed.
		countDownTimer?.cancel()
		super.onDismiss()
	}

	companion object {

		/** Second name of the click body (HighPriceGuidanceClickClosure). */
		@JvmStatic
		fun onClickAroundBody(target: HighPriceGuidanceCenterXPopup, v: View?, joinPoint: JoinPoint?) {
			// Only forwards the call, and all behavior lives in handleClick.
			handleClick(target, v, joinPoint)
		}

		@JvmStatic
		fun handleClick(target: HighPriceGuidanceCenterXPopup, v: View?, joinPoint: JoinPoint?) {
			// A null view or an unknown id does nothing. Both pay buttons dismiss first and then
			// call the listener from dismissWith: continue sends null, and the switch sends the
			// guidance goods_id.
			when (v?.id) {
				R.id.xpopup_close -> target.dismiss()
				R.id.wx_pay_layout, R.id.ali_pay_layout -> {
					// The WeChat row sets 1 and the Alipay row sets 2, and then the selection is
					// redrawn.
					target.payType = if (v.id == R.id.wx_pay_layout) 1 else 2
					target.updatePayType()
				}
				// 继续支付所选套餐
				R.id.start_pay -> target.dismissWith { target.payClickListener?.invoke(target.payType, null) }
				// 改买引导的套餐
				R.id.start_pay_lifetime_card -> target.dismissWith {
					target.payClickListener?.invoke(target.payType, target.guidance?.goods_id)
				}
			}
		}
	}
}
