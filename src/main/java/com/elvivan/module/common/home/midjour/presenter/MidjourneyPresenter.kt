/*
 * Runs the painting screen's network calls: it checks prompts, loads shape, style, tag, tip and
 * user-level data, and uploads a reference image and has it checked. Each call posts or gets one
 * endpoint through RxHttp, switches to the main thread bound to the view's lifecycle, and passes
 * the result or a null or error message back to the view. The image path is the only chained flow:
 * the file is uploaded, then its returned URL goes to checkImage, which decides whether the view
 * gets onImageChecked.
 */
package com.elvivan.module.common.home.midjour.presenter

import me.charity.core.base.mvp.view
import me.charity.core.base.mvp.proxyView
import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.bean.MjStyleBean
import com.elvivan.module.common.bean.PaintTagBean
import com.elvivan.module.common.bean.TipsNewBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.OssUploader
import com.rxjava.rxlife.life
import com.rxjava.rxlife.RxLife
import contract.MidjourneyContract
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.util.concurrent.TimeUnit

class MidjourneyPresenter @Inject constructor() : BasePresenter<MidjourneyContract.View>(), MidjourneyContract.Presenter {

    /**
     * Empty or null content stops here with a toast and sends no request; on success the response
     * body is ignored and only onPromptChecked is called.
     */
    override fun checkPrompt(content: String?) {
        if (TextUtils.isEmpty(content)) {
            Toaster.show("提示词不能为空")
            return
        }
        // Loading is shown before the request, and both the success and error branches hide it
        // again.
        view.showLoading("")
        RxHttp.postForm("/index/sensitiveword/check_painting_prompt")
            .add("content", content)
            .asResponse(String::class.java)
            .to(RxLife.toMain<String>(view.lifecycleProvider()))
            .subscribe({
                view.hideLoading()
                view.onPromptChecked()
            }, {
                view.hideLoading()
                view.showError(it.errorMessage)
            })
    }

    override fun loadShapeList() {
        RxHttp.postForm("/index/painting_new/image_shape_mj_list")
            .asResponseList(HaoFuBean::class.java)
            .retry(3)
            .to(RxLife.toMain<List<HaoFuBean>>(view.lifecycleProvider()))
            .subscribe({ view.setShapeList(it) }, { view.setShapeList(null) })
    }

    /**
     * Errors are swallowed; the level info is stored before onUserLevelUpdated so the view can
     * read the new value from AppSettings.
     */
    override fun loadUserLevel() {
        RxHttp.postForm("/index/painting/get_user_level_info")
            .asResponse(UserLevelInfo::class.java)
            .retry(3)
            .to(RxLife.toMain<UserLevelInfo>(view.lifecycleProvider()))
            .subscribe({
                AppSettings.saveUserLevelInfo(it)
                view.onUserLevelUpdated()
            }, {
            })
    }

    override fun loadMjStyles() {
        // doOnSubscribe and doFinally sit above retry(3), so showLoading and hideLoading can run
        // once for each of up to four attempts, not just once per call.
        val observable: Observable<List<MjStyleBean>> = RxHttp.postForm("/index/painting/get_mj_style_category")
            .asResponseList(MjStyleBean::class.java)
            .doOnSubscribe { proxyView.showLoading("") }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { proxyView.hideLoading() }
            .retry(3)
        observable.life(proxyView.lifecycleProvider())
            .subscribe(
                { proxyView.setStyleList(it) },
                { proxyView.setStyleList(null) }
            )
    }

    override fun loadPaintTags(group: String, from: Int) {
        RxHttp.postForm("/index/painting_new/get_painting_tag")
            .add("group", group)
            .add("form", from)
            .asResponse(PaintTagBean::class.java)
            .retryWhen { throwableObservable -> throwableObservable.delay(5, TimeUnit.SECONDS) }
            .to(RxLife.toMain<PaintTagBean>(view.lifecycleProvider()))
            .subscribe { proxyView.setPaintTags(it) }
    }


    override fun uploadReferenceImage(file: File?, isFrom: String?) {
        // A missing file ends the call with a toast, and that check is what lets file!! below go
        // through.
        if (!FileUtils.isFileExists(file)) {
            Toaster.show("参考图片素材有误，请确认后重新上传")
            return
        }

        OssUploader.getInstance().uploadAsync(
            file!!.absolutePath, object : OssUploader.UrlUploadCallback {
                override fun onStart() {
                    // This loading message stays up through the later image check; it is hidden in
                    // onFailed or in checkImage's result.
                    view.showLoading("验证上传照片的合规性")
                }

                override fun onFailed(message: String) {
                    // The UI work in this failure callback is posted to the main thread with
                    // runOnUiThread.
                    ThreadUtils.runOnUiThread {
                        view.hideLoading()
                        Toaster.show("图片上传失败，请稍后重试")
                    }
                }

                override fun onSuccess(url: String) {
                    // A successful upload does not finish the flow: the URL is sent on to the
                    // server check, and the view hears nothing until that result comes back.
                    checkImage(file, url, isFrom)
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {}
            })
    }

    override fun loadFalseInfo(waterfallId: Int, tagId: Int, freeType: Int) {
        view.showLoading("")
        RxHttp.postForm("/index/painting_new/get_false_info")
            .add("waterfall_id", waterfallId)
            .add("tag_id", tagId)
            .add("free_type", freeType)
            .asResponse(FalseInfoBean::class.java)
            .to(RxLife.toMain<FalseInfoBean>(view.lifecycleProvider()))
            .subscribe({
                proxyView.hideLoading()
                // freeType is passed back with the result so the view knows which free type the
                // info was loaded for.
                proxyView.setFalseInfo(it, freeType)
            }, {
                proxyView.hideLoading()
                proxyView.showError(it.errorMessage)
            })
    }

    override fun loadRandomTips() {
        RxHttp.get("/index/painting/get_random_tips_mj")
            .asResponse(TipsNewBean::class.java)
            .retryWhen { throwableObservable -> throwableObservable.delay(5, TimeUnit.SECONDS) }
            .to(RxLife.toMain<TipsNewBean>(view.lifecycleProvider()))
            .subscribe({ view.showRandomTips(it) }, { view.showRandomTips(null) })
    }

    private fun checkImage(file: File, url: String, isFrom: String?) {
        // The uploaded image URL, not the local file, is what the server checks.
        RxHttp.postForm("/index/Paintingtemplate/image_check")
            .add("image", url)
            .asString()
            .to(RxLife.toMain<String>(view.lifecycleProvider()))
            .subscribe({
                view.hideLoading()
                // the body arrives as a plain string, so the success flag is read here
                val bean = Gson().fromJson(it, BaseBean::class.java)
                // A rejected image shows the server's message and stops, so onImageChecked is
                // never called for it.
                if (!bean.isSuccess) {
                    Toaster.show(bean.message)
                    return@subscribe
                }
                view.onImageChecked(file, url, isFrom)
            }, {
                view.hideLoading()
                // Transport errors are shown as a toast here, not through the view's showError.
                Toaster.show(it.errorMessage)
            })
    }

}
