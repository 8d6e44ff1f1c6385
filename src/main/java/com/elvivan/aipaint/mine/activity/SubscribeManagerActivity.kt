/*
 * Hosts a web page for managing subscriptions and links that page to native screens. The page's
 * address comes from the WebsiteConfigBean injected from the "bean" extra. onCreate applies the
 * screenshot policy and sets the status bar style. It then closes the screen if no bean arrived,
 * and otherwise calls loadWebPage. loadWebPage builds the URL from the bean, the user token, the
 * avatar and a timestamp. It also wires a progress bar to page loading and registers named
 * handlers that the page calls to trigger native actions. Back presses step through web history
 * before the screen closes.
 */
package com.elvivan.aipaint.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.elvivan.aipaint.databinding.ActivitySubscribeManagerBinding
import com.elvivan.aipaint.mine.presenter.RefundStatusPresenter
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.elvivan.module.common.util.AppSettings
import contract.SubscribeManagerContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.ex.navigateActivityAndFinish
import me.charity.core.net.HttpConfig
import router.RouteNavigator

@AndroidEntryPoint
@Route(path = "/app/mine/SubscribeManagerActivity")
class SubscribeManagerActivity :
    Hilt_SubscribeManagerActivity<ActivitySubscribeManagerBinding, SubscribeManagerContract.SubscribeManagerView, RefundStatusPresenter>(),
    SubscribeManagerContract.SubscribeManagerView {

    @JvmField
    @Autowired(name = "bean")
    var mWebsiteConfigBean: WebsiteConfigBean? = null

    /**
     * Returns the inverse of the base class setting, and onCreate configures ImmersionBar itself.
     */
    override fun enableImmersionBar(): Boolean = !super.enableImmersionBar()

    /**
     * Opens the contact service screen and forwards the same bean under the "bean" key.
     */
    override fun openContactService(websiteConfigBean: WebsiteConfigBean) {
        RouteNavigator.navigateActivity(
            this, "/mine/ContactServiceActivity", bundleOf("bean" to websiteConfigBean)
        )
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of this window. Debug builds skip
        // it, as do builds whose settings allow screenshots.
        if (!AppSettings.isScreenshotAllowed() && !AppSettings.isDebugVersion()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        // Without a bean there is no URL to load, so the screen shows an error toast and closes.
        // The return is needed because finish does not stop the rest of onCreate.
        if (mWebsiteConfigBean == null) {
            Toaster.show("数据异常，请稍后再试")
            finish()
            return
        }
        loadWebPage()
    }

    private fun loadWebPage() {
        val websiteConfigBean = mWebsiteConfigBean ?: return
        // The current time in milliseconds is appended, so each load requests a different URL.
        val loadUrl = websiteConfigBean.url + "/?host_number=" +
                websiteConfigBean.host_number + "&token=" + HttpConfig.getUserToken2() +
                "&headimg=" + AppSettings.headImg() + "&timestamp=" + System.currentTimeMillis()
        // The token is masked so it does not reach the log output.
        LogUtils.d(loadUrl.replace(Regex("&token=[^&]*"), "&token=***"))
        val webView = binding.webView
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val progressBar = binding.waitingProgress
                // Any value below 100 shows the bar and updates it, and reaching 100 hides it.
                if (newProgress < 100) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                } else {
                    progressBar.progress = 100
                    progressBar.visibility = View.GONE
                }
            }
        }
        webView.settings.domStorageEnabled = true
        webView.loadUrl(loadUrl)

        // The page calls these handlers by name. handleGoBack reuses the back logic above.
        // handleTokenError opens login and finishes this screen. handleCustomerService asks the
        // presenter for refund status. handleGoSubscription opens the VIP center with orderFrom
        // set to "subscribe_manager".
        webView.registerHandler("handleGoBack") { _, _ ->
            onBackPressed()
        }
        webView.registerHandler("handleTokenError") { _, _ ->
            navigateActivityAndFinish("/app/entrance/LoginActivity", withFinish = true)
        }
        webView.registerHandler("handleCustomerService") { _, _ ->
            presenter.loadRefundStatus()
        }
        webView.registerHandler("handleGoSubscription") { _, _ ->
            RouteNavigator.route(
                webView, "/mine/VIPCenterActivity", bundleOf("orderFrom" to "subscribe_manager")
            )
        }
    }
}
