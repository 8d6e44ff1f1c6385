/*
 * Turns a chosen package and pay type into a pay order request on the activity, and handles a
 * missing package.
 */
package com.elvivan.module.common.mine.activity

import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.VIPPackageBean

/**
 * VIP中心 - 定义选中套餐功能实现
 */
internal class PackageSelectedAction(private val activity: VIPCenterFirstActivity): (Int,VIPPackageBean?) -> Unit{
    override fun invoke(payType: Int,vipPackageBean: VIPPackageBean?) {
        onPackageSelected(payType,vipPackageBean)
    }
    private fun onPackageSelected(payType: Int, vipPackageBean: VIPPackageBean?){
        // A null package has no id to order with. The user is asked to retry later, and the
        // loading indicator is hidden because no order will follow.
        if (vipPackageBean == null){
            Toaster.show("数据异常，请稍后再试")
            activity.showLoading(false)
        }else{
            // equity_code_id is passed as null when extended_text is null.
            activity.createPayOrder(payType, vipPackageBean.id, vipPackageBean.grade, vipPackageBean.extended_text?.equity_code_id)
        }
    }
}
