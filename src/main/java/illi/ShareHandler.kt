/*
 * Starts a share from an Activity with typed ShareInfo parameters and a ShareCallback.
 */
package illi

import android.app.Activity
import app.mivaria.ShareCallback

/**
 * @desc 分享数据处理
 */
interface ShareHandler<T:ShareInfo> {
    fun startShare(activity: Activity, shareInfo: T, shareCallback: ShareCallback)
}
