/*
 * Binds the partner dashboard's View to its Presenter through Presenter2. The Presenter requests a
 * withdrawal, loads income or team lists by an int type, and loads member info. It also binds an
 * account from an authorization code. Each request is void and is answered by the View method of
 * its data type.
 */
package contract;

import com.elvivan.module.common.bean.PartnerProfitBean;
import com.elvivan.module.common.bean.PartnerTeamBean;
import com.elvivan.module.common.bean.UserInfoBean;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/**
 * Partner dashboard (PartnerCenterActivity with PartnerPresenter): income, team, withdraw, WeChat binding.
 */
public interface PartnerContract {

    interface View extends BaseView {

        /**
         * The result is a boxed Integer, so it may be null. The view should not unbox it without a
         * check.
         */
        void showWithdrawResult(Integer result);

        void showIncome(PartnerProfitBean profit);

        void showTeam(PartnerTeamBean team);

        void showUserInfo(UserInfoBean userInfo);

        void showBindSuccess();
    }

    interface Presenter extends Presenter2<View> {

        void requestWithdraw();

        void loadIncome(int profitType);

        void loadTeam(int teamType);

        void loadMemberSpecial();

        /**
         * authCode is the code obtained from the account authorization. Success comes back through
         * showBindSuccess, which carries no data.
         */
        void bindWxAccount(String authCode);
    }
}
