/*
 * Downloads a list of image URLs into a frames directory that is emptied first, and reports the
 * batch to a Callback with the directory path. In the main path, download builds one RxHttp
 * download per URL, each saved under its list index, and merges them. The subscription is bound to
 * the context's lifecycle on the main thread. A second path downloads items one by one and retries
 * failures into a temp directory. It counts successes and failures against size, so the callback
 * fires when the last item settles.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import java.io.File
import rxhttp.wrapper.param.RxHttp

/**
 * 图片下载工具类
 * 用于批量下载图片并保存到指定目录
 * 
 * @param context 上下文
 */
class ImageDownloader(context: Context) {
    
    /**
     * Number of requested images. The per-item path fires the callback once successCount plus
     * failedCount reaches it.
     */
    private var size = 0
    private val imageUrls: MutableList<String> = ArrayList()
    private var appContext: Context = context
    var callback: Callback? = null
    /**
     * Set by download. The handlers read it with !!, so download must run before any of them.
     */
    private var fileDir: String? = null
    private var successCount = 0
    private var failedCount = 0
    
    /**
     * 下载结果回调接口
     */
    interface Callback {
        fun onSuccess(path: String)
        fun onFailed(path: String)
    }

    /**
     * 准备目录：不存在则创建，存在则清空其中的文件
     * @param path 目录路径
     * @return 是否成功
     */
    fun prepareDirectory(path: String): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val directory = File(path)
        if (!directory.exists()) {
            // mkdir creates only the last path level, so this returns false if a parent directory
            // is missing.
            return directory.mkdir()
        } else {
            var deleteSuccess = true
            if (directory.isDirectory && directory.listFiles() != null) {
                for (file in directory.listFiles()) {
                    // The non-short-circuit and still tries to delete every remaining file after
                    // one fails. A non-empty subdirectory fails to delete and makes the result
                    // false.
                    deleteSuccess = deleteSuccess and file.delete()
                }
            }
            return deleteSuccess
        }
    }

    fun download(imagePaths: List<String>, callback: Callback?) {
        size = imagePaths.size
        this.callback = callback
        fileDir = StoragePaths.getPictureFramesDir()
        prepareDirectory(fileDir!!)
        val downloadObservables: MutableList<Observable<String>> = ArrayList()
        for (i in imagePaths.indices) {
            val imageUrl = imagePaths[i]
            // fileDir, the index and ".jpg" are joined with no separator added, so index 2 becomes
            // fileDir + "2.jpg".
            val filePath = fileDir + i + ".jpg"
            if (FileUtils.isFileExists(filePath)) {
                FileUtils.delete(filePath)
            }
            val downloadObservable = RxHttp
                .get(imageUrl)
                .asDownload(filePath)
                .retry(3)
            downloadObservables.add(downloadObservable)
        }
        val allImagesObservable = Observable.merge(downloadObservables)
        // onAllDownloaded runs only when every merged download completes. retry(3) resubscribes
        // up to three times; a download that still fails ends the merge and ignoreError calls
        // onFailed.
        allImagesObservable.lifeOnMain(appContext as LifecycleOwner)
            .subscribe(this::ignoreSuccess, this::ignoreError, this::onAllDownloaded)
    }

    private fun ignoreSuccess(downloadResult: String) {
        // No-op
    }

    private fun ignoreError(error: Throwable) {
        callback?.onFailed(fileDir!!)
    }

    private fun onAllDownloaded() {
        LogUtils.d("DownloadImagesUtils", "图片全部下载成功")
        callback?.onSuccess(fileDir!!)
    }

    private fun downloadToFile(imageUrl: String, index: Int) {
        val filePath = fileDir + index + ".jpg"
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }
        val downloadObservable = RxHttp
            .get(imageUrl)
            .asDownload(filePath)
        // appContext must implement LifecycleOwner, otherwise this cast throws ClassCastException.
        downloadObservable.lifeOnMain(appContext as LifecycleOwner)
            .subscribe(
                { result -> onItemSuccess(index, result) },
                { error -> onSingleError(imageUrl, index, error) }
            )
    }

    private fun onItemSuccess(index: Int, downloadResult: String?) {
        successCount++
        imageUrls[index] = downloadResult ?: ""
        // With size 3, the third event to finish decides the callback. If it is a success,
        // onSuccess fires here, even when an earlier item failed.
        if (successCount + failedCount == size) {
            callback?.onSuccess(fileDir!!)
        }
    }

    private fun onSingleError(imageUrl: String, index: Int, error: Throwable) {
        // The error itself is ignored. The item gets up to three more attempts.
        downloadWithRetry(imageUrl, index, 3)
    }

    private fun downloadWithRetry(imageUrl: String, index: Int, retryLeft: Int) {
        // retryLeft counts down 3, 2, 1. At 0 the item counts as failed, and onFailed fires if it
        // was the last item to settle.
        if (retryLeft == 0) {
            failedCount++
            if (successCount + failedCount == size) {
                callback?.onFailed(fileDir!!)
            }
            return
        }
        // Retries save under a name derived from the URL in the temp directory, not under the
        // index name in fileDir.
        val filePath = StoragePaths.getPictureTempDir() + StoragePaths.getFileName(imageUrl)
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }
        val downloadObservable = RxHttp
            .get(imageUrl)
            .asDownload(filePath)
        downloadObservable.lifeOnMain(appContext as LifecycleOwner)
            .subscribe(
                { result -> onRetryItemSuccess(index, result) },
                { error -> onRetryError(imageUrl, index, retryLeft - 1, error) }
            )
    }

    private fun onRetryItemSuccess(index: Int, downloadResult: String?) {
        successCount++
        imageUrls[index] = downloadResult ?: ""
        if (successCount + failedCount == size) {
            callback?.onSuccess(fileDir!!)
        }
    }

    private fun onRetryError(imageUrl: String, index: Int, retryLeft: Int, error: Throwable) {
        // retryLeft arrives here already decremented by the caller, which ends the recursion at
        // zero.
        downloadWithRetry(imageUrl, index, retryLeft)
    }
}
