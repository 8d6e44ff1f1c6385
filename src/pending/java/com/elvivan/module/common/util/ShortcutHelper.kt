package com.elvivan.module.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.res.R

object ShortcutHelper {

    @JvmStatic
    fun addDynamicShortcuts(
        context: Context,
        shortCutInfoList: MutableList<ShortcutInfo>
    ) {
        try {
            // 动态添加快捷方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ContextCompat.getSystemService(context, ShortcutManager::class.java)
                    ?.setDynamicShortcuts(shortCutInfoList)
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun removeAllDynamicShortcuts(
        context: Context,
    ) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ContextCompat.getSystemService(context, ShortcutManager::class.java)
                    ?.removeAllDynamicShortcuts()
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun createShortcutInfo(
        context: Context,
        shortCutInfoBean: ShortCutInfoBean
    ): ShortcutInfo {
        val shortCutInfo = ShortcutInfo.Builder(context, "short_cut_" + shortCutInfoBean.id)
            .setShortLabel(shortCutInfoBean.content)
            .setIcon(
                if(FileUtils.isFileExists(shortCutInfoBean.imageDesPath)) {
                    Icon.createWithBitmap(ImageUtils.getBitmap(shortCutInfoBean.imageDesPath))
                }else{
                    Icon.createWithResource(context, R.mipmap.ic_launcher)
                })
            .setIntent(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(shortCutInfoBean.link + "&pushExtraParam1=" + shortCutInfoBean.id)
                )
            )
            .build()
        return shortCutInfo
    }


}
