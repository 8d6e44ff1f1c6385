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
        ToastUtils.liil1l1l()
            .I11lil(Gravity.CENTER, 0, 0)
            .IIi1lI1il(Color.parseColor("#CD000000"))
            .lIili(Color.parseColor("#ffffff"))
            .ilIIl1(msg)
    }
}
