/*
 * Shows the share result as a toast, using the error message or a fallback text on failure, and
 * sets AppSettings.shareSuccess on success.
 */
package com.elvivan.module.common.home.activity

import app.mivaria.ShareCallback
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.util.AppSettings

class ShareResultCallback(): ShareCallback {
    override fun onFailed(errorCode: Int, errorMessage: String?) {
        Toaster.show(if (StringUtils.isEmpty(errorMessage)) "分享失败" else errorMessage)
    }

    override fun onSuccess() {
        AppSettings.shareSuccess = true
        Toaster.show("分享成功")
    }
}
