/*
 * Stamps a JSON block of AIGC labelling data into a media file. Images get it in place, in the
 * EXIF UserComment tag. Videos get it as a comment tag in a copy that FFmpeg writes. Both methods
 * build the same AigcBean, wrap it in an AigcFatherBean and serialise it with Gson. The image
 * method needs API 29 because it uses the File constructor of ExifInterface.
 */
package com.elvivan.module.common.util

import android.media.ExifInterface
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.AigcBean
import com.elvivan.module.common.bean.AigcFatherBean
import java.io.File
import java.io.IOException

/**
 * 图片视频aigc元数据写入
 */
object AigcMetadataWriter {

    /**
     * 向图片文件写入元数据
     * Android10以上才可以使用
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun writeImageMetadata(
        file: File,
        producerName: String,
        userId: String,//用户ID
        propagator: String? = null,
    ) {
        // The producer id joins the producer name, the current time and the user id, and adds the
        // propagator only when it is non-empty. For example, P, u and null give P-<millis>-u,
        // while propagator x gives P-<millis>-u-x.
        val producerId = if(propagator.isNullOrEmpty()){
            "$producerName-${System.currentTimeMillis()}-$userId"
        }else {
            "$producerName-${System.currentTimeMillis()}-$userId-$propagator"
        }
        val propagateId = if(propagator.isNullOrEmpty()){
            "$userId-${System.currentTimeMillis()}"
        }else {
            "$userId-${System.currentTimeMillis()}-$propagator"
        }
        val aigcBean = AigcBean().apply {
            label = "1"
            contentProducer = producerName
            this.producelD = producerId
            this.contentPropagator = AppUtils.getAppPackageName()
            this.propagateID = propagateId
        }
        val fatherBean = AigcFatherBean().apply {
            this.aigc = aigcBean
        }
        try {
            // saveAttributes rewrites the file itself, so nothing is returned. An IOException is
            // printed and is not passed to the caller.
            val exif = ExifInterface(file)
            exif.setAttribute(ExifInterface.TAG_USER_COMMENT, GsonUtils.toJson(fatherBean))
            exif.saveAttributes()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 向视频文件写入元数据
     */
    @JvmStatic
    fun writeVideoMetadata(
        videoPath: String,
        producerName: String,
        userId: String,//用户ID
        propagator: String? = null,
    ): String {
        LogUtils.eTag("视频元数据写入","0000",videoPath)

        val videoFile = File(videoPath)

        // Removing the file name leaves the directory with its trailing slash. So /a/b/v.mp4 gives
        // /a/b/, and the output path is /a/b/<millis>_v.mp4, next to the input.
        val originFileName = videoPath.removeSuffix(videoFile.name)

        val newFilePath = originFileName + System.currentTimeMillis() + "_" + videoFile.name

        if(FileUtils.isFileExists(newFilePath)){
            FileUtils.delete(newFilePath)
        }
        LogUtils.eTag("视频元数据写入","1111",newFilePath)

        val producerId = if(propagator.isNullOrEmpty()){
            "$producerName-${System.currentTimeMillis()}-$userId"
        }else {
            "$producerName-${System.currentTimeMillis()}-$userId-$propagator"
        }
        val propagateId = if(propagator.isNullOrEmpty()){
            "$userId-${System.currentTimeMillis()}"
        }else {
            "$userId-${System.currentTimeMillis()}-$propagator"
        }
        val aigcBean = AigcBean().apply {
            label = "1"
            contentProducer = producerName
            this.producelD = producerId
            this.contentPropagator = AppUtils.getAppPackageName()
            this.propagateID = propagateId
        }
        val fatherBean = AigcFatherBean().apply {
            this.aigc = aigcBean
        }
        val metadataCommand = GsonUtils.toJson(fatherBean)

        val cmdArr = mutableListOf<String>()
        cmdArr.addAll(listOf("-i", videoPath))
        cmdArr.addAll(listOf("-metadata", "comment=${metadataCommand}"))
        // use_metadata_tags lets the MP4 muxer keep the custom comment key. map_metadata 0 carries
        // over the input's existing tags. codec copy remuxes the file without re-encoding, and the
        // output path must stay last.
        cmdArr.addAll(listOf("-movflags", "use_metadata_tags"))
        cmdArr.addAll(listOf("-map_metadata", "0"))
        cmdArr.addAll(listOf("-codec", "copy", newFilePath))
        val rc: Int = com.mobile.ffmpeg.FFmpeg.execute(
            cmdArr.toTypedArray()
        )
        // Exit code 0 returns the new copy and leaves the original in place. Any other code
        // returns the input path, so callers use the returned path either way.
        if(rc == 0){
            LogUtils.eTag("视频元数据写入","成功")
            return newFilePath
        }else{
            LogUtils.eTag("视频元数据写入","失败")
            return videoPath
        }
    }

}
