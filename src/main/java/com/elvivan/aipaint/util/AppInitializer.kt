/*
 * Starts InitThirdOriginIntentService for the given application; init itself only sends the
 * intent.
 */
package com.elvivan.aipaint.util

import android.app.Application
import android.content.Intent
import com.elvivan.aipaint.service.InitThirdOriginIntentService

/**
 * 同意隐私政策后的初始化：在后台服务里启动第三方 SDK
 */
object AppInitializer {

    @JvmStatic
    fun init(app: Application) {
        app.startService(Intent(app, InitThirdOriginIntentService::class.java))
    }
}
