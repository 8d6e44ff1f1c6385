package com.elvivan.module.common.home.activity

import app.mivaria.ShareCallback2
import com.blankj.utilcode.util.l1il_2
import com.hjq.toast.Toaster
import com.elvivan.module.common.util.AppSettings

class ShareResultCallback(): ShareCallback2 {
    override fun onFailed(errorCode: Int, errorMessage: String?) {
        Toaster.show(if (l1il_2.iIlIii1lI(errorMessage)) "分享失败" else errorMessage)
    }

    override fun onSuccess() {
        AppSettings.shareSuccess = true
        Toaster.show("分享成功")
    }
}
