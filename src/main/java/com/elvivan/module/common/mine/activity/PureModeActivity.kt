/*
 * Settings screen with two switches, notice push and ad switch, each backed by a persisted value
 * in AppSettings. The views' selected state shows those values: initView reads them when the
 * screen opens, and each click flips the stored value and reads it back into the view. Clicks
 * reach the static onClickBody through the SingleClick-annotated onClick, which passes the
 * activity as target and a null JoinPoint that the body never reads.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.Toaster
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityPureModeBinding
import com.elvivan.module.common.util.AppSettings
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseBindingActivity
import org.aspectj.lang.JoinPoint

@Route(path = "/mine/PureModeActivity")
class PureModeActivity : BaseBindingActivity<ActivityPureModeBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE, which blocks screenshots and screen recording of this window, is added only
        // when the user has neither agreed to privacy nor is a VIP.
        if (!AppSettings.isPrivacyAgreed() && !AppSettings.isVipUser()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        setPageTitle("个性化推荐设置")

        initView()
    }

    private fun initView() {
        setClickListeners(binding.noticePush, binding.adSwitch)

        // Selected state mirrors the stored setting, so the view reflects it every time the screen
        // opens.
        binding.noticePush.isSelected = AppSettings.isNoticePushOn()
        binding.adSwitch.isSelected = AppSettings.isAdSwitchOn()
    }

    @SingleClick
    override fun onClick(v: View) {
        onClickBody(this, v, null)
    }

    companion object {
        @JvmStatic
        fun onClickBody(target: PureModeActivity, v: View, joinPoint: JoinPoint?) {
            with(target) {
                when (v.id) {

                    R.id.notice_push -> {
                        // The flag is flipped and then read back rather than kept in a local, so
                        // the view shows what AppSettings reports after the write.
                        AppSettings.setNoticePushOn(!AppSettings.isNoticePushOn())
                        binding.noticePush.isSelected = AppSettings.isNoticePushOn()
                    }

                    R.id.ad_switch -> {
                        AppSettings.setAdSwitchOn(!AppSettings.isAdSwitchOn())
                        binding.adSwitch.isSelected = AppSettings.isAdSwitchOn()

                        // The restart notice is shown only when the value has just become true,
                        // not when it turns false.
                        if (AppSettings.isAdSwitchOn()){
                            Toaster.show("关闭广告功能将在重新启动APP后生效")
                        }
                    }
                }
            }
        }
    }
}
