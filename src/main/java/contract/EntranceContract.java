/*
 * Start-up calls of the main screen. Five loads pair by name with a view callback: floating ball,
 * member special, user level (onUserLevelUpdated), version and shortcuts. loadSwitchConfig,
 * logLoginTime, loadCommonInfo and reportError have no view callback in this contract.
 */
package contract;

import android.content.pm.ShortcutInfo;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/**
 * Main screen (EntrancePresenter): switches, floating ball, user level, version, shortcuts, member info.
 */
public interface EntranceContract {

    interface View extends BaseView {

        void showFloatingBall(BallBean ball);

        void showMemberSpecial(UserInfoBean userInfo);

        void onUserLevelUpdated();

        void showVersionInfo(AppVersionBean appVersion);

        void setShortcuts(List<ShortcutInfo> shortcuts);
    }

    interface Presenter {

        void loadSwitchConfig();

        void logLoginTime();

        void loadFloatingBall();

        void loadUserLevel();

        void loadCommonInfo();

        void checkVersion();

        void loadShortcuts();

        void loadMemberSpecial();

        void reportError(String errorCode, String traceInfo);
    }
}
