/*
 * Lets a user redeem an equity code, either typed into the input or passed in the launch or new
 * intent's extras. Each code goes to the presenter's bindEquityChannel. When the presenter calls
 * back showEquityInfo, a popup shows the result, and its button then closes the screen, returns a
 * result, or routes to the VIP center. Push channel "3" is handled apart from the others: it is
 * blocked once the campaign has ended, a shortcut is removed, and pushExtraParam picks the
 * button's action. Screen capture is blocked unless settings allow it or whitelist it.
 */
package com.elvivan.module.common.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.hjq.toast.Toaster
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.databinding.ActivityEquityCodeCenterBinding
import com.elvivan.module.common.mine.presenter.EquityPresenter
import com.elvivan.module.common.track.TrackEventKeys
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.OpenEquityXPopup
import com.lxj.xpopup.XPopup
import app.contract.EquityContract.EquityView
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Param
import me.charity.core.aop.SingleClick
import router.RouteNavigator
import java.math.BigDecimal

@AndroidEntryPoint
@Route(path = "/mine/EquityCodeCenterActivity")
class EquityCodeCenterActivity :
    Hilt_EquityCodeCenterActivity<ActivityEquityCodeCenterBinding, EquityView, EquityPresenter>(),
    EquityView {
    /**
     * ARouter injects this from the route extra of the same name, and a non-empty value is bound
     * in onCreate without user input.
     */
    @JvmField
    @Autowired(name = "equityCode")
    @Param
    var mEquityCode: String? = null

    @JvmField
    @Autowired(name = "pushChannel")
    @Param
    var mPushChannel: String? = null

    @JvmField
    @Autowired(name = "pushExtraParam")
    @Param
    var mPushExtraParam: String? = null

    @JvmField
    @Autowired(name = "pushExtraParam1")
    @Param
    var mPushExtraParam1: String? = null

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // All four fields are overwritten from the new intent, so an extra missing there resets
        // its field to null instead of keeping the previous value.
        intent ?: return
        mEquityCode = intent.getStringExtra("equityCode")
        mPushChannel = intent.getStringExtra("pushChannel")
        mPushExtraParam = intent.getStringExtra("pushExtraParam")
        mPushExtraParam1 = intent.getStringExtra("pushExtraParam1")
        if (!mEquityCode.isNullOrEmpty()) {
            // A channel "3" code is not sent to the presenter once the push campaign has ended;
            // the user only sees a toast.
            if (AppSettings.isPushCampaignEnded() && mPushChannel == "3") {
                Toaster.show("当前活动已经结束了哟~")
            } else {
                mPresenter.bindEquityChannel(mEquityCode!!, mPushChannel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when capture is neither allowed nor whitelisted for this
        // device.
        if (!AppSettings.isScreenCaptureAllowed() && !AppSettings.isCaptureWhitelisted()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, TrackEventKeys.referrerKeyMap, "page_name" to "equity_code")
        )
        setPageTitle("权益码")
        // openEquity is the only view given this listener here, so onClick treats every click as a
        // redeem request.
        setClickListeners(mBinding.openEquity)
        if (!mEquityCode.isNullOrEmpty()) {
            if (AppSettings.isPushCampaignEnded() && mPushChannel == "3") Toaster.show(
                "当前活动已经结束了哟~"
            )
            else mPresenter.bindEquityChannel(mEquityCode!!, mPushChannel)
        }
    }

    override fun showEquityInfo(equityInfoBean: EquityInfoBean) {
        if (!mPushChannel.isNullOrEmpty() && mPushChannel == "3") {
            // For channel "3", the shortcut identified by pushExtraParam1 is removed before the
            // popup appears.
            mPresenter.removeShortcut(mPushExtraParam1)
        }
        val openEquityXPopup = OpenEquityXPopup(this)
        openEquityXPopup.setEquityInfo(equityInfoBean)
        openEquityXPopup.setOnEquityClickListener {
            if (!mPushChannel.isNullOrEmpty() && mPushChannel == "3") {
                // Push extra param decides: close, return a result to the caller, or open the VIP center
                when (mPushExtraParam) {
                    "1" -> {
                        finish()
                    }

                    "2" -> {
                        // The caller gets RESULT_OK with an empty intent, carrying no code or
                        // equity data.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }

                    else -> {
                        openVipCenter()
                    }
                }
            } else {
                // Because && binds tighter than ||, a positive discount_rate or a non-null
                // discount_price above zero opens the VIP center. For example, rate 0 with price
                // 0.00 compares equal to zero, so the user gets the success toast instead.
                if (equityInfoBean.discount_rate > 0 || equityInfoBean.discount_price != null &&
                    equityInfoBean.discount_price!!.compareTo(BigDecimal.ZERO) > 0
                ) {
                    openVipCenter()
                } else {
                    Toaster.show("领取成功")
                    finish()
                }
            }

        }
        // Each showEquityInfo call builds a fresh popup, and it is destroyed when dismissed.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(openEquityXPopup)
            .show()
    }


    @SingleClick
    override fun onClick(v: View) {
        mBinding.equityInput.text.let {
            // An empty or null input shows a prompt, and nothing is sent to the presenter.
            if (it.isNullOrEmpty()) {
                Toaster.show("请输入权益码")
            } else {
                // The typed code is bound with whatever push channel the intent supplied, so
                // channel-specific handling in showEquityInfo also applies to manual entry.
                mPresenter.bindEquityChannel(
                    mBinding.equityInput.text.toString(),
                    mPushChannel
                )
            }
        }
    }

    private fun openVipCenter() {
        RouteNavigator.navigate(
            this,
            "/mine/VIPCenterActivity",
            bundleOf("orderFrom" to "mine"),
            true
        )
    }
}
