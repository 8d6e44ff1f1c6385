package contract;

import androidx.lifecycle.LifecycleOwner;

import me.charity.core.base.mvp.BaseView;

/**
 * SMS login (LoginActivity with SmsLoginPresenter) and binding a phone number (BindMobileActivity with
 * LoginPresenter).
 */
public interface LoginContract {

    /** The SMS login screen. */
    interface LoginView extends BaseView {

        void onLoginStart();

        void onSmsCodeSent();

        /** The login went through and the switch config is loaded: go on with the login. */
        void onContinueLogin();

        void onLoginSuccess();

        void onLoginFailed();
    }

    interface LoginPresenterContract {

        void loginWithSms(String mobile, String smsCode);

        void sendSmsCode(String mobile);

        void fetchUserLevel();
    }

    /** The bind-a-phone-number screen. */
    interface View extends BaseView {

        void onSendCodeStarted();

        void showBindingProgress();

        void onBindError();

        void onBindSuccess();
    }

    interface Presenter {

        void login(String mobile, String smsCode);

        void sendCode(String mobile);
    }

    /** Login and pay inside the full-screen upsell (VipMaxPopActivity with LoginPayPresenter). */
    interface PayView extends BaseView {

        LifecycleOwner bindLifecycle();

        void onLoginSuccess();

        void onOneClickLoginFailed();

        void startCaptchaCountdown();

        /** The switch config is loaded (or cleared): redraw the pay choices. */
        void refreshPayView();

        void paySuccess();
    }

    interface PayPresenter {

        void oneClickLogin(String token);

        void loginWithMobile(String mobile, String smsCode);

        void sendCaptcha(String mobile);

        void requestWechatOrder(long goodsId);

        void requestAlipayOrder(long goodsId);
    }
}
