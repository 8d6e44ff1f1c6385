/*
 * Shows the partner recruitment page with an invite QR code and handles two buttons: one saves the
 * code to the gallery and one opens the partner application screen. onCreate asks the presenter
 * for the code. Its url arrives in showQrCode, which loads it into imageQrCode and keeps it in
 * mQrCodeUrl. The save button checks that url first; then onTextAction renders the image view to a
 * bitmap and writes it to the gallery.
 */
package com.elvivan.module.common.mine.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityPartnerRecruitmentBinding
import com.elvivan.module.common.mine.presenter.QrCodePresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.GallerySaver
import com.hjq.toast.Toaster
import app.contract.QrCodeContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.ClickAspect
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.ex.loadImage
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 合伙人招募：招募海报、邀请二维码，保存二维码，联系我们（申请合作）。
 */
@AndroidEntryPoint
@Route(path = "/mine/PartnerRecruitmentActivity")
class PartnerRecruitmentActivity :
    Hilt_PartnerRecruitmentActivity<ActivityPartnerRecruitmentBinding, QrCodeContract.QrCodeView, QrCodePresenter>(),
    QrCodeContract.QrCodeView {

    /**
     * Null until showQrCode runs; the save button uses it to tell whether a code has arrived.
     */
    private var mQrCodeUrl: String? = null

    override fun isUseBindingLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.titleBar.setOnTitleBarListener(this)
        setOnClickListeners(mBinding.imgDownloadQrcode, mBinding.contractUs)
        presenter.refreshQrCode()
    }

    override fun showQrCode(qrcodeUrl: String?) {
        // Kept so that a save request is accepted once a url is known.
        mQrCodeUrl = qrcodeUrl
        mBinding.imageQrCode.loadImage(qrcodeUrl)
    }

    @SingleClick
    override fun onClick(v: View) {
        // A join point for this call is built and passed, with this method's SingleClick
        // annotation, to ClickAspect's aroundJoinPoint; onRecruitmentClick holds the per-view
        // handling.
        val clickJoinPoint = Factory.makeJP(ajc_tjp_0, this, this, v)
        val methodJoinPoint = PartnerRecruitmentClickClosure(arrayOf(this, v, clickJoinPoint)).linkClosureAndJoinPoint(69648)
        if (ajc_anno_0 == null) {
            // Reflection runs only on the first click; the annotation is then cached in the
            // companion.
            ajc_anno_0 = PartnerRecruitmentActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(SingleClick::class.java)
        }
        ClickAspect.aspectOf().aroundJoinPoint(methodJoinPoint, ajc_anno_0 as SingleClick)
    }

    /** 保存二维码到相册（需存储权限） */
    @Permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onTextAction(qrcodeUrl: String) {
        onTextActionBody(this, qrcodeUrl, null)
    }

    companion object {
        @JvmStatic
        fun onTextActionBody(target: PartnerRecruitmentActivity, qrcodeUrl: String, joinPoint: JoinPoint?) {
            with(target) {
                // The saved image is what imageQrCode draws at this moment, rendered from the
                // view, not a fresh download of the url.
                val bitmap = ImageUtils.view2Bitmap(mBinding.imageQrCode)
                // saved is false when no bitmap could be made, so the failure toast also covers
                // that case; the app name and the user id go along with the image.
                val saved = bitmap != null && GallerySaver.saveImage(
                    this, bitmap, AppUtils.getAppName(), AppSettings.userId.toString(), null
                )
                Toaster.show(if (saved) "二维码已保存到相册" else "保存失败")
            }
        }

        private var ajc_anno_0: Annotation? = null
        private val ajc_tjp_0: JoinPoint.StaticPart

        init {
            val factory = Factory("PartnerRecruitmentActivity.kt", PartnerRecruitmentActivity::class.java)
            ajc_tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick", "com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity",
                    "android.view.View", "v", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun onRecruitmentClick(activity: PartnerRecruitmentActivity, v: View, joinPoint: JoinPoint) {
            when (v.id) {
                R.id.img_download_qrcode -> {
                    val url = activity.mQrCodeUrl
                    // A null or empty url means the code has not arrived yet, so the user is told
                    // to wait instead of saving an empty view.
                    if (url.isNullOrEmpty()) {
                        Toaster.show("二维码加载中，请稍后")
                    } else {
                        activity.onTextAction(url)
                    }
                }
                R.id.contract_us -> activity.startActivity("/mine/ApplyPartnerActivity")
            }
        }

    }
}
