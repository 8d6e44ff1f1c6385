package contract;

import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WebsiteConfigBean;

import me.charity.core.base.mvp.BaseView;

/**
 * The "mine" tab: the user's profile header.
 */
public interface MineContract {

    interface View extends BaseView {

        /** The user's info, refreshed from the server (null when it could not be loaded). */
        void showUserInfo(UserInfoBean userInfo);

        /** Opens the screen at {@code path} with the service page settings as its "bean". */
        void openWithWebsiteConfig(String path, WebsiteConfigBean websiteConfigBean);
    }

    interface Presenter {

        void loadUserInfo();

        /** Loads the service page settings (the refund status) for the screen at {@code path}. */
        void loadWebsiteConfig(String path);
    }
}
