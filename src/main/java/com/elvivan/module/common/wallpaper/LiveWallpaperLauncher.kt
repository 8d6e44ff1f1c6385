/*
 * Opens the system live wallpaper chooser with LiveWallpaperService preselected, and runs an
 * optional callback only if the chooser reports success. The public method builds the intent and
 * launches it, and the result goes to a private handler that checks the result code.
 */
package com.elvivan.module.common.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import com.dylanc.activityresult.launcher.StartActivityLauncher

/**
 * 动态壁纸设置工具类
 */
object LiveWallpaperLauncher {

    /**
     * 打开系统动态壁纸设置页，设置成功后执行 [block]
     */
    fun launchLiveWallpaperPicker(
        startActivityLauncher: StartActivityLauncher,
        block: (() -> Unit)? = null
    ) {
        val launcher = startActivityLauncher
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        // The component is built from the application context, so it names LiveWallpaperService in
        // this app's own package.
        val componentName = ComponentName(launcher.context.applicationContext, LiveWallpaperService::class.java)
        val extraName = WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT
        intent.putExtra(extraName, componentName)
        launcher.launch(intent) { resultCode, data -> handleActivityResult(block, resultCode, data) }
    }

    /**
     * 处理返回结果，结果为 RESULT_OK 时执行回调
     */
    private fun handleActivityResult(
        block: (() -> Unit)?,
        resultCode: Int,
        data: Intent?
    ) {
        // Any other code, such as RESULT_CANCELED, skips the callback, and the returned data is
        // never read.
        if (resultCode == Activity.RESULT_OK) block?.invoke()
    }
}
