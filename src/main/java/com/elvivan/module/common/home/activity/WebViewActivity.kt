/*
 * Hosts a routed web page that opens with a URL, an optional title and a diversion ad id, and
 * connects that page to native sharing and downloads. onCreate checks the URL and may set up ad
 * tracking. initWebView then loads the page with token, id and timestamp query parameters and
 * registers three page handlers. Those handlers either open a share popup that sends a WeChat
 * web-page share, or set downloadFileType and pass a file URL to the presenter. The presenter
 * reports back through downloadStart, downloadProgress, downloadSuccess and downloadFailed, which
 * drive the waiting popup and branch on downloadFileType to save a video or install an APK.
 */
package com.elvivan.module.common.home.activity

import contract.WebViewContract
import app.mivaria.ShareCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.TrackNode
import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.databinding.ActivityWebiewBinding
import com.elvivan.module.common.home.presenter.FaceVideoPresenter
import com.elvivan.module.common.track.TrackEventKeys
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.GallerySaver
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import wechat.WxShareInfo
import wechat.WxShareManager
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.net.HttpConfig
import me.charity.core.util.ImageLoader
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import java.io.IOException
import java.lang.annotation.Annotation

@AndroidEntryPoint
@Route(path = "/art/WebViewActivity")
class WebViewActivity : Hilt_WebViewActivity<ActivityWebiewBinding, WebViewContract.View, FaceVideoPresenter>(), WebViewContract.View {

    /**
     * Page title bound to the route parameter webTitle; when it is null or empty, the loaded
     * page's own title is used in onReceivedTitle.
     */
    @JvmField
    @Autowired(name = "webTitle")
    var mWebTitle: String? = null

    /**
     * Target URL bound to the route parameter webUrl; onCreate closes the activity at once if it
     * is null or empty.
     */
    @JvmField
    @Autowired(name = "webUrl")
    var mWebUrl: String? = null

    /**
     * Diversion ad id bound to the route parameter diversionADId; a value above 0 turns on page
     * tracking, and the value is always sent to the page as the id query parameter, so 0 is sent
     * when it is absent.
     */
    @JvmField
    @Autowired(name = "diversionADId")
    var mDiversionADId: Long = 0

    /**
     * Share text from the last shareVideo call; it is copied to the clipboard only after the video
     * has been saved to the gallery.
     */
    private var mShareCopyWriting = ""

    /** 下载文件类型 1 分享视频到朋友圈 2 下载 APK */
    private var downloadFileType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window; it is applied only
        // when neither debug mode nor the test environment is set.
        if (!AppSettings.isDebugMode() && !AppSettings.isTestEnvironment()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Without a URL there is nothing to load, so the activity finishes and returns before
        // tracking or the web view is set up.
        if (mWebUrl.isNullOrEmpty()) {
            Toaster.show("数据异常，请稍后再试")
            finish()
            return
        }
        if (mDiversionADId > 0) {
            // Ad tracking is attached only for pages opened with a positive ad id; the
            // CustomTrackNode set here is the node the startDownload handler later updates and
            // posts from.
            Tracker.setPageTrackNode(
                this, PageTrackNode(
                    this, TrackEventKeys.referrerKeyMap, "page_name" to "web_trans_ad"
                )
            )
            Tracker.setTrackNode(this, CustomTrackNode())
        }
        // An empty title is used when none was passed, so the page's title can replace it once
        // received.
        setPageTitle(mWebTitle ?: "")
        initWebView()
    }

    /**
     * Passed to every WeChat share; success, cancel and failure are all ignored, so this activity
     * gives no feedback on the share result.
     */
    private val mIShareCallback: ShareCallback = object : ShareCallback {
        override fun onSuccess() {}
        override fun onCancel() {}
        override fun onFailed(errorCode: Int, errorMessage: String?) {}
    }

    /**
     * Builds the share on a cached background thread because the thumbnail is loaded
     * synchronously, then starts the share on the UI thread. A platform value of 2 marks a
     * timeline share, and any other value shares to a chat. The thumbnail is requested at 50 by 50
     * and sent as bytes.
     */
    private fun shareInBackground(platform: Int, bean: ShareInfoBean) {
        ThreadUtils.getCachedPool().execute {
            val bitmap = ImageLoader
                .loadBitmapSizedSync(this@WebViewActivity, bean.img, 50, 50)
            val wxShareInfo = WxShareInfo()
            wxShareInfo.setAppId("YOUR_WECHAT_APP_ID")
            wxShareInfo.setShareType(1)
            wxShareInfo.setTitle(bean.title)
            wxShareInfo.setDescription(bean.content)
            wxShareInfo.setWebpageUrl(bean.url)
            wxShareInfo.setThumbData(ImageUtils.bitmap2Bytes(bitmap))
            wxShareInfo.setTimeline(platform == 2)

            ThreadUtils.runOnUiThread {
                WxShareManager.startShare(
                    this@WebViewActivity,
                    wxShareInfo,
                    mIShareCallback
                )
            }
        }
    }

    /**
     * Created on first use and reused for every later download, so progress updates always reach
     * the popup that is on screen.
     */
    private var mExportWaitingXPopup: ExportWaitingXPopup? = null
    private fun showExportPopup() {
        if (mExportWaitingXPopup == null) {
            mExportWaitingXPopup = ExportWaitingXPopup(this)
        }
        // A second downloadStart while the popup is visible does nothing, so the progress of the
        // running download is not reset.
        if (mExportWaitingXPopup!!.isShow) return
        mExportWaitingXPopup!!.setProgress(0)
        mExportWaitingXPopup!!.setMessageContent("正在下载，请稍后")
        // The popup cannot be closed by touching outside or pressing back; it goes away only when
        // downloadSuccess or downloadFailed dismisses it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(mExportWaitingXPopup)
            .show()
    }

    private fun initWebView() {
        val webView = binding.webView
        // Picks the joiner for the extra parameters. For page?a=1 it is '&', giving
        // page?a=1&token=...; for a URL without '?' it is '?'.
        val separator = if (mWebUrl?.contains('?') == true) "&" else "?"
        // The current time is appended on each load, so every visit produces a different URL.
        webView.loadUrl("$mWebUrl${separator}token=${HttpConfig.userToken}&id=$mDiversionADId&timestamp=${System.currentTimeMillis()}")
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val progressBar = binding.waitingProgress
                // Shows the bar while loading and hides it once progress reaches 100.
                if (newProgress < 100) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                } else {
                    progressBar.progress = 100
                    progressBar.visibility = View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A passed-in title takes precedence; the page's own title is used only when none
                // was given.
                if (mWebTitle.isNullOrEmpty()) {
                    setPageTitle(title!!)
                }
            }
        }
        // The page asks for the share popup with a ShareInfoBean in JSON; empty data, or JSON that
        // does not parse to a bean, is ignored.
        webView.registerHandler("pullSharePopup") { data, _ ->
            if (data.isNullOrEmpty()) return@registerHandler
            GsonUtils.fromJson(
                data,
                ShareInfoBean::class.java
            )?.let { showShareXPopup(it) }
        }
        webView.registerHandler("shareVideo") { data, _ ->
            LogUtils.i(data)
            if (data.isNullOrEmpty()) return@registerHandler
            GsonUtils.fromJson(
                data,
                ShareInfoBean::class.java
            )?.let {
                // downloadFileType must be set before the request because startDownloadTask reads
                // it and every download callback branches on it. The content is kept as copy text,
                // and the fixed video URL from AppSettings is downloaded rather than anything in
                // data.
                downloadFileType = 1
                mShareCopyWriting = it.content
                requestDownloadPermission(AppSettings.vipCenterVideoUrl2)
            }
        }
        // Here data is the APK URL itself, not JSON.
        webView.registerHandler("startDownload") { data, _ ->
            if (data.isNullOrEmpty()) return@registerHandler
            // Tags the tracking node with the ad id and posts the download event before the
            // download starts.
            Tracker.updateTrackNode(webView, CustomTrackNode::class.java) {
                paramsMap = linkedMapOf(
                    "trans_ad_id" to mDiversionADId.toString()
                )
            }
            Tracker.postTrack(webView, "trans_ad_download", CustomTrackNode::class.java)
            // Type 2 makes the callbacks send progress back to the page and install the APK.
            downloadFileType = 2
            requestDownloadPermission(data)
        }
    }

    @Permissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Carries the two storage permissions in its annotation; its body only forwards to
     * startDownloadTask, which passes downloadFileType and the URL to the presenter.
     */
    private fun requestDownloadPermission(fileUrl: String?) {
        startDownloadTask(this, fileUrl, null)
    }

    /**
     * Forwards to openSharePopup; the SingleClick annotation sits on this method rather than on
     * the page handler.
     */
    @SingleClick
    private fun showShareXPopup(shareInfoBean: ShareInfoBean) {
        openSharePopup(this, shareInfoBean, null)
    }

    /**
     * Closes the waiting popup and reports the failure by type; for an APK, the page is also sent
     * '400' through handleDownloadProgress as the failure signal.
     */
    override fun downloadFailed() {
        mExportWaitingXPopup?.dismiss()
        when (downloadFileType) {
            1 -> Toaster.show("视频下载失败，请稍后再试")
            2 -> {
                Toaster.show("安装包下载失败，请稍后再试")
                binding.webView.callHandler("handleDownloadProgress", "400", null)
            }
        }
    }

    @Throws(IOException::class)
    override fun downloadSuccess(fileDesPath: String) {
        mExportWaitingXPopup?.dismiss()
        when (downloadFileType) {
            1 -> {
                // Saves the video to the gallery with the StableDiffusionAI name and the user id;
                // the share text is copied only when saving succeeds.
                if (GallerySaver.saveVideo(this, fileDesPath, "StableDiffusionAI", AppSettings.userId.toString())) {
                    Toaster.show("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")
                    ClipboardUtils.copyText(mShareCopyWriting)
                } else {
                    Toaster.show("视频下载失败，请稍后再试")
                }
            }

            2 -> {
                // A file that does not parse as an APK is handled like a failed download,
                // including the '400' sent to the page.
                val fileInfo = AppUtils.getApkInfo(fileDesPath)
                if (fileInfo == null) {
                    Toaster.show("安装包下载失败，请稍后再试")
                    binding.webView.callHandler("handleDownloadProgress", "400", null)
                } else {
                    // If that package is already installed, it is launched instead, and the page
                    // is not sent '100'.
                    if (AppUtils.isAppInstalled(fileInfo.getPackageName())) {
                        AppUtils.launchApp(fileInfo.getPackageName())
                        return
                    }
                    // Tells the page the download finished before handing the file to the system
                    // installer.
                    binding.webView.callHandler("handleDownloadProgress", "100", null)
                    AppUtils.installApp(fileDesPath)
                }
            }
        }
    }

    /**
     * Updates the popup for both types, but only APK downloads pass the value on to the page, as a
     * string such as '42'.
     */
    override fun downloadProgress(progress: Int) {
        mExportWaitingXPopup?.setProgress(progress)
        if (downloadFileType == 2) {
            binding.webView.callHandler("handleDownloadProgress", progress.toString(), null)
        }
    }

    override fun downloadStart() {
        showExportPopup()
    }

    /**
     * Back first walks the web view's history; only on its first page does the activity close,
     * with its exit transition.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finishAfterTransition()
        }
    }


    /**
     * Holds the download and share bodies as static functions that take the activity, plus
     * around-body aliases that call them. It also builds the static join point descriptors for
     * showShareXPopup and requestDownloadPermission once, when the companion is first initialized.
     */
    companion object {

        /** 下载（@Permissions 切面的原方法体） */
        @JvmStatic
        fun startDownloadTask(activity: WebViewActivity, fileUrl: String?, joinPoint: JoinPoint?) {
            // Runs in the activity's scope, so the presenter and downloadFileType are read from
            // that instance.
            with(activity) {
                presenter.downloadFile(downloadFileType, fileUrl)
            }
        }

        @JvmStatic
        fun textAroundBody(activity: WebViewActivity, fileUrl: String?, joinPoint: JoinPoint?) =
            startDownloadTask(activity, fileUrl, joinPoint)

        /** 分享弹窗（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun openSharePopup(activity: WebViewActivity, shareInfoBean: ShareInfoBean, joinPoint: JoinPoint?) {
            with(activity) {
                // The popup is destroyed on dismiss, so each call builds a fresh ShareXPopup; the
                // selected item value goes to shareInBackground as the platform.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(ShareXPopup(this).apply {
                        setThemeMode(false)
                        setOnShareItemClickListener { item ->
                            shareInBackground(item, shareInfoBean)
                        }
                    })
                    .show()
            }
        }

        @JvmStatic
        fun shareAroundBody(activity: WebViewActivity, shareInfoBean: ShareInfoBean, joinPoint: JoinPoint?) =
            openSharePopup(activity, shareInfoBean, joinPoint)

        private var requestDownloadPointcut: JoinPoint.StaticPart? = null

        private var showSharePointcut: JoinPoint.StaticPart? = null

        private fun initStaticParts() {
            // The factory is keyed to this source file name and class, and each makeSJP call
            // describes the execution of one method by its name, declaring class, parameter type,
            // parameter name and void return.
            val factory = Factory("WebViewActivity.kt", WebViewActivity::class.java)

            showSharePointcut =
                factory.makeSJP(
                    "method-execution", factory.makeMethodSig(
                        "12", "showShareXPopup", "com.elvivan.module.common.home.activity.WebViewActivity",
                        "com.elvivan.module.common.bean.ShareInfoBean", "shareInfoBean", "", "void"
                    ), 104
                )

            requestDownloadPointcut =
                factory.makeSJP(
                    "method-execution", factory.makeMethodSig(
                        "12", "requestDownloadPermission", "com.elvivan.module.common.home.activity.WebViewActivity",
                        "java.lang.String", "fileUrl", "", "void"
                    ), 235
                )
        }

        private var requestDownloadAnnotation: Annotation? = null

        private var showShareAnnotation: Annotation? = null

        /**
         * Fills both descriptors as soon as the companion is loaded, before any of the static
         * functions run.
         */
        init {
            initStaticParts()
        }

    }

}
