/*
 * Handles the two outcomes of the member upgrade popup. Confirming starts an upgrade order through
 * the activity's presenter, and the pay type picks the channel. Dismissing either asks for the
 * popup again or stops querying. The activity holds the query count, and this listener reads and
 * advances it.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import me.charity.core.aop.WaterDownloadAdvice

/**
 * VIP中心 - 成员升级功能实现
 */
class FirstUpgradeClickListener(private val activity: VIPCenterFirstActivity): VIPCenterMemberUpgradeXPopup.MemberUpgradeListener {

    @WaterDownloadAdvice
    override fun onConfirm(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        activity.getVipCenterPresenter().run {
            // Pay type 1 creates a WeChat order. Any other value creates an Alipay order.
            if (payType == 1) {
                createWechatUpgradeOrder(memberUpgradeDetailsBean.id)
            } else {
                createAlipayUpgradeOrder(memberUpgradeDetailsBean.id)
            }
        }
    }
    override fun onDismiss() {
        // 已查询 3 次后不再继续查询升级结果
        if (activity.getUpgradeQueryCount() == 3){
            // At the limit, a logged-in user gets the query closed, while a user who is not logged
            // in sees the loading indicator.
            if (AppSettings.isLoggedIn()){
                activity.finishUpgradeQuery()
            }else{
                activity.showLoading(true)
            }
        }else{
            // The count is raised before the reload, so the presenter receives the new value. For
            // example, a count of 1 becomes 2, and the popup loads with 2.
            activity.setUpgradeQueryCount(activity.getUpgradeQueryCount() + 1)
            activity.getVipCenterPresenter().loadMemberUpgradePopup(activity.getUpgradeQueryCount())
        }
    }
}
