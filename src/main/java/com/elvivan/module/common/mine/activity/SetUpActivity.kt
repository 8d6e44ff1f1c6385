/*
 * Settings screen built on a Hilt-generated base with SettingsPresenter, acting as the
 * SettingsContract.View. showVersionInfo and cancelAccountSuccess are the View callbacks that pair
 * with the presenter's checkVersion and cancelAccount calls, both made from clicks here. onCreate
 * tags the page for tracking, registers click listeners and fills the rows' right-hand texts,
 * showing extra diagnostic rows in debug mode. Clicks pass through the SingleClick-annotated
 * onClick into the static onClickAroundBody, which dispatches by view id. Each row then opens an
 * agreement, asks the presenter for work, opens a confirm dialog, copies a row's text or navigates
 * away.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import contract.SettingsContract
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.hjq.toast.Toaster
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.databinding.ActivitySetUpBinding
import com.elvivan.module.common.mine.presenter.SettingsPresenter
import com.elvivan.module.common.track.TrackEventKeys
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup
import me.charity.core.aop.MessageXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.ex.navigateActivityAndFinish
import me.charity.core.net.HttpConfig
import app.navigation.navigateActivity
import org.aspectj.lang.JoinPoint

@Route(path = "/mine/SetUpActivity")
@AndroidEntryPoint
class SetUpActivity: Hilt_SetUpActivity<ActivitySetUpBinding, SettingsContract.View, SettingsPresenter>(), SettingsContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is added under the same rule as the pure mode screen: only when privacy is
        // not agreed and the user is not a VIP.
        if (!AppSettings.isPrivacyAgreed() && !AppSettings.isVipUser()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // The node tags events from this page with page_name "settings" along with the shared
        // referrer key map.
        Tracker.setPageTrackNode(
            this, PageTrackNode(
                this, TrackEventKeys.referrerKeyMap, Pair("page_name", "settings")
            )
        )

        setPageTitle("设置")

        // All fourteen clickable rows are registered here; buildTypName and hostUrl are not
        // listed, so tapping them never reaches onClick.
        setClickListeners(binding.userAgreement, binding.userPrivacy, binding.checkVersion,
                binding.userMobile, binding.logout, binding.logoff, binding.userToken, binding.pushDevice, binding.mobileOaid,
                binding.pureMode, binding.userAgent, binding.serviceIssueId, binding.layerCompany, binding.btnFaceBeian)

        binding.apply {

            checkVersion.setRightText("v${AppUtils.getAppVersionName()}")
            userMobile.setRightText(AppSettings.userMobile)

            // Token, service issue id, push id, user agent, build type and host rows become
            // visible only in debug mode. mobileOaid gets its text here, but its visibility is
            // left as the layout sets it.
            if (AppSettings.isDebugMode()) {
                userToken.apply {
                    visibility = View.VISIBLE
                    setRightText(HttpConfig.getUserToken2())
                }

                serviceIssueId.apply {
                    visibility = View.VISIBLE
                    setRightText(AppSettings.getServiceIssueId())
                }

                pushDevice.apply {
                    visibility = View.VISIBLE
                    // The push registration id is read from JPush at screen creation, so it
                    // reflects whatever JPush holds at that moment.
                    setRightText(JPushInterface.getRegistrationID(this@SetUpActivity))
                }

                userAgent.apply {
                    visibility = View.VISIBLE
                    setRightText(HttpConfig.userAgent)
                }

                mobileOaid.setRightText(DeviceIdentifier.getOAID(this@SetUpActivity))

                buildTypName.apply {
                    visibility = View.VISIBLE
                    setRightText("release")
                }

                hostUrl.apply {
                    visibility = View.VISIBLE
                    setRightText(HttpConfig.baseUrl)
                }
            }
        }

    }

    override fun showVersionInfo(appVersionBean: AppVersionBean) {
        // When isNewVersion is true, only the toast is shown and the method returns before the
        // update popup is built.
        if (appVersionBean.isNewVersion) {
            Toaster.show("已经是最新版本")
            return
        }

        // The update popup ignores back presses and outside touches and is destroyed on dismiss,
        // so each call builds a fresh one.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(AppUpdateXPopup(this).apply {
                setUpdateInfo(appVersionBean)
            })
            .show()
    }

    @SingleClick
    override fun onClick(v: View) {
        onClickAroundBody(this, v, null)
    }

    override fun cancelAccountSuccess() {
        navigateActivityAndFinish("/app/entrance/LoginActivity", null, true)
    }

    /**
     * Callers pass 1 for the user agreement and 2 for the privacy policy, sent as the "type"
     * extra.
     */
    private fun openAgreement(type: Int) {
        navigateActivity("/app/enrance/AgreementActivity", bundleOf(Pair("type", type)))
    }

    private fun showLogoutDialog() {
        val dialog = XPopup.Builder(this).isDestroyOnDismiss(true)
        val messageDialog = MessageXPopup(this).apply {
            setContent("提示", "确定退出登录吗？", "取消", "退出登录")
            // Only a true result opens the login screen; this activity is not finished here,
            // unlike in cancelAccountSuccess.
            setOnMessageClickListener {
                if (it) navigateActivity("/app/entrance/LoginActivity")
            }
        }

        dialog.asCustom(messageDialog).show()

    }

    private fun showLogoffDialog() {
        val dialog = XPopup.Builder(this).isDestroyOnDismiss(true)
        val messageDialog = MessageXPopup(this).apply {
            setContent("提示", "确定注销账户吗？", "取消", "注销账户")
            setOnMessageClickListener {
                // Confirming only asks the presenter to cancel the account; navigation waits for
                // the cancelAccountSuccess callback.
                if (it) presenter.cancelAccount()
            }
        }

        dialog.asCustom(messageDialog).show()

    }

    companion object {
        @JvmStatic
        fun onClickAroundBody(target: SetUpActivity?, v: View?, joinPoint: JoinPoint?) {
            // A null target or view returns silently, so no branch runs.
            if (target == null || v == null) return
            with(target) {
                when (v.id) {

                    R.id.user_agreement -> openAgreement(1)

                    R.id.user_privacy -> openAgreement(2)

                    R.id.check_version -> presenter.checkVersion()

                    R.id.user_mobile -> ""

                    R.id.logout -> showLogoutDialog()

                    R.id.logoff -> showLogoffDialog()

                    R.id.user_token -> {
                        // Each copy branch copies the row's current right-hand text, meaning the
                        // value shown on screen, and then confirms with a toast.
                        ClipboardUtils.copyText(binding.userToken.getRightText())
                        Toaster.show("已复制用户token")
                    }

                    R.id.service_issue_id -> {
                        ClipboardUtils.copyText(binding.serviceIssueId.getRightText())
                        Toaster.show("已复制服务端下发ID")
                    }

                    R.id.push_device -> {
                        ClipboardUtils.copyText(binding.pushDevice.getRightText())
                        Toaster.show("已复制推送设备标识")
                    }

                    R.id.user_agent -> {
                        ClipboardUtils.copyText(binding.userAgent.getRightText())
                        Toaster.show("已复制UserAgent")
                    }

                    R.id.mobile_oaid -> {
                        ClipboardUtils.copyText(binding.mobileOaid.getRightText())
                        Toaster.show("已复制OAID")
                    }

                    R.id.pure_mode -> {
                        // This branch and the two below use navigateActivityAndFinish, while the
                        // agreement and logout paths use navigateActivity.
                        navigateActivityAndFinish("/mine/PureModeActivity")
                    }

                    R.id.layer_company -> {
                        // The web view screen receives its page title and address as the "title"
                        // and "url" extras.
                        navigateActivityAndFinish("/mine/WebViewLoveActivity", bundleOf(
                            Pair("title", "备案查询"),
                            Pair("url", "https://beian.miit.gov.cn/")
                        ))
                    }

                    R.id.btn_face_beian -> {
                        navigateActivityAndFinish("/mine/ArthMeticActivity")
                    }
                }
            }
        }
    }
}
