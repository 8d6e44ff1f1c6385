/*
 * Partner dashboard that fills its views from three presenter loads started in onCreate: member
 * data, income and team counts. It routes its buttons to a withdrawal or to other screens. Results
 * come back through the PartnerContract.View callbacks: showIncome and showTeam copy bean fields
 * to text views, and showUserInfo fills the profile header.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.ActivityPartnerCenterBinding
import com.elvivan.module.common.mine.presenter.PartnerPresenter
import com.hjq.toast.Toaster
import contract.PartnerContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.ex.loadImage

/**
 * 合伙人中心：个人信息、收益（总额/自推/团队/按天）、团队人数、提现，续费会员，
 * 我的团队、推广海报。
 */
@AndroidEntryPoint
@Route(path = "/mine/PartnerCenterActivity")
class PartnerCenterActivity :
    Hilt_PartnerCenterActivity<ActivityPartnerCenterBinding, PartnerContract.View, PartnerPresenter>(),
    PartnerContract.View {

    override fun isUseBindingLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.titleBar.setOnTitleBarListener(this)
        setOnClickListeners(
            mBinding.startWithdrawal, mBinding.renewVip, mBinding.myTeamLayout,
            mBinding.teamCheckLayout, mBinding.promotionImage, mBinding.userEquityCode
        )
        presenter.loadMemberSpecial()
        // Every loadIncome call on this screen passes 0, here and again after a withdrawal, and
        // loadTeam is also called with 0.
        presenter.loadIncome(0)
        presenter.loadTeam(0)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_withdrawal -> presenter.requestWithdraw()
            // orderFrom partner ends up in VIPCenterActivity's mOrderFrom, which submitPackage
            // sends as the order type.
            R.id.renew_vip -> startActivity("/mine/VIPCenterActivity", bundleOf("orderFrom" to "partner"))
            // Both team areas open the same screen without a teamType, so MyTeamActivity falls
            // back to 0.
            R.id.my_team_layout, R.id.team_check_layout -> startActivity("/mine/MyTeamActivity")
            R.id.promotion_image -> startActivity("/mine/PartnerRecruitmentActivity")
            R.id.user_equity_code -> startActivity("/mine/EquityCodeCenterActivity")
        }
    }

    override fun showWithdrawResult(result: Int?) {
        // Whatever the result value, it shows the toast and reloads income, so the withdrawable
        // amount reflects the request.
        Toaster.show("提现申请已提交")
        presenter.loadIncome(0)
    }

    override fun showIncome(profit: PartnerProfitBean) {
        mBinding.profitAllAmount.text = profit.total_profit
        mBinding.profitSelfPushAmount.text = profit.self_push_profit
        mBinding.profitTeamAmount.text = profit.team_profit
        mBinding.todayProfit.text = profit.today_profit
        mBinding.yesterdayProfit.text = profit.yesterday_profit
        mBinding.sevenDaysProfit.text = profit.seven_days_profit
        mBinding.thirtyDaysProfit.text = profit.thirty_days_profit
        mBinding.withdrawalAmount.text = profit.withdrawal_amount
    }

    override fun showTeam(team: PartnerTeamBean) {
        // The counts are numbers turned into text with toString.
        mBinding.todayPerson.text = team.today_person.toString()
        mBinding.yesterdayPerson.text = team.yesterday_person.toString()
        mBinding.sevenDaysPerson.text = team.seven_days_person.toString()
        mBinding.thirtyDaysPerson.text = team.thirty_days_person.toString()
        mBinding.newlyAddedPersonAll.text = team.newly_added_all.toString()
        mBinding.newlyAddedPersonDirect.text = team.newly_added_direct.toString()
        mBinding.newlyAddedPersonIndirect.text = team.newly_added_indirect.toString()
    }

    override fun showUserInfo(userInfo: UserInfoBean) {
        mBinding.userAvatar.loadImage(userInfo.avatar)
        mBinding.userName.text = userInfo.username
        // Only isMember equal to 1 shows the member label; any other value shows non-member.
        mBinding.userVipLogo.text = if (userInfo.isMember == 1) "会员" else "非会员"
    }

    override fun showBindSuccess() {
        Toaster.show("绑定成功")
    }
}
