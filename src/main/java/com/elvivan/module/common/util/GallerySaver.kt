/*
 * Saves bitmaps and video files into the shared DCIM folder, under a subfolder named after the
 * app's package, and picks the method by API level. Below Android Q, images are compressed to JPEG
 * and videos are copied as files under external storage, and then MediaScannerConnection is asked
 * to index them. From Q on, the public entry points first pass a temporary PNG or the video
 * through AigcMetadataWriter. They then insert a MediaStore row marked IS_PENDING, stream the
 * bytes into it, clear the flag and broadcast a scan request. The helpers catch exceptions in
 * their try blocks, print them and return false.
 */
package com.elvivan.module.common.util

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.OnScanCompletedListener
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.file.Files

object GallerySaver {

    /**
     * Returns false when the source file is missing or when insert yields no Uri. If an exception
     * is thrown after the row was created, the row is deleted so no partial entry is left behind.
     */
    private fun insertVideoToGallery(
        context: Context,
        outputPath: String,
        producerName: String,
        userId: String,
        taskId: String? = null
    ): Boolean {

        if (!FileUtils.isFileExists(outputPath)) {
            return false
        }

        val file = File(outputPath)
        val contentValues = ContentValues()
        val currentTimeMillis = System.currentTimeMillis()

        contentValues.put(MediaStore.Video.Media.TITLE, file.name)
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        contentValues.put(MediaStore.Video.Media.DATE_MODIFIED, currentTimeMillis)
        contentValues.put(MediaStore.Video.Media.DATE_ADDED, currentTimeMillis)
        contentValues.put(MediaStore.Video.Media.DATE_TAKEN, currentTimeMillis)
        contentValues.put(MediaStore.Video.Media.DURATION, getVideoDuration(file.absolutePath))
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, getMimeType(file.absolutePath))
        contentValues.put(
            MediaStore.Video.Media.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + context.packageName + File.separator + "Video"
        )
        // Keeps the new entry hidden from other apps while the bytes are being copied; the update
        // after the copy sets it back to 0.
        contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)

        var videoUri: Uri? = null
        var outputStream: OutputStream? = null
        var inputStream: FileInputStream? = null

        return try {
            videoUri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)

            if (videoUri == null) {
                contentValues.clear()
                false
            } else {
                // 获取输出流
                outputStream = context.contentResolver.openOutputStream(videoUri)
                // 复制文件内容到相册
                if (outputStream != null) {
                    inputStream = file.inputStream()
                    inputStream.copyTo(outputStream)
                }

                // The same ContentValues, still holding every column set above, are reused for the
                // update. The other columns are therefore written again with identical values,
                // alongside IS_PENDING=0.
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver.update(videoUri, contentValues, null, null)

                // 添加广播通知图库插入新视频
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, videoUri))

                true
            }
        } catch (e: Exception) {
            e.printStackTrace()

            videoUri?.let {
                context.contentResolver.delete(videoUri, null, null)
            }
            false
        } finally {
            // Runs on the success, null-Uri and exception paths alike, so both streams are closed
            // whichever way the try ends.
            contentValues.clear()
            outputStream?.close()
            inputStream?.close()
        }
    }

    /**
     * Returns the duration metadata string, which MediaMetadataRetriever reports in milliseconds.
     * It returns "0" when the path is null, setDataSource throws, or the key is absent.
     */
    private fun getVideoDuration(videoPath: String?): String {

        val mediaMetadataRetriever = MediaMetadataRetriever()
        if (videoPath == null) return "0"
        try {
            mediaMetadataRetriever.setDataSource(videoPath)
            return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            // Releases the retriever both after a successful extract and after a caught exception.
            mediaMetadataRetriever.release()
        }

        return "0"
    }

    private fun getMimeType(videoPath: String?): String {

        val mediaMetadataRetriever = MediaMetadataRetriever()
        if (videoPath == null) return "*/*"
        try {
            mediaMetadataRetriever.setDataSource(videoPath)
            return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: "*/*"
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            mediaMetadataRetriever.release()
        }

        return "*/*"
    }

    /**
     * Writes export<millis>.jpg under <external storage>/DCIM/<package>/Pictures and then starts
     * an asynchronous media scan. Returning true means only that no exception was thrown, not that
     * the image is already visible in the gallery.
     */
    @SuppressLint("NewApi")
    private fun saveImageToLegacyStorage(context: Context, bitmap: Bitmap?): Boolean {

        // A recycled bitmap can't be compressed, so it is rejected up front.
        if (bitmap == null || bitmap.isRecycled) return false

        val fileName = "export" + System.currentTimeMillis() + ".jpg"
        // 目标文件路径
        val file = File(
            PathUtils.getExternalStoragePath() +
                    File.separator + android.os.Environment.DIRECTORY_DCIM +
                    File.separator + context.packageName + File.separator + "Pictures" + File.separator + fileName
        )
        var outputStream: OutputStream? = null
        try {
            // 创建文件
            FileUtils.createOrExistsFile(file)
            outputStream = BufferedOutputStream(FileOutputStream(file))
            // Uses JPEG at quality 100, so the legacy path never stores a PNG and never carries
            // the metadata written on the Q+ path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

            MediaScannerConnection.scanFile(
                context, arrayOf(file.absolutePath),
                arrayOf("image/*")
            ) { path, uri -> onMediaScanned(path, uri) }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            outputStream?.close()
        }

        return true
    }

    /**
     * Encodes the bitmap to a PNG in cacheDir and lets AigcMetadataWriter add metadata to that
     * file. The file's bytes are then copied into a pending MediaStore row. Copying the file
     * rather than compressing the bitmap again keeps whatever the writer added.
     */
    @SuppressLint("NewApi")
    private fun saveImageToMediaStore(
        context: Context,
        bitmap: Bitmap?,
        producerName: String,
        userId: String,
        taskId: String? = null
    ): Boolean {

        if (bitmap == null || bitmap.isRecycled) return false

        val currentTimeMillis = System.currentTimeMillis()
        // The gallery name and the temp file name share this timestamp, e.g. export<millis>.png
        // and temp_image_<millis>.png.
        val fileName = "export${currentTimeMillis}.png"

        // 1. 先将Bitmap保存为临时PNG文件
        val tempFile = File(context.cacheDir, "temp_image_${currentTimeMillis}.png")
        writeBitmapToFile(bitmap, tempFile)

        // 2. 为PNG文件添加元数据
        AigcMetadataWriter.writeImageMetadata(tempFile, producerName, userId, taskId)

        val contentValues = ContentValues()
        val currentTime = System.currentTimeMillis()
        contentValues.put(MediaStore.Images.ImageColumns.TITLE, fileName)
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, currentTime)
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
        contentValues.put(
            MediaStore.Images.ImageColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + context.packageName + File.separator + "Pictures"
        )
        // The row stays invisible to other apps until IS_PENDING is reset to 0 after the copy.
        contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)

        var imageUri: Uri? = null
        var outputStream: OutputStream? = null

        return try {
            imageUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            if (imageUri == null) {
                contentValues.clear()
                false
            } else {
                outputStream = context.contentResolver.openOutputStream(imageUri)

                // 直接复制文件而不是通过Bitmap
                Files.copy(tempFile.toPath(), outputStream)
                contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
                context.contentResolver.update(imageUri, contentValues, null, null)

                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        imageUri
                    )
                )

                true
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Deletes the row inserted before the failure so no pending, empty image lingers.
            imageUri?.let {
                context.contentResolver.delete(imageUri, null, null)
            }
            false
        } finally {
            contentValues.clear()
            outputStream?.close()
            // The temp PNG is removed on every outcome, including when insert returned null.
            tempFile.delete()
        }
    }

    /**
     * Creates missing parent directories and then writes a lossless PNG at quality 100. Exceptions
     * are printed and not rethrown, so the caller continues with whatever the file holds.
     */
    private fun writeBitmapToFile(bitmap: Bitmap, file: File) {

        try {
            if (!file.exists()) {
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * producerName, userId and taskId reach only the Q+ MediaStore path; the legacy path ignores
     * them.
     */
    @JvmStatic
    fun saveImage(
        context: Context,
        bitmap: Bitmap,
        producerName: String,
        userId: String,
        taskId: String?
    ): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            GallerySaver.saveImageToLegacyStorage(context, bitmap)
        } else {
            GallerySaver.saveImageToMediaStore(context, bitmap, producerName, userId, taskId)
        }
    }

    @JvmStatic
    fun saveImageFromFile(
        context: Context, file: File, producerName: String, userId: String, taskId: String?
    ): Boolean {
        // decodeFile returns null for unreadable or non-image files, and this maps that case to
        // false before saveImage is reached.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return false
        return GallerySaver.saveImage(context, bitmap, producerName, userId, taskId)
    }

    @JvmStatic
    fun saveImageFromPath(
        context: Context,
        filePath: String,
        producerName: String,
        userId: String,
        taskId: String?
    ): Boolean {
        val bitmap = BitmapFactory.decodeFile(filePath) ?: return false
        return GallerySaver.saveImage(context, bitmap, producerName, userId, taskId)
    }

    /**
     * Below Q the video is copied as it is, without metadata. From Q on, the path returned by
     * AigcMetadataWriter.writeVideoMetadata is what gets inserted into MediaStore.
     */
    @JvmStatic
    fun saveVideo(
        context: Context, videoPath: String, producerName: String, userId: String, taskId: String? = null
    ): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            copyVideoToGallery(context, videoPath)
        } else {
            val metadataVideoPath =
                AigcMetadataWriter.writeVideoMetadata(videoPath, producerName, userId, taskId)
            insertVideoToGallery(context, metadataVideoPath, producerName, userId, taskId)
        }
    }

    /**
     * The target is DCIM/<package>/Video/<original file name> under external storage, so a second
     * save of a file with the same name writes over the earlier copy.
     */
    @JvmStatic
    private fun copyVideoToGallery(context: Context, path: String): Boolean {

        if (!FileUtils.isFileExists(path)) return false

        val videoFile = File(path)
        val pathName =
            PathUtils.getExternalStoragePath() + File.separator + android.os.Environment.DIRECTORY_DCIM + File.separator + context.packageName + File.separator + "Video" + File.separator + videoFile.name

        val outputFile = File(pathName)
        FileUtils.copy(videoFile, outputFile)

        var inputStream: FileInputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            inputStream = FileInputStream(videoFile)
            // FileOutputStream opens the target truncated, so the loop below writes the source
            // bytes from the start, 1 KB per read.
            outputStream = BufferedOutputStream(FileOutputStream(outputFile))

            val buffer = ByteArray(1024)
            var read: Int

            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }

            // The scan is asynchronous; its result is only logged, and the method has already
            // returned true by the time the scan completes.
            MediaScannerConnection.scanFile(context,
                arrayOf(outputFile.absolutePath),
                arrayOf("video/*"),
                OnScanCompletedListener { path, uri ->
                    logScanResult(
                        path, uri
                    )
                })

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            inputStream?.close()
            outputStream?.close()
        }

        return true
    }

    /**
     * Callback for the legacy image scan; it ignores the result.
     */
    private fun onMediaScanned(path: String?, uri: Uri?) {
        // 扫描完成后不做处理
    }

    private fun logScanResult(path: String?, uri: Uri?) {
        // Logs each completed video scan's path and Uri at error level.
        LogUtils.e("saveVideo2Gallery: $path $uri")
    }
}
