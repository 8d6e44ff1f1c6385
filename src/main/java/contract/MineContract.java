package contract;

import com.elvivan.module.common.bean.UserInfoBean;

import me.charity.core.base.mvp.BaseView;

/**
 * The "mine" tab: the user's profile header.
 */
public interface MineContract {

    interface View extends BaseView {

        /** The user's info, refreshed from the server (null when it could not be loaded). */
        void showUserInfo(UserInfoBean userInfo);
    }

    interface Presenter {

        void loadUserInfo();
    }
}
