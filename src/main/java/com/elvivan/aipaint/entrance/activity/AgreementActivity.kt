/*
 * Shows one of several agreement or guide web pages chosen by the injected type, setting the title
 * and loading HttpConfig.baseUrl plus a page path and a channel query. Types 1 to 3 also register
 * a page track node and post a show event before loading, and type 3 attaches the goodsId to a
 * custom track node. Screen capture is blocked with FLAG_SECURE unless either AppSettings check
 * allows it. loadAgreementUrl drives a progress bar from the web view's load progress.
 */
package com.elvivan.aipaint.entrance.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.elvivan.aipaint.databinding.ActivityAgreementBinding
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.track.TrackEventKeys
import com.elvivan.module.common.util.AppSettings
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.net.HttpConfig

@Route(path = "/app/enrance/AgreementActivity")
class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>() {
    /**
     * 字段由外部传入
     *
     * @type 协议类型 1-用户协议 2-隐私协议 3-自动续约
     */
    @JvmField
    @Autowired(name = "type")
    var type = 0
    /**
     * Passed as goodsId; only type 3 reads it, as a tracking parameter, and type 6, as the id
     * query value.
     */
    @JvmField
    @Autowired(name = "goodsId")
    var mBusinessId: String? = null
    /**
     * Defaults to the event used by types 1 and 2; only type 3 replaces it with the subscription
     * event.
     */
    private var mEventName = "private_protocol_show"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless either setting allows them
        if (!AppSettings.isCaptureAllowed() && !AppSettings.isCaptureExempt()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Type 0, the default when no extra is given, and any value outside 1 to 6 fall into the
        // empty branch, so no title is set and nothing loads.
        when (type) {
            1 -> {
                Tracker.setPageTrackNode(
                    this, PageTrackNode(
                        this, TrackEventKeys.referrerKeyMap,
                        "page_name" to "private_protocol"
                    )
                )
                mEventName = "private_protocol_show"
                Tracker.postTrack(this, mEventName)
                setTitle("用户协议")
                loadAgreementUrl(HttpConfig.baseUrl + "/useragreement?channel=" + HttpConfig.getPackageChannel2())
            }
            2 -> {
                Tracker.setPageTrackNode(
                    this, PageTrackNode(
                        this, TrackEventKeys.referrerKeyMap,
                        "page_name" to "private_protocol"
                    )
                )
                mEventName = "private_protocol_show"
                Tracker.postTrack(this, mEventName)
                setTitle("隐私政策")
                loadAgreementUrl(HttpConfig.baseUrl + "/rule?channel=" + HttpConfig.getPackageChannel2())
            }
            3 -> {
                Tracker.setPageTrackNode(
                    this, PageTrackNode(
                        this, TrackEventKeys.referrerKeyMap,
                        "page_name" to "subscribe_protocol"
                    )
                )
                mEventName = "subscribe_protocol_show"
                // Registers a fresh CustomTrackNode, fills its paramsMap with the goodsId, then
                // posts the event naming that node class.
                Tracker.setTrackNode(this, CustomTrackNode())
                Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
                    val map = mutableMapOf<String, String>()
                    // A null mBusinessId is stored as the text null, because Kotlin's toString on
                    // a nullable value gives that.
                    map["subscribe_paytype_goodsid"] = mBusinessId.toString()
                    paramsMap = map
                }
                Tracker.postTrack(this, mEventName, CustomTrackNode::class.java)
                setTitle("自动续费协议")
                loadAgreementUrl(HttpConfig.baseUrl + "/subscribeagreement?channel=" + HttpConfig.getPackageChannel2())
            }
            // Types 4 to 6 set only the title and the URL, with no tracking calls.
            4 -> {
                setTitle("用户使用协议")
                loadAgreementUrl(HttpConfig.baseUrl + "/goodsuseagreement?channel=" + HttpConfig.getPackageChannel2())
            }
            5 -> {
                setTitle("免责声明")
                loadAgreementUrl(HttpConfig.baseUrl + "/chatdisclaimers?channel=" + HttpConfig.getPackageChannel2())
            }
            6 -> {
                setTitle("新手教程")
                loadAgreementUrl(HttpConfig.baseUrl + "/chatnovicetutorial?channel=" + HttpConfig.getPackageChannel2() + "&id=" + mBusinessId)
            }

            else -> { }
        }
    }

    /**
     * Logs the URL, loads it in the binding's web view, and installs a chrome client that mirrors
     * load progress onto waitingProgress.
     */
    private fun loadAgreementUrl(url:String){
        LogUtils.i("协议url：$url")
        binding.webView.run {
            loadUrl(url)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    binding.waitingProgress.run {
                        // Below 100 the bar is shown with the reported value, so 40 shows it at
                        // 40. At 100 it is set full and hidden until a later load reports less.
                        if (newProgress < 100) {
                            visibility = View.VISIBLE
                            progress = newProgress
                        } else {
                            progress = 100
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
