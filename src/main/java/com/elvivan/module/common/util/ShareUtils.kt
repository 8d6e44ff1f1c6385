package com.elvivan.module.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.UriUtils
import com.elvivan.module.common.bean.HomeRecycleViewBean
import java.io.File

/**
 * 系统分享：图片、多图、文件、视频（经 utilcode 的 FileProvider 交给其他应用）
 */
object ShareUtils {

    @JvmStatic
    fun shareImage(context: Context, path: String) {
        share(context, Intent.ACTION_SEND, "image/*", arrayListOf(path))
    }

    @JvmStatic
    fun shareImages(context: Context, paths: ArrayList<String>) {
        share(context, Intent.ACTION_SEND_MULTIPLE, "image/*", paths)
    }

    /** Labels each picture as AI-made by the work's engine before it leaves the app. */
    @JvmStatic
    fun shareImages(context: Context, paths: ArrayList<String>, sourceData: HomeRecycleViewBean?) {
        if (sourceData != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (path in paths) {
                AigcMetadataWriter.writeImageMetadata(
                    File(path), sourceData.ai_name ?: "", AppSettings.userId.toString(), sourceData.third_task_id
                )
            }
        }
        shareImages(context, paths)
    }

    @JvmStatic
    fun shareFiles(context: Context, paths: ArrayList<String>) {
        share(context, Intent.ACTION_SEND_MULTIPLE, "*/*", paths)
    }

    @JvmStatic
    fun shareVideo(context: Context, path: String) {
        share(context, Intent.ACTION_SEND, "video/*", arrayListOf(path))
    }

    private fun share(context: Context, action: String, type: String, paths: List<String>) {
        val uris = ArrayList<Uri>()
        for (path in paths) {
            UriUtils.file2Uri(File(path))?.let { uris.add(it) }
        }
        if (uris.isEmpty()) return
        val intent = Intent(action).setType(type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (action == Intent.ACTION_SEND) {
            intent.putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        val chooser = Intent.createChooser(intent, "分享到")
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
