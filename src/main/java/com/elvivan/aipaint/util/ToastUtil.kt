/*
 * Passes centre gravity with zero offsets and the parsed colours #CD000000 and #ffffff to the
 * ToastUtils builder, then hands it msg.
 */
package com.elvivan.aipaint.util

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

/**
 * Description 吐司工具类
 */
object ToastUtil {
    @JvmStatic
    fun showToast(msg: String) {
        ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(Color.parseColor("#CD000000"))
            .setTextColor(Color.parseColor("#ffffff"))
            .show(msg)
    }
}
