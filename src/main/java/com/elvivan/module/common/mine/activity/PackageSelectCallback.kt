/*
 * Takes a pay type and a selected package, and sends the package's id, grade and equity code to
 * the activity for submission.
 */
package com.elvivan.module.common.mine.activity

import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.VIPPackageBean

/** 套餐回调：套餐为空时提示并关闭加载，否则按支付方式提交套餐 */
class PackageSelectCallback(private val activity: VIPCenterActivity) : Function2<Int, VIPPackageBean?, Unit> {
    override fun invoke(payType: Int, vipPackageBean: VIPPackageBean?) {
        // A null package cannot be submitted, so loading is cleared before returning.
        if (vipPackageBean == null) {
            Toaster.show("数据异常，请稍后再试")
            activity.setLoading(false)
            return
        }
        // equity_code_id is passed as null when extended_text is null.
        activity.submitPackage(
            payType,
            vipPackageBean.id,
            vipPackageBean.grade,
            vipPackageBean.extended_text?.equity_code_id
        )
    }
}
