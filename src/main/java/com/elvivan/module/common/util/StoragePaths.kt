/*
 * Builds and prepares storage paths under the app's internal files directory and its external app
 * files directory, adding AppSettings.userId as a subfolder for per-user data. Most getters go
 * through ensureDirectory. It clears any plain file sitting on the path, creates the folder, can
 * add a .nomedia marker, and returns the path with a trailing separator, so callers can append
 * file names directly. The rest of the object copies files into these folders and lists image
 * files in them. It also copies raw resources and assets into the cache and parses file names and
 * extensions out of URL strings.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.content.res.AssetManager

import androidx.annotation.RawRes

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils

import java.io.File
import java.io.IOException
import java.io.InputStream

object StoragePaths {


    /**
     * These root paths are read from PathUtils once, when the object is first accessed, and stay
     * fixed for the rest of the process.
     */
    private val INTERNAL_VIDEO_TEMPLATE_DIR = "${PathUtils.getInternalAppFilesPath()}${File.separator}VideoTemplate"

    private val INTERNAL_PICTURE_ROOT_DIR = "${PathUtils.getInternalAppFilesPath()}${File.separator}Picture"
    private val INTERNAL_PICTURE_TEMP_DIR = "${INTERNAL_PICTURE_ROOT_DIR}${File.separator}PictureTemp" //使用方法 路径+filename
    private val INTERNAL_USER_FACE_PICTURE_DIR =
        "${INTERNAL_PICTURE_ROOT_DIR}${File.separator}Face"
    private val INTERNAL_USER_IMAGE_DIR =
        "${INTERNAL_PICTURE_ROOT_DIR}${File.separator}UserImage"
    private val INTERNAL_SHORT_CUT_ICON_DIR =
        "${INTERNAL_PICTURE_ROOT_DIR}${File.separator}ShortCut"
    private val INTERNAL_VIDEO_ROOT_DIR = "${PathUtils.getInternalAppFilesPath()}${File.separator}Video"
    private val INTERNAL_VIDEO_TEMP_DIR = "${INTERNAL_VIDEO_ROOT_DIR}${File.separator}VideoTemp" //使用方法 路径+filename


    private val EXTERNAL_DOWNLOAD_ROOT_DIR = "${PathUtils.getExternalAppFilesPath()}${File.separator}Download"
    private val EXTERNAL_VIDEO_DIR = "${EXTERNAL_DOWNLOAD_ROOT_DIR}${File.separator}Video"
    private val EXTERNAL_PICTURE_DIR = "${EXTERNAL_DOWNLOAD_ROOT_DIR}${File.separator}Picture"
    private val EXTERNAL_PICTURE_FRAMES_DIR = "${EXTERNAL_DOWNLOAD_ROOT_DIR}${File.separator}frames"
    private val APK_FILE_ROOT_DIR = "${EXTERNAL_DOWNLOAD_ROOT_DIR}${File.separator}Apk"
    private val EXTERNAL_USER_CALL_SHOW_DIR =
        "${EXTERNAL_VIDEO_DIR}${File.separator}CallShow" //使用方法  用户id获取 目录+voiceOrVideoName
    private val EXTERNAL_USER_WALL_PAGER_DIR = "${EXTERNAL_VIDEO_DIR}${File.separator}WallPager"
    private val EXTERNAL_USER_AIDM_VIDEO_DIR = "${EXTERNAL_VIDEO_DIR}${File.separator}AIDM_video"
    const val CALL_SHOW_DIR = "CallShow"


    @JvmStatic
    fun getCallShowVideoPath(videoId: Long): String {
        // The directory already ends in a separator, so videoId 42 gives
        // ".../CallShow/<userId>/video_42.mp4", and the folder and its .nomedia file exist by the
        // time this returns.
        return "${getUserCallShowDir()}${"video_"}${videoId}.mp4"
    }

    @JvmStatic
    fun getCallShowAudioPath(videoId: Long): String {
        // Uses the same folder as the video path and changes only the prefix and extension, so
        // audio_42.aac sits next to video_42.mp4.
        return "${getUserCallShowDir()}${"audio_"}${videoId}.aac"
    }


    /**
     * userId is read on every call, so a change of user takes effect on the next path lookup.
     */
    private fun getUserCallShowDir(): String {
        return ensureDirectory(
            "${EXTERNAL_USER_CALL_SHOW_DIR}${File.separator}${AppSettings.userId}",
            true
        )
    }

    /** The app's cache directory, ending with a separator (frames of a clip go in a folder under it). */
    @JvmStatic
    fun getCacheDir(): String {
        return "${PathUtils.getInternalAppCachePath()}${File.separator}"
    }

    @JvmStatic
    fun getExternalVideoPath(videoId: Long): String {
        // Uses the same naming scheme as the call-show video, but under the WallPager folder.
        return "${getUserWallPaperDir()}${"video_"}${videoId}.mp4"
    }


    private fun getUserWallPaperDir(): String {
        return ensureDirectory(
            "${EXTERNAL_USER_WALL_PAGER_DIR}${File.separator}${AppSettings.userId}",
            true
        )
    }

    @JvmStatic
    fun getAidmVideoDir(): String {
        return ensureDirectory(
            "${EXTERNAL_USER_AIDM_VIDEO_DIR}${File.separator}${AppSettings.userId}",
            true
        )
    }

    @JvmStatic
    fun getFaceDir(): String {
        // This folder is internal and gets no .nomedia marker, because the flag is false.
        return ensureDirectory(
            "${INTERNAL_USER_FACE_PICTURE_DIR}${File.separator}${AppSettings.userId}",
            false
        )
    }

    @JvmStatic
    fun getUserImageDir(): String {
        return ensureDirectory(
            "${INTERNAL_USER_IMAGE_DIR}${File.separator}${AppSettings.userId}",
            false
        )
    }

    @JvmStatic
    fun getShortCutIconDir(): String {
        // This folder has no userId segment, so all users share it.
        return ensureDirectory(INTERNAL_SHORT_CUT_ICON_DIR, false)
    }

    @JvmStatic
    fun getApkDir(): String {
        return ensureDirectory(APK_FILE_ROOT_DIR, true)
    }

    @JvmStatic
    fun listFaceImages(): List<File> {
        val dirPath = getFaceDir()
        // Only names accepted by isPictureFile are returned.
        return FileUtils.listFilesInDirWithFilter(dirPath) { isPictureFile(it) }
    }

    @JvmStatic
    fun copyToUserImageDir(file: File): File {
        val userImageDir = getUserImageDir()
        // The target path is returned even when the source file is missing and nothing is copied,
        // so callers must check that the result exists.
        val target = File(userImageDir + File.separator + file.name)
        if (FileUtils.isFileExists(file)) {
            FileUtils.copy(file, target)
        }
        return target
    }

    @JvmStatic
    fun listUserImages(): List<File> {
        val dirPath = getUserImageDir()
        return FileUtils.listFilesInDirWithFilter(dirPath) { isImageFile(it) }
    }

    @JvmStatic
    fun copyToFaceDir(faceFile: File): File {
        val faceDir = getFaceDir()

        // As in copyToUserImageDir, a missing source still returns a target path that may not
        // exist.
        val target = File(faceDir + File.separator + faceFile.name)
        if (FileUtils.isFileExists(faceFile)) {
            FileUtils.copy(faceFile, target)
        }
        return target
    }

    @JvmStatic
    fun deleteFile(faceFile: File) {
        FileUtils.delete(faceFile)
    }


    @JvmStatic
    fun getPictureTempDir(): String {
        return ensureDirectory(INTERNAL_PICTURE_TEMP_DIR, false)
    }

    @JvmStatic
    fun clearPictureTempDir() {
        // Removes the folder's contents but keeps the folder. It uses the raw path rather than
        // ensureDirectory, so it never creates the folder.
        FileUtils.deleteAllInDir(INTERNAL_PICTURE_TEMP_DIR)
    }

    @JvmStatic
    fun getVideoTempDir(): String {
        return ensureDirectory(INTERNAL_VIDEO_TEMP_DIR, false)
    }

    @JvmStatic
    fun clearVideoTempDir() {
        FileUtils.deleteAllInDir(INTERNAL_VIDEO_TEMP_DIR)
    }

    @JvmStatic
    fun getPictureDir(): String {
        return ensureDirectory(EXTERNAL_PICTURE_DIR, true)
    }

    @JvmStatic
    fun getPictureFramesDir(): String {
        return ensureDirectory(EXTERNAL_PICTURE_FRAMES_DIR, true)
    }

    @JvmStatic
    fun getVideoDir(): String {
        return ensureDirectory(EXTERNAL_VIDEO_DIR, true)
    }

    @JvmStatic
    fun getVideoTemplateDir(): String {
        return ensureDirectory(INTERNAL_VIDEO_TEMPLATE_DIR, false)
    }

    @JvmStatic
    fun getVideoTemplatePath(videoTemplateFilename: String): String {
        // The template name becomes a folder, not a file. For example, "intro" creates
        // ".../VideoTemplate/intro", and that path is returned without a trailing separator,
        // unlike ensureDirectory.
        val path = "${getVideoTemplateDir()}${videoTemplateFilename}"
        if (FileUtils.isFileExists(path) && !FileUtils.isDir(path)) {
            FileUtils.delete(path)
        }
        FileUtils.createOrExistsDir(path)
        return path
    }

    @JvmStatic
    fun ensureDirectory(dirPath: String, isNomedia: Boolean): String {
        // A non-directory file occupying the path is removed before the directory is created
        if (FileUtils.isFileExists(dirPath) && !FileUtils.isDir(dirPath)) {
            FileUtils.delete(dirPath)
        }
        FileUtils.createOrExistsDir(dirPath)

        // Android's media scanner skips folders that contain a .nomedia file, so these videos and
        // pictures stay out of the gallery.
        if (isNomedia) {
            val nomediaPath = "$dirPath${File.separator}${".nomedia"}"
            FileUtils.createOrExistsFile(nomediaPath)
        }
        // For example, ".../Apk" is returned as ".../Apk/", which is why callers append names with
        // no separator.
        return "$dirPath${File.separator}"
    }

    @JvmStatic
    fun copyRawResToCache(@RawRes rawRes: Int, fileName: String): String {
        // This copy runs on every call, with no existence check, unlike copyAssetToCache.
        val destPath = "${PathUtils.getInternalAppCachePath()}${File.separator}${fileName}"
        ResourceUtils.copyFileFromRaw(rawRes, destPath)
        return destPath
    }

    @JvmStatic
    fun copyAssetToCache(assetsFilePath: String, fileName: String): String {
        val destPath = "${PathUtils.getInternalAppCachePath()}${File.separator}${fileName}"
        // The asset is copied only when the cache file is absent. A changed asset is therefore not
        // copied again while the old cached file remains.
        if (!FileUtils.isFileExists(destPath)) {
            ResourceUtils.copyFileFromAssets(assetsFilePath, destPath)
        }
        return destPath
    }

    @JvmStatic
    fun getFileName(url: String): String? {
        if (url.isEmpty()) {
            return null
        }
        // lastIndexOf returns -1 when there is no slash, so the whole string comes back.
        // "a/b/c.mp4" gives "c.mp4", and a trailing slash gives "".
        val index = url.lastIndexOf("/")
        return url.substring(index + 1)
    }

    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? {
        try {
            val assetManager: AssetManager = context.assets;
            // fileName must not be null, because the null assertion throws an exception that the
            // IOException handler does not catch.
            val inputStream: InputStream = assetManager.open(fileName!!);
            val bytes = ByteArray(inputStream.available());
            inputStream.read(bytes);
            inputStream.close();
            return bytes;
        } catch (e: IOException) {
            e.printStackTrace();
            return null;
        }
    }

    @JvmStatic
    fun getExtension(url: String): String? {
        val fileName = getFileName(url) ?: return null
        // The result keeps the dot and uses the last one: "clip.MP4" gives ".MP4" and "a.tar.gz"
        // gives ".gz". A null name, an empty name or a name without a dot gives null.
        return if (fileName.lastIndexOf(".") == -1) {
            null
        } else fileName.substring(fileName.lastIndexOf("."))
    }

    private fun isPictureFile(file: File): Boolean {
        val name = file.name
        return name.endsWith(".webp", ignoreCase = true)
                || name.endsWith(".jpg", ignoreCase = true)
                || name.endsWith(".png", ignoreCase = true)
                || name.endsWith("jpeg", ignoreCase = true)
    }

    /**
     * Uses the same test as isPictureFile, so face listing and user-image listing accept the same
     * names.
     */
    private fun isImageFile(file: File): Boolean {
        val name = file.name
        return name.endsWith(".webp", ignoreCase = true)
                || name.endsWith(".jpg", ignoreCase = true)
                || name.endsWith(".png", ignoreCase = true)
                || name.endsWith("jpeg", ignoreCase = true)
    }
}
