package contract;

import com.elvivan.module.common.bean.AppVersionBean;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/**
 * Settings (SetUpActivity with SettingsPresenter): the update check and deleting the account.
 */
public interface SettingsContract {

    interface View extends BaseView {

        void showVersionInfo(AppVersionBean appVersionBean);

        /** The account is deleted: back to the login. */
        void cancelAccountSuccess();
    }

    interface Presenter extends Presenter2<View> {

        void checkVersion();

        void cancelAccount();
    }
}
