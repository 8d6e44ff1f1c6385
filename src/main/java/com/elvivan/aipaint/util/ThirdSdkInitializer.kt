/*
 * Configures the Umeng SDK in two steps. The first turns logging on from the non-release flag. The
 * second runs full init with the app key and the package channel for phone devices.
 */
package com.elvivan.aipaint.util

import android.app.Application
import com.elvivan.module.common.util.AppSettings
import com.umeng.commonsdk.UMConfigure
import me.charity.core.net.HttpConfig

/**
 * 第三方 SDK 初始化（友盟预初始化之前 / 之后）
 */
object ThirdSdkInitializer {

    /** 友盟日志：非正式环境打开 */
    @JvmStatic
    fun initPreSdks(app: Application) {
        UMConfigure.setLogEnabled(AppSettings.isNotRelease())
    }

    /** 友盟统计 */
    @JvmStatic
    fun initPostSdks(app: Application) {
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", HttpConfig.getPackageChannel2(), UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
