/*
 * Shows a toast confirming the wallpaper was set, whenever invoked.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.hjq.toast.Toaster

internal object WallpaperSuccessAction : () -> Unit {
    override fun invoke() {
        Toaster.show("壁纸设置成功")
    }
}
