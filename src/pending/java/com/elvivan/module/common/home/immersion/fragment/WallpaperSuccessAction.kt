package com.elvivan.module.common.home.immersion.fragment

import com.hjq.toast.liIiii1ll_2

internal object WallpaperSuccessAction : () -> Unit {
    override fun invoke() {
        liIiii1ll_2.IIli("壁纸设置成功")
    }
}
