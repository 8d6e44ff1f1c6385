/*
 * Binds rows of the user's team list. For each member it loads the avatar and fills labelled text
 * fields with nickname, mobile, registration time, team size, contributed orders, earnings and
 * partner status. Views are reached through getBinding, using the private ViewBinder object as the
 * binding factory.
 */
package com.elvivan.module.common.mine.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.databinding.ItemMyTeamBinding
import javax.inject.Inject
import me.charity.core.ex.loadImage
import com.dylanc.viewbinding.brvah.getBinding

class MyTeamListAdapter @Inject constructor() :
    BaseQuickAdapter<MyTeamInfoBean, BaseViewHolder>(R.layout.item_my_team) {

    /**
     * A singleton function object used as the factory that getBinding calls to bind item_my_team
     * views.
     */
    private object ViewBinder : (View) -> ItemMyTeamBinding {
        override fun invoke(v: View): ItemMyTeamBinding = ItemMyTeamBinding.bind(v)
    }

    /**
     * Texts are built from inline labels and values, not string resources, so this lint check is
     * suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyTeamInfoBean) {
        holder.getBinding(ViewBinder).apply {
            userAvatar.loadImage(item.avatar_text)
            userName.text = "昵称：${item.username}"
            userMobile.text = "手机号：${item.mobile}"
            userRegisterTime.text = "注册时间：${item.createtime_text}"
            userTeamPerson.text = "团队规模：${item.team_total}人"
            userOrder.text = "贡献订单：${item.count_ids}单"
            userProfit.text = "贡献收益：${item.count_rebate}元"
            userPartner.text = "合伙人：${item.is_partner_text}"
        }
    }
}
