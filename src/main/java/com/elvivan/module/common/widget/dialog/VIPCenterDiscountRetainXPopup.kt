/*
 * Retention popup for the VIP center. It shows a discount image, a countdown and a WeChat/Alipay
 * choice, and then either buys the retention package or lets the user leave. setRetainInfo must
 * come before creation, because onCreate reads the bean for the image and the countdown. Clicks go
 * from onClick to the private static handleClick, and both exits call their listener only after
 * dismissWith has closed the popup. onDismiss cancels the timer.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.databinding.XpopupVipCenterDiscountRetainBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.ClickTrace
import me.charity.core.ex.loadImage

/**
 * 会员中心挽留弹窗：挽留优惠图、限时倒计时、微信/支付宝选择；领取优惠即购买挽留套餐，关闭即离开页面
 */
class VIPCenterDiscountRetainXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

	private var binding: XpopupVipCenterDiscountRetainBinding? = null
	private var retain: VIPRetainBean? = null
	/**
	 * Starts at 1 and is replaced by the value given to setRetainInfo.
	 */
	private var payType = 1
	private var countDownTimer: CountDownTimer? = null
	private var startPayListener: ((Int, Int) -> Unit)? = null
	private var leaveListener: (() -> Unit)? = null

	override fun getImplLayoutId(): Int = R.layout.xpopup_vip_center_discount_retain

	override fun getMaxHeight(): Int = 0

	override fun getMaxWidth(): Int = 0

	fun setRetainInfo(bean: VIPRetainBean, payType: Int) {
		this.retain = bean
		this.payType = payType
	}

	/** 领取挽留优惠：支付方式与挽留套餐 */
	fun setOnStartPayClickListener(block: ((Int, Int) -> Unit)?) {
		this.startPayListener = block
	}

	/** 放弃优惠，离开页面 */
	fun setOnLeaveClickListener(block: (() -> Unit)?) {
		this.leaveListener = block
	}

	@ClickTrace
	override fun onClick(v: View?) {
		handleClick(this, v)
	}

	override fun onCreate() {
		super.onCreate()
		val binding = XpopupVipCenterDiscountRetainBinding.bind(popupImplView)
		this.binding = binding
		binding.retainImage.loadImage(retain?.image)
		for (view in listOf(binding.xpopupClose, binding.wxPayLayout, binding.aliPayLayout, binding.startPay)) {
			view.setOnClickListener(this)
		}
		updatePayType()
		// count_down seconds are multiplied by 1000, so 60 becomes 60000. Without retain info the
		// value is 0.
		val timer = CountDownTimer(null, (retain?.count_down ?: 0) * 1000, 10)
		timer.setOnCountDownListener(object : CountDownTimer.TickListener {
			override fun onTick(millisUntilFinished: Long) {
				// Shows minutes, seconds and hundredths of a second; for example, 59990 ms shows
				// 00, 59 and 99.
				binding.countDownMin.text = String.format("%02d", millisUntilFinished / 1000 / 60)
				binding.countDownSec.text = String.format("%02d", millisUntilFinished / 1000 % 60)
				binding.countDownMillis.text = String.format("%02d", millisUntilFinished % 1000 / 10)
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
		countDownTimer?.cancel()
		super.onDismiss()
	}

	companion object {

		@JvmStatic
		private fun handleClick(target: VIPCenterDiscountRetainXPopup, v: View?) {
			when (v?.id) {
				R.id.xpopup_close -> target.dismissWith { target.leaveListener?.invoke() }
				R.id.wx_pay_layout, R.id.ali_pay_layout -> {
					// The WeChat row sets 1 and the Alipay row sets 2.
					target.payType = if (v.id == R.id.wx_pay_layout) 1 else 2
					target.updatePayType()
				}
				R.id.start_pay -> target.dismissWith {
					// Without retain info the popup still closes, but no purchase is reported.
					target.retain?.let { target.startPayListener?.invoke(target.payType, it.goods_id) }
				}
			}
		}
	}
}
