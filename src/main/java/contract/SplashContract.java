package contract;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import guide.GuideIndicatorItem;
import me.charity.core.base.mvp.BaseView;

/**
 * Splash screen: app config, user info sync, version record, login (one-key or SMS) and the ad's eCPM.
 */
public interface SplashContract {

    interface SplashView extends BaseView {

        /** Pre-login info is there: start the one-key login. */
        void onLoginReady();

        /** Not logged in: start the login flow. */
        void onLoginStart();

        /** The logged-in user's info is synced: go on to the ad or the next page. */
        void onLoginVerified();

        /** A login succeeded: show the progress. */
        void onLoginSuccess();

        /** The login is checked: sync the user info. */
        void onLoginCheckPassed();

        /** A login failed: show the login form again. */
        void onLoginFailed();

        void onGuidePagesLoaded(@NonNull List<GuideIndicatorItem> pages);

        /** An SMS code was sent: count down before it can be asked again. */
        void onResendCodeRequested();
    }

    interface SplashPresenterContract {

        void startUserInfoSync();

        void setSyncEnabled(boolean enabled);

        void loadAppConfig();

        void initVersionRecord();

        void onVersionChanged(int versionCode);

        void prepareLogin();

        void loadPreLoginInfo();

        void verifyLoginToken(String token);

        void checkUserState(Context context);

        void reportEcpm(String ecpm, String platform);

        void sendSmsCode(String mobile);

        void login(String mobile, String code);
    }
}
