/*
 * Declares the main screen's View callbacks and a Presenter of nine void requests. The View has
 * five methods, so loadSwitchConfig, loadFreeNumber, logLoginTime and reportError have no View
 * method to deliver to. Its members parallel IndexContract's under different names.
 */
package contract;

import android.content.pm.ShortcutInfo;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/**
 * Main screen (MainPresenter): shortcuts, switches, version, floating ball, free numbers, level, member info.
 */
public interface MainContract {

    interface View extends BaseView {

        void onShortcutsReady(List<ShortcutInfo> shortcuts);

        void onFloatingBallLoaded(BallBean ball);

        /**
         * Carries no argument, so the view must read the updated level from somewhere other than
         * this call.
         */
        void onUserLevelUpdated();

        void onVersionChecked(AppVersionBean appVersion);

        void showMemberInfo(UserInfoBean userInfo);
    }

    interface Presenter {

        void loadShortcuts();

        void loadSwitchConfig();

        void checkVersion();

        void logLoginTime();

        void reportError(String errorCode, String errorData);

        void loadFloatingBall();

        void loadFreeNumber();

        void loadUserLevel();

        void loadMemberInfo();
    }
}
