/*
 * Downloads a file from a URL into app storage and reports start, progress, success or failure to
 * the bound web-view screen. The file type picks the target: type 1 writes a new timestamped MP4
 * in the video directory. Type 2 first checks for an APK already in the APK directory and, if one
 * is found, launches or installs it instead of downloading. Progress reaches the view through the
 * private callbacks.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import rxhttp.wrapper.entity.Progress
import contract.WebViewContract
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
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
        // A null or empty URL fails at once, so the view gets downloadFailed without any
        // downloadStart before it.
        if (fileUrl.isNullOrEmpty()) {
            view.downloadFailed()
            return
        }

        var filePath: String? = null
        when (fileType) {
            1 -> {
                //Mp4视频
                filePath = StoragePaths.getVideoDir() + "face_video_" + TimeUtils.getNowMills() + ".mp4"
                // Any file already at the generated path is removed so the download starts from an
                // empty target.
                if (FileUtils.isFileExists(filePath)) {
                    FileUtils.delete(filePath)
                }
            }
            2 -> {
                //APK文件
                filePath = StoragePaths.getApkDir() + File.separator + StoragePaths.getFileName(fileUrl)
                // The stored APK is reused only when the file exists and parses as a package, and
                // this check is what makes the non-null assertion below hold; a file that does not
                // parse falls through, is deleted and is downloaded again.
                if (FileUtils.isFileExists(filePath) && AppUtils.getApkInfo(filePath) != null) {
                    //APK文件已存在，提示安装
                    val fileInfo = AppUtils.getApkInfo(filePath)!!
                    // The package name read from the APK decides between opening the installed app
                    // and installing the file.
                    if (AppUtils.isAppInstalled(fileInfo.getPackageName())) {
                        //应用已安装
                        AppUtils.launchApp(fileInfo.getPackageName())
                    } else {
                        //进行安装
                        AppUtils.installApp(filePath)
                    }
                    // Returning here skips the download, so none of the view's download callbacks
                    // run.
                    return
                }
                //上面判定失败需要删除已存在的文件，重新下载
                FileUtils.delete(filePath)
            }
        }

        // downloadStart is sent before the request is built, so the view is ready before the first
        // progress callback.
        view.downloadStart()
        // Passing AndroidSchedulers.mainThread() to asDownload makes the progress lambda run on
        // the main thread; the success value is handed to the view unchanged.
        RxHttp.get(fileUrl)
            .asDownload(filePath!!, AndroidSchedulers.mainThread()) { onDownloadProgress(it) }
            .subscribe({ onDownloadSuccess(it) }, { onDownloadFailed(it) })
    }

    private fun onDownloadSuccess(s: String) {
        view.downloadSuccess(s)
    }

    /**
     * The cause is dropped, so the view only learns that the download failed.
     */
    private fun onDownloadFailed(e: Throwable) {
        view.downloadFailed()
    }

    private fun onDownloadProgress(progress: Progress) {
        // Only the progress value is forwarded; the other fields of Progress are not passed on.
        view.downloadProgress(progress.progress)
    }

}
