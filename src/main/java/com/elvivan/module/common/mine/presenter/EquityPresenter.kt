/*
 * Redeems an equity code on the server and, for one push channel, refreshes the app's dynamic
 * launcher shortcuts before showing the redeemed equity. bindEquityChannel shows a loading
 * indicator and posts the code. A successful reply either goes straight to the view or starts a
 * chain of steps: fetching the shortcut list, downloading each shortcut's icon, then replacing
 * every dynamic shortcut. Each step ends in a handler that hides the loading indicator and shows
 * the equity info, so the view gets the info whether or not the shortcut steps succeed.
 * removeShortcut is a separate request that reports one shortcut id and ignores the outcome.
 */
package com.elvivan.module.common.mine.presenter

import android.content.pm.ShortcutInfo
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.common.util.ShortcutHelper
import com.elvivan.module.common.util.StoragePaths
import com.rxjava.rxlife.lifeOnMain
import app.contract.EquityContract
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp

class EquityPresenter @Inject constructor() : BasePresenter<EquityContract.EquityView>(),
    EquityContract.EquityPresenter {

    /**
     * 兑换权益码 - 推送到桌面
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun bindEquityChannel(equityCode: String, pushChannel: String?) {
        view.showLoading("请稍后")
        val uesEquity =
            RxHttp.postForm("/index/member/uesEquityCode")
                .add("code", equityCode)
                .add("coupon_type", pushChannel)
        // The reply is parsed into an EquityInfoBean and handled on the main thread while the
        // view's lifecycle is active; a failure here shows only an error toast and never shows
        // equity info.
        uesEquity.asParser(BaseResponseParser<EquityInfoBean>(
            typeOf<EquityInfoBean>().javaType
        ))
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe(
                { equityInfoBean ->
                    onEquityExchanged(pushChannel, equityInfoBean)
                },
                { throwable ->
                    onExchangeError(throwable)
                }
            )
    }

    private fun onEquityExchanged(pushChannel: String?, equityInfoBean: EquityInfoBean) {
        // Only a pushChannel equal to "3" takes the shortcut path; null, empty or any other value
        // shows the equity info at once.
        if (pushChannel != null && pushChannel.isNotEmpty() && pushChannel == "3") {
            updateShortcuts(equityInfoBean)
        } else {
            view.hideLoading()
            view.showEquityInfo(equityInfoBean)
        }
    }

    private fun onExchangeError(throwable: Throwable) {
        view.hideLoading()
        view.showToast(errorMessage(throwable))
    }

    private fun updateShortcuts(equityInfoBean: EquityInfoBean) {
        val updateShortcuts = RxHttp.get("/index/Member/updateShortcuts")
        updateShortcuts.asResponseList(ShortCutInfoBean::class.java)
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe(
                { shortcuts ->
                    onShortcutsLoaded(equityInfoBean, shortcuts)
                },
                { throwable ->
                    onUpdateShortcutsError(equityInfoBean, throwable)
                }
            )
    }

    private fun onShortcutsLoaded(equityInfoBean: EquityInfoBean, shortcuts: List<ShortCutInfoBean>) {
        downloadImages(shortcuts, equityInfoBean)
    }

    /**
     * If the shortcut list cannot be fetched, all existing dynamic shortcuts are removed, but the
     * redeemed equity is still shown.
     */
    private fun onUpdateShortcutsError(equityInfoBean: EquityInfoBean, throwable: Throwable) {
        view.hideLoading()
        ShortcutHelper.removeAllDynamicShortcuts(view.getContext())
        view.showEquityInfo(equityInfoBean)
    }

    /**
     * Builds one ShortcutInfo per bean, then clears and re-adds the whole dynamic set, so
     * shortcuts that are absent from the new list disappear.
     */
    private fun pushShortcuts(shortcuts: List<ShortCutInfoBean>, equityInfoBean: EquityInfoBean) {
        val shortcutInfoList = ArrayList<ShortcutInfo>()
        for (shortcutInfoBean in shortcuts) {
            val shortcutInfo = ShortcutHelper.createShortcutInfo(
                view.getContext(),
                shortcutInfoBean
            )
            shortcutInfoList.add(shortcutInfo)
        }
        ShortcutHelper.removeAllDynamicShortcuts(view.getContext())
        ShortcutHelper.addDynamicShortcuts(view.getContext(), shortcutInfoList)
        view.hideLoading()
        view.showEquityInfo(equityInfoBean)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun removeShortcut(shortCutId: String?) {
        val shortcutsUpUserStatus = RxHttp.postForm("/index/Member/shortcutsUpUserStatus")
            .add("id", shortCutId)
        // Both handlers are empty and there is no lifecycle binding, so neither the result nor an
        // error reaches the view.
        shortcutsUpUserStatus.asParser(BaseResponseParser<String>(typeOf<String>().javaType))
            .subscribe({ }, { })
    }

    /**
     * Starts one download for each shortcut that has an image URL, saving it to the shortcut icon
     * directory under the URL's file name. The target path is stored in imageDesPath on the same
     * beans that are later passed to pushShortcuts.
     */
    private fun downloadImages(shortcuts: List<ShortCutInfoBean>, equityInfoBean: EquityInfoBean) {
        val downloads = mutableListOf<Observable<String>>()
        for (shortcutInfoBean in shortcuts) {
            if (shortcutInfoBean.image_text.isNotEmpty()) {
                val path = StoragePaths.getShortCutIconDir() + StoragePaths.getFileName(
                    shortcutInfoBean.image_text
                )
                // Any earlier file at the target path is deleted first, so the download writes a
                // fresh copy.
                FileUtils.delete(path) //先删除文件，再下载
                shortcutInfoBean.imageDesPath = path
                val download =
                    RxHttp.get(shortcutInfoBean.image_text)
                        .asDownload(path)
                downloads.add(download)
            }
        }
        // The merged downloads run together and complete only after all of them have finished. If
        // no shortcut has an image, the list is empty, merge completes at once, and pushShortcuts
        // still runs. If any download fails, the error handler runs instead and the shortcuts are
        // left unchanged.
        Observable.merge(downloads)
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe(
                { percent ->
                    onImageDownloaded(percent)
                },
                { throwable ->
                    onDownloadError(equityInfoBean, throwable)
                },
                {
                    pushShortcuts(shortcuts, equityInfoBean)
                }
            )
    }

    private fun onImageDownloaded(percent: String) {
        // 单个下载结果无需处理
    }

    /**
     * A failed icon download skips the shortcut update but still hides the loading indicator and
     * shows the equity info.
     */
    private fun onDownloadError(equityInfoBean: EquityInfoBean, throwable: Throwable) {
        view.hideLoading()
        view.showEquityInfo(equityInfoBean)
    }
}
