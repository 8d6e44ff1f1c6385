package com.elvivan.module.common.home.presenter

import download.DownloadProgress
import contract.WebViewContract
import com.blankj.utilcode.util.Ii1il_2
import com.blankj.utilcode.util.lIili_2
import com.blankj.utilcode.util.li11l_2
import com.elvivan.module.common.util.StoragePaths
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class FaceVideoPresenter @Inject constructor() : BasePresenter<WebViewContract.View>(), WebViewContract.Presenter {

    /**
     * 下载文件
     */
    override fun downloadFile(fileType: Int, fileUrl: String?) {
        if (fileUrl.isNullOrEmpty()) {
            view.downloadFailed()
            return
        }

        var filePath: String? = null
        when (fileType) {
            1 -> {
                //Mp4视频
                filePath = StoragePaths.videoDir + "face_video_" + Ii1il_2.iiIIIiI() + ".mp4"
                if (lIili_2.Ii1lIil(filePath)) {
                    lIili_2.delete(filePath)
                }
            }
            2 -> {
                //APK文件
                filePath = StoragePaths.apkDir + File.separator + StoragePaths.getFileName(fileUrl)
                if (lIili_2.Ii1lIil(filePath) && li11l_2.l1I11iil11(filePath) != null) {
                    //APK文件已存在，提示安装
                    val fileInfo = li11l_2.l1I11iil11(filePath)!!
                    if (li11l_2.Illl(fileInfo.subscribe())) {
                        //应用已安装
                        li11l_2.l111IiIl(fileInfo.subscribe())
                    } else {
                        //进行安装
                        li11l_2.l1ilIiiIii(filePath)
                    }
                    return
                }
                //上面判定失败需要删除已存在的文件，重新下载
                lIili_2.delete(filePath)
            }
        }

        view.downloadStart()
        RxHttp.get(fileUrl)
            .i1iliiIli(filePath, AndroidSchedulers.mainThread()) { onDownloadProgress(it) }
            .subscribe({ onDownloadSuccess(it) }, { onDownloadFailed(it) })
    }

    private fun onDownloadSuccess(s: String) {
        view.downloadSuccess(s)
    }

    private fun onDownloadFailed(e: Throwable) {
        view.downloadFailed()
    }

    private fun onDownloadProgress(progress: DownloadProgress) {
        view.downloadProgress(progress.getProgress())
    }

}
