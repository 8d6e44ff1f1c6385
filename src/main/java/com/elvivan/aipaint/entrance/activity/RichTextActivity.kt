/*
 * Shows one of several agreement or help texts as HTML, chosen by the routed type extra. onCreate
 * picks the tracking setup, page title and presenter request for that type. The presenter later
 * calls showRichText with the loaded content, which RichText renders into the view binding. The
 * cache setup in onCreate pairs with the recycle in onDestroy.
 */
package com.elvivan.aipaint.entrance.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.TrackNode
import com.elvivan.aipaint.databinding.ActivityRichTextBinding
import com.elvivan.aipaint.entrance.presenter.AgreementPresenter
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.RichTextBean
import com.elvivan.module.common.track.TrackEventKeys
import com.elvivan.module.common.util.AppSettings
import com.zzhoujay.richtext.RichText
import contract.AgreementContract
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/entrance/UserAgreementActivity")
@AndroidEntryPoint
class RichTextActivity : Hilt_RichTextActivity<ActivityRichTextBinding?, AgreementContract.AgreementView, AgreementPresenter>(),
    AgreementContract.AgreementView {
    /**
     * Selects the content in onCreate by presenter call: 1 user agreement, 2 privacy policy, 3
     * auto-renew agreement, 4 VIP use agreement, 5 question detail. Any other value, including the
     * default 0, sets no title and loads nothing.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 0
    /**
     * Read only by type 5, which passes it to getQuestionDetail.
     */
    @JvmField
    @Autowired(name = "questionId")
    var questionId = 0

    /**
     * Event name posted for types 1 and 4. Type 3 replaces it, and type 4 posts the initial value
     * unchanged.
     */
    private var mEventName = "private_protocol_show"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots are blocked unless the user is a VIP or logged in
        if (!AppSettings.isVip() && !AppSettings.isLogin) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Sets up RichText's cache directory before any content arrives through showRichText.
        RichText.initCacheDir(this)
        when (type) {
            1 -> {
                Tracker.setPageTrackNode(this, PageTrackNode(this, TrackEventKeys.referrerKeyMap, "page_name" to "private_protocol"))
                mEventName = "private_protocol_show"
                Tracker.postTrack(this, mEventName)
                setPageTitle("用户协议")
                presenter.getUserAgreement()
            }

            2 -> {
                Tracker.setPageTrackNode(this, PageTrackNode(this, TrackEventKeys.referrerKeyMap, "page_name" to PRIVATE_PROTOCOL))
                mEventName = "private_protocol_show"
                Tracker.postTrack(this, PRIVATE_PROTOCOL_SHOW)
                setPageTitle("隐私政策")
                presenter.getPrivacyPolicy()
            }

            3 -> {
                Tracker.setPageTrackNode(this, PageTrackNode(this, TrackEventKeys.referrerKeyMap, "page_name" to SUBSCRIBE_PROTOCOL))
                mEventName = SUBSCRIBE_PROTOCOL_SHOW
                // Attaches a CustomTrackNode so that the update and the post below, both keyed by
                // its class, act on it.
                Tracker.setTrackNode(this, CustomTrackNode())
                Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
                    val params: MutableMap<String, String> = LinkedHashMap()
                    // Calling toString on a null goodsId yields the text "null", so this param is
                    // always present.
                    params["subscribe_paytype_goodsid"] = mGoodsId.toString()
                    paramsMap = params
                }
                Tracker.postTrack(this, mEventName, CustomTrackNode::class.java)
                setPageTitle("自动续费协议")
                presenter.getAutoRenewAgreement()
            }

            4 -> {
                // Type 4 sets no page track node and reports the initial event name.
                Tracker.postTrack(this, mEventName)
                setPageTitle("用户使用协议")
                presenter.getVipUseAgreement()
            }

            5 -> {
                // Type 5 posts no tracking event.
                setPageTitle("使用说明")
                presenter.getQuestionDetail(questionId)
            }
        }
    }

    @JvmField
    @Autowired(name = "goodsId")
    var mGoodsId: String? = null

    override fun showRichText(richTextBean: RichTextBean) {
        // Null or empty content leaves the view unchanged.
        if (richTextBean.content.isNullOrEmpty()) {
            return
        }
        // Double quotes become single quotes before parsing, so <img src="a.png"> turns into <img
        // src='a.png'>. binding!! throws if the binding is not set.
        val content = richTextBean.content!!.replace("\"", "'")
        RichText.fromHtml(content).into(binding!!.richTextView)
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.recycle()
    }

    companion object {
        private const val PRIVATE_PROTOCOL_SHOW = "private_protocol_show"
        private const val SUBSCRIBE_PROTOCOL_SHOW = "subscribe_protocol_show"
        private const val SUBSCRIBE_PROTOCOL = "subscribe_protocol"
        private const val PRIVATE_PROTOCOL = "private_protocol"
    }
}
