/*
 * Contract between a user-info presenter and a view interface named MakeHeaderImageView. The
 * presenter's fetch methods for user info, integral prices and the free number match the view's
 * show methods, and the view also receives VIP state and a loading signal. queryOrder and
 * updateSetting both take a page number and a level string.
 */
package app.contract3;

import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

public class UserInfoContract {
    public interface MakeHeaderImageView extends me.charity.core.base.mvp.MvpView {
        void showUserInfo(UserInfoBean userInfo);
        void showVipState(int extra1, boolean isVip);
        void showIntegralPrices(List<IntegralPriceBean> prices);
        void showFreeNumber(FreeNumberBean freeNumber);
        void showLoading();
    }
    public interface UserInfoPresenter extends me.charity.core.base.mvp.MvpPresenter<MakeHeaderImageView> {
        void fetchUserInfo();
        void updateField(int fieldType, String value);
        void fetchIntegralPrices();
        void queryOrder(int pageNum, String level);
        void fetchFreeNumber();
        void updateSetting(int pageNum, String level);
    }
}
