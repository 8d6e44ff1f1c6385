/*
 * Declares the main screen's IndexView callbacks and a Presenter of nine void requests. IndexView
 * has five callbacks, so some requests have no direct answer. reportError and logLoginTime in
 * particular have no IndexView counterpart. MainContract declares a near-identical set under other
 * names.
 */
package contract;

import android.content.pm.ShortcutInfo;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/**
 * Main screen: user info and level, switches, version check, floating ball and launcher shortcuts.
 */
public interface IndexContract {

    interface IndexView extends BaseView {

        void onUserInfoLoaded(UserInfoBean result);

        /**
         * Takes no data, unlike onUserInfoLoaded. The refreshed info has to be read from somewhere
         * other than this call.
         */
        void onUserInfoRefresh();

        void onAppVersionChecked(AppVersionBean appVersionBean);

        void onFloatBallChanged(BallBean ball);

        void onShortcutsReady(List<ShortcutInfo> shortcutInfoList);
    }

    /**
     * Not tied to IndexView through Presenter2, so whichever class implements it is responsible
     * for holding the view.
     */
    interface Presenter {

        void fetchBall();

        void fetchUserLevel();

        void fetchShortcuts();

        void fetchCommonInfo();

        void fetchSwitchConfig();

        void checkVersion();

        void fetchMemberInfo();

        void reportError(String errorCode, String traceInfo);

        void logLoginTime();
    }
}
