/*
 * Runs the cold-start screen: it checks whether a returning user is still signed in, shows the
 * consent popup to new users, hosts SMS-code and one-click phone login, plays a splash ad, and
 * then routes to the guide, VIP or main page. Control starts in onCreate and then moves through
 * the SplashContract.SplashView callbacks, such as onLoginStart, onLoginReady, onLoginVerified,
 * onLoginCheckPassed and onLoginFailed. One seek bar serves as a progress bar: it creeps to 90%
 * while work is pending and is filled to 100% just before each hand-off. A 10-second countdown
 * backs up the ad, and every route away from this screen except the agreement pages goes through
 * navigateAfterSplash, which routes only once per instance.
 */
package com.elvivan.aipaint.entrance.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParamsBlock;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.elvivan.aipaint.databinding.ActivitySplashBinding;
import com.elvivan.aipaint.entrance.presenter.SplashPresenter;
import com.elvivan.gromore.GMSplashADManager;
import com.elvivan.gromore.util.GromoreAdLoader;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.OneKeyLoginHelper;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.module.common.util.timer.CountDownTimerListener;
import com.elvivan.module.common.util.timer.CountTimer;
import com.elvivan.module.common.util.timer.CountTimerListener;
import com.elvivan.module.common.widget.dialog.UserAgreementXPopup;
import com.elvivan.module.common.widget.dialog.UserRetainXPopup;
import com.lxj.xpopup.XPopup;

import contract.SplashContract;

import dagger.hilt.android.AndroidEntryPoint;

import guide.GuideIndicatorItem;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.aop.Traceable;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.net.HttpConfig;

import org.aspectj.lang.JoinPoint;

import router.RouteNavigator;

/**
 * 启屏页
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity<ActivitySplashBinding, SplashContract.SplashView, SplashPresenter> implements SplashContract.SplashView {

    private static final String TAG = SplashActivity.class.getCanonicalName();

    /**
     * Set by the first tick or the finish of the 2-second delay timer, so the user-agreement popup
     * appears once; a later tick with it already set cancels that timer.
     */
    boolean skip = false;
    /**
     * Ten-second fallback for the splash ad; each startAdTimer call replaces it. Showing the ad,
     * onSplashFinished and the skip button all cancel it. It stays null until loadSplashAd first
     * runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created on the first loadSplashAd and bound to this activity's lifecycle; later loads reuse
     * it and its listener.
     */
    private GMSplashADManager adManager;
    /**
     * A running animation is cancelled before a new one starts, so two animators never drive the
     * seek bar at the same time.
     */
    private ValueAnimator progressAnimator; // 维护当前动画对象
    /**
     * Pages handed to the guide route. Typed as ArrayList so it can go into a Bundle with
     * putSerializable.
     */
    private ArrayList<GuideIndicatorItem> guidePageItems;
    /**
     * Created on the first resend request and reused, so each later request restarts the same
     * 60-second countdown.
     */
    private CountDownTimer smsCodeTimer;

    /**
     * Consent checkbox state, flipped by taps on the agreement text. SMS login is refused while it
     * is false.
     */
    private boolean userAgreed = false;
    /**
     * Set when the splash ad is clicked. Together with onPause, it lets onResume move on once the
     * user comes back from the ad.
     */
    private boolean adClicked = false;
    /**
     * Set in onPause, so onResume acts only on a return to this screen and not on the first resume
     * after onCreate.
     */
    private boolean onPause = false;

    /**
     * 页面创建初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When this activity is not the task root and was launched again from the launcher (MAIN)
        // or from a link (VIEW with DEFAULT or BROWSABLE), it finishes at once instead of
        // restarting the startup flow over the running task.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && StringUtils.equals(Intent.ACTION_MAIN, action)) {
                    finish(); // 当前 Activity 不是根 Activity，直接 finish()
                    return;
                }
                if ((intent.hasCategory(Intent.CATEGORY_DEFAULT) || intent.hasCategory(Intent.CATEGORY_BROWSABLE)) && StringUtils.equals(Intent.ACTION_VIEW, action)) {
                    finish(); // 当前 Activity 不是根 Activity，直接 finish()
                    return;
                }
            }
        }
        // Tags this page as cold_startup for the tracker.
        Tracker.setPageTrackNode(this, (TrackParamsBlock) tracker -> {
            tracker.put("page_name", "cold_startup");
        });
        initListener();
        // A stored token means an earlier session: user-info sync starts here with sync disabled.
        // onLoginCheckPassed later starts it again with sync enabled.
        if (!TextUtils.isEmpty(HttpConfig.getUserToken2())) {
            mPresenter.startUserInfoSync();
            mPresenter.setSyncEnabled(false);
        }
        // With the login check on, returning users go through checkLoggedInUser. Otherwise a
        // 2-second timer leads to the agreement popup.
        if (AppSettings.isLoginCheckEnabled()) {
            checkLoggedInUser();
        } else {
            startSplashDelayTimer();
        }
        mPresenter.loadAppConfig();
        //加载引导页
        initGuidePages();
        // -1 means no version has been recorded yet. On first run the current code is stored;
        // otherwise a different code is reported to the presenter, and this branch does not store
        // the new code.
        if (AppSettings.getLastVersionCode() == -1) {
            mPresenter.initVersionRecord();
            AppSettings.setLastVersionCode(com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        } else if (AppSettings.getLastVersionCode() != com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
            mPresenter.onVersionChanged(com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        }
    }

    /**
     * 启动项初始化监听
     */
    private void initListener() {
        //键盘弹出事件监听
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            setLogoOffset(height);
        });
        // Taps on these views reach onClick and then handleClick.
        setOnClickListeners(mBinding.sendSmsCodeButton, mBinding.mobileLoginButton, mBinding.mobileLoginButton, mBinding.skipAdText);
    }

    /**
     * 设置logo跟着键盘往上偏移
     *
     * @param height
     */
    private void setLogoOffset(int height) {
        // Example: a 900px keyboard with dp_35 at 105px gives translationY -795, so the layout
        // rises by the keyboard height minus 35dp. A height of 0 (keyboard hidden) puts it back.
        if (height > 0) {
            float offsetY = getResources().getDimension(R.dimen.dp_35);
            mBinding.mobileLoginLayout.setTranslationY(-(height - offsetY));
        } else {
            mBinding.mobileLoginLayout.setTranslationY(0);
        }
    }

    /**
     * INVISIBLE instead of GONE keeps the login group's space in the layout while the progress
     * group is shown.
     */
    private void setLogoVisible(boolean isVisible) {
        if (isVisible) {
            mBinding.loginGroup.setVisibility(View.VISIBLE);
        } else {
            mBinding.loginGroup.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 执行登录操作，展示登录方式中间页面
     */
    private void dispatchLoginFlow() {
        // Login type 1 opens the one-click page straight away. Other types first run the pre-fetch
        // and load pre-login info, and onLoginReady then runs the same three steps.
        LogUtils.d("当前登录方式", AppSettings.getLoginType());
        if (AppSettings.getLoginType() == 1) {
            initView();
            mPresenter.prepareLogin();
            //调用一键登录接口
            initOneClickLogin();
        } else {
            //调用预取号接口
            OneKeyLoginHelper.preLogin(this);
            mPresenter.loadPreLoginInfo();
        }
    }

    @Override
    public void onLoginReady(){
        // Same sequence as the type-1 branch of dispatchLoginFlow: reset consent and build the
        // agreement text, prepare login, open the one-click page.
        initView();
        mPresenter.prepareLogin();
        //调用一键登录接口
        initOneClickLogin();
    }

    private void initOneClickLogin() {
        //调用极光一键登录接口
        OneKeyLoginHelper.showChangeNumberPage(SplashActivity.this, new OneKeyLoginHelper.OneKeyLoginResultListener() {
            @Override
            public void onResult2(int type, @Nullable String data) {
                // Code 6000 carries the login token in data, which is sent for verification. 6002
                // (user cancel) and any other code hide the progress. Only 6000 and 6002 close the
                // auth page here.
                switch (type) {
                    case 6000: {
                        //登录成功
                        LogUtils.i("极光认证token获取成功");
                        JVerificationInterface.dismissLoginAuthActivity();
                        //调用验证token接口
                        mPresenter.verifyLoginToken(data);
                    }
                    break;
                    // 用户取消登录和其他登录失败等错误处理
                    case 6002: {
                        //用户取消登录
                        LogUtils.i("用户取消获取loginToken");
                        JVerificationInterface.dismissLoginAuthActivity();
                        showLoginProgress(false);
                    }
                    break;
                    default: {
                        showLoginProgress(false);
                    }
                    break;
                }
            }

            @Override
            public void onAuthEvent(int type, @Nullable String data) {

            }
        });
    }

    @Override
    public void onLoginStart() {
        dispatchLoginFlow();
    }

    /**
     * 展示延时页面
     */
    private void startSplashDelayTimer() {
        // This local timer hides the field of the same name, so cancel() below stops this 2-second
        // timer and not the ad timer. The first tick sets skip and shows the popup, the next tick
        // cancels, and onFinish shows the popup only if no tick came first.
        CountTimer countDownTimer = new CountTimer(SplashActivity.this, 2000);
        countDownTimer.setListener(new CountTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                CountTimerListener.super.onTick(millisUntilFinished);
                if (skip) {
                    countDownTimer.cancel();
                } else {
                    skip = true;
                    showUserAgreementXPopup();
                }
            }

            @Override
            public void onFinish(long millisUntilFinished) {
                CountTimerListener.super.onFinish(millisUntilFinished);
                if (!skip) {
                    skip = true;
                    showUserAgreementXPopup();
                }
            }
        });
        countDownTimer.start();
    }

    /**
     * 检测登陆的用户
     */
    final void checkLoggedInUser() {
        // A logged-in user sees the progress bar at once, and onLoginCheckPassed runs 500ms later,
        // posted through the seek bar. Anyone else has their consent state checked by the
        // presenter.
        LogUtils.d("已登录用户的检测", "222222", AppSettings.isLoggedIn());
        if (AppSettings.isLoggedIn()) {
            onLoginSuccess();
            mBinding.seekBar.postDelayed(SplashActivity.this::onLoginCheckPassed, 500);
        } else {
            //不是已登录用户，校验用户协议是否同意
            mPresenter.checkUserState(this);
        }
    }

    @Override
    public void onLoginVerified() {
        LogUtils.d("已登录用户的检测", "444444444", AppSettings.isTokenValid());
        // A valid token leads to the splash ad, with the progress-first display path. Otherwise
        // the ad is skipped and the screen moves to the next page.
        if (AppSettings.isTokenValid()) {
            loadSplashAd(true);
        } else {
            jumpToNextPage();
        }
    }

    @Override
    public void onLoginSuccess() {
        showLoginProgress(true);
    }

    /**
     * 显示登录进度状态
     *
     * @param type
     */
    private void showLoginProgress(boolean type) {
        // true hides the login group and runs the bar from 0 to 90% over 10s, but only if the
        // progress group is not yet visible, so repeat calls don't restart the bar. false fills
        // the bar over 500ms, then after the same 500ms swaps the progress group back for the
        // login group.
        if (type) {
            setLogoVisible(false);
            if (mBinding.progressGroup.getVisibility() != View.VISIBLE) {
                mBinding.progressGroup.setVisibility(View.VISIBLE);
                animateProgress(10000, "start");
            }
        } else {
            animateProgress(500, "");
            mBinding.seekBar.postDelayed(() -> {
                mBinding.progressGroup.setVisibility(View.GONE);
                setLogoVisible(true);
            }, 500);
        }
    }

    /**
     * 登录校验成功
     */
    @Override
    public void onLoginCheckPassed() {
        LogUtils.d("已登录用户的检测", "33333");
        // Reached 500ms after a logged-in user is detected. It starts sync again, this time
        // enabled.
        mPresenter.startUserInfoSync();
        mPresenter.setSyncEnabled(true);
    }

    @Override
    public void onLoginFailed() {
        showLoginProgress(false);
    }

    /**
     * 展示用户协议,隐私协议提示弹框
     */
    @Traceable
    private void showUserAgreementXPopup() {
        showUserAgreementPopup(this, null);
    }

    /**
     * The popup can't be closed with back or an outside tap, so the user must answer through its
     * listeners. It is destroyed on dismiss, so each call builds a fresh view.
     */
    static final void showUserAgreementPopup(SplashActivity target, JoinPoint joinPoint) {
        UserAgreementXPopup xPopupView = new UserAgreementXPopup(target);
        xPopupView.setOnAgreementClickListener(new TabIndexCallback(target));
        xPopupView.setOnXPopupClickListener(new PermissionResultCallback(target));
        new XPopup.Builder(target).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).setPopupCallback(new PopupDismissListener(target)).asCustom(xPopupView).show();
    }

    /**
     * 展示挽留弹框
     */
    @Traceable
    final void showRetainXPopup() {
        showRetainPopup(this, null);
    }

    static final void showRetainPopup(SplashActivity target, JoinPoint joinPoint) {
        // Built the same way as the agreement popup, but without a dismiss callback.
        UserRetainXPopup xPopupView = new UserRetainXPopup(target);
        xPopupView.setOnAgreementClickListener(new StartAppAction(target));
        new XPopup.Builder(target).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(xPopupView).show();
    }

    /**
     * 跳转到协议
     *
     * @param type
     */
    @Traceable
    final void startAgreementActivity(int type) {
        openAgreementActivity(this, type, null);
    }

    static final void openAgreementActivity(SplashActivity target, int type, JoinPoint joinPoint) {
        // Callers pass type 1 for the user agreement and 2 for the privacy policy.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RouteNavigator.navigate(target, "/app/enrance/AgreementActivity", bundle, false);
    }

    /**
     * 展示AD广告,并处理请求结果
     *
     * @param isFirstLogin 是否先播放进度动画再展示广告
     */
    private void loadSplashAd(boolean isFirstLogin) {
        // The fallback timer starts before the load, so a load that never calls back still ends in
        // onSplashFinished after 10s.
        startAdTimer();

        // The listener is built only on the first call, so it keeps that call's isFirstLogin for
        // every later load.
        if (adManager == null) {
            adManager = new GMSplashADManager();
            adManager.bind(getLifecycle());
            adManager.setListener(new GMSplashADManager.SplashAdListener() {
                @Override
                public void onSplashLoadSuccess(@Nullable CSJSplashAd ad) {
                    LogUtils.d("gromoreSDK升级", "1111", "onSplashLoadSuccess");
                }

                @Override
                public void onSplashLoadFail(@Nullable CSJAdError error) {
                    LogUtils.d("gromoreSDK升级", "2222", "onSplashLoadFail", error.getCode(), error.getMsg());
                }

                @Override
                public void onSplashRenderSuccess(@Nullable CSJSplashAd ad) {
                    LogUtils.d("gromoreSDK升级", "3333", "onSplashRenderSuccess");
                    // A render success without an ad object counts as finished. With isFirstLogin,
                    // the bar is filled over 500ms first. The fallback timer keeps running during
                    // that wait and is cancelled only just before the ad is shown.
                    if (adManager.getSplashAd() != null) {
                        if (isFirstLogin) {
                            animateProgress(500, "");
                            mBinding.seekBar.postDelayed(() -> {
                                //先取消倒计时
                                countDownTimer.cancel();
                                mBinding.adLayout.setVisibility(View.VISIBLE);
                                adManager.getSplashAd().showSplashView(mBinding.adContainerView);
                            }, 500);
                        } else {
                            countDownTimer.cancel();
                            mBinding.adLayout.setVisibility(View.VISIBLE);
                            adManager.getSplashAd().showSplashView(mBinding.adContainerView);
                        }
                    } else {
                        onSplashFinished(isFirstLogin);
                    }
                }

                @Override
                public void onSplashRenderFail(@Nullable CSJSplashAd ad, @Nullable CSJAdError error) {
                    LogUtils.d("gromoreSDK升级", "4444", "onSplashRenderFail", error.getCode(), error.getMsg());
                    onSplashFinished(isFirstLogin);
                }

                @Override
                public void onSplashAdShow(@Nullable CSJSplashAd ad) {
                    LogUtils.d("gromoreSDK升级", "5555", "onSplashAdShow");
                    if (adManager.getSplashAd() != null) {
                        // Reports the shown ad's eCPM under the source name "GroMore".
                        mPresenter.reportEcpm(adManager.getSplashAd().getMediationManager().getShowEcpm().getEcpm(),"GroMore");
                    }
                }

                @Override
                public void onSplashAdClose(@Nullable CSJSplashAd ad, int closeType) {
                    LogUtils.d("gromoreSDK升级", "7777", "onSplashAdClose");
                    // Closing the ad ends the splash the same way a render failure does.
                    onSplashFinished(isFirstLogin);
                }

                @Override
                public void onSplashAdClick(@Nullable CSJSplashAd ad) {
                    LogUtils.d("gromoreSDK升级", "6666", "onSplashAdClick");
                    // 设置点击状态
                    adClicked = true;
                }
            });
        }

        // Cleared on every load, so a click or pause from an earlier load can't trigger navigation
        // in onResume.
        adClicked = false; // 重置状态
        onPause = false;   // 重置状态
        adManager.loadAd(this, "YOUR_SPLASH_AD_SLOT_ID", ResourceExtensionsKt.getDimensionPixelSize2(this, R.dimen.dp_117));
    }

    /**
     * 广告跳转下一页
     */
    private void onSplashFinished(boolean isFirstLogin) {
        // Can run more than once, for example from the timer and from the ad close. The guard in
        // navigateAfterSplash keeps routing to a single navigation. GroMore is initialised after
        // the jump is scheduled.
        countDownTimer.cancel();
        jumpToNextPage();
        initGromoreSdk();
    }

    /**
     * 初始化GroMore
     */
    private void initGromoreSdk(){
        GromoreAdLoader.initGromore(this);
    }

    /**
     * 广告前进度条动画加载
     */
    private void animateProgress(long duration, String type) {
        // Normal case: from the current progress to max. "start" case: from 0 to 90% of max.
        // Example: max 100, then "start" runs 0→90 over 10000ms, and a later call moves from
        // wherever it stopped (say 37) to 100 in 500ms.
        if (progressAnimator != null) progressAnimator.cancel();
        int start = mBinding.seekBar.getProgress();
        int end = mBinding.seekBar.getMax();
        if (type.equals("start")) {
            end = (int) (end * 0.9);
            start = 0;
        }
        LogUtils.d("当前progress情况", start, duration);
        progressAnimator = ValueAnimator.ofInt(start, end);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(anim -> {
            int value = (int) anim.getAnimatedValue();
            mBinding.seekBar.setProgress(value);
        });

        progressAnimator.start();
    }

    /**
     * 启动广告延时器
     */
    private void startAdTimer() {
        // 10s total with 1s ticks. Only onFinish is handled, and it ends the splash as if the ad
        // had finished.
        countDownTimer = new CountDownTimer(getLifecycle(), 10000, 1000);
        countDownTimer.setListener(new CountDownTimerListener() {
            @Override
            public void onFinish() {
                CountDownTimerListener.super.onFinish();
                onSplashFinished(true);
            }
        });
        countDownTimer.start();
    }

    private void initView() {
        // Consent is stored as not agreed each time the login UI is built. The two bracketed
        // titles become clickable spans in the theme colour; the rest of the text is white.
        AppSettings.setAgreementState(false, null);
        SpanUtils.with(mBinding.userAgreementText).append("我已阅读并同意").setForegroundColor(ColorUtils.getColor((R.color.white))).append("《用户协议》").setClickSpan(ColorUtils.getColor((com.elvivan.module.res.R.color.theme_color)), false, view -> onUserAgreementClick(view)).append("、").setForegroundColor(ColorUtils.getColor((R.color.white))).append("《隐私政策》").setClickSpan(ColorUtils.getColor((com.elvivan.module.res.R.color.theme_color)), false, view -> onPrivacyPolicyClick(view)).create();
        // A transparent highlight hides the tap highlight on the clickable spans.
        mBinding.userAgreementText.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        mBinding.userAgreementText.setSelected(userAgreed);
        mBinding.userAgreementText.setOnClickListener(v -> toggleAgreementCheck(v));
    }

    /**
     * 切换勾选
     *
     * @param view
     */
    private void toggleAgreementCheck(View view) {
        // The check flips only when the TextView reports no selection (both ends -1), so taps that
        // leave a selection, as span taps can, don't toggle consent.
        if (mBinding.userAgreementText.getSelectionStart() == -1 && mBinding.userAgreementText.getSelectionEnd() == -1) {
            userAgreed = !userAgreed;
            mBinding.userAgreementText.setSelected(userAgreed);
        }
    }

    private void onUserAgreementClick(View v) {
        startAgreementActivity(1);
    }

    private void onPrivacyPolicyClick(View v) {
        startAgreementActivity(2);
    }

    /**
     * 开屏页的点击事件
     *
     * @param v
     */
    @Traceable
    @Override
    public void onClick(@NonNull View v) {
        // Delegates to the static handler with this activity as target.
        handleClick(this, v, null);
    }

    static final void handleClick(SplashActivity target, View v, JoinPoint joinPoint) {
        // The send-code branch passes the raw phone text to the presenter without checking it
        // here.
        if (v.getId() == com.elvivan.aipaint.R.id.send_sms_code) {
            KeyboardUtils.hideSoftInput(target);
            target.mPresenter.sendSmsCode(target.mBinding.mobileInput.getText().toString());
        } else if (v.getId() == com.elvivan.aipaint.R.id.mobile_login) {
            KeyboardUtils.hideSoftInput(target);
            // The checks run in order: phone, then code, then consent. The first that fails shows
            // a toast and stops.
            if (StringUtils.isEmpty(target.mBinding.mobileInput.getText().toString())) {
                Toaster.show("请输入手机号");
                return;
            }
            if (StringUtils.isEmpty(target.mBinding.smsCodeInput.getText().toString())) {
                Toaster.show("请输入验证码");
                return;
            }
            if (target.userAgreed) {
                //执行登录操作
                target.mPresenter.login(target.mBinding.mobileInput.getText().toString(), target.mBinding.smsCodeInput.getText().toString());
            } else {
                Toaster.show("未同意用户协议和隐私协议");
            }
        } else if (v.getId() == com.elvivan.aipaint.R.id.txt_skip_mAd) {
            // Skip cancels the ad timer and routes at once, without the progress-fill animation.
            target.countDownTimer.cancel();
            target.navigateAfterSplash();
        }
    }

    /**
     * 跳转到下一个页面
     */
    private void jumpToNextPage() {
        // The 400ms delay is shorter than the 500ms fill, so navigation starts just before the bar
        // reaches 100%.
        animateProgress(500, "");
        mBinding.seekBar.postDelayed(() -> {
            navigateAfterSplash();
        }, 400);
    }

    private boolean isTargetToNavigate = false;

    /**
     * 根据判断跳转到指定页面
     */
    private void navigateAfterSplash() {
        // A one-shot guard: timer, ad close, skip and onResume can all reach here, and only the
        // first call routes.
        if (isTargetToNavigate) return;
        isTargetToNavigate = true;
        // The guide flag is cleared before navigating, so the guide is shown once.
        if (AppSettings.isShowSplashGuidePage2()) {
            AppSettings.setShowSplashGuidePage(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("guidePageList", guidePageItems);
            RouteNavigator.navigate(this, "/guide/GuidePageActivity", bundle, true);
        } else {
            // With the VIP switch on, VIP users go to the main page. Others go to the first VIP
            // page when the guide type is 1 and the URL is non-empty, and to the VIP center with
            // orderFrom "guidance" otherwise.
            if (AppSettings.isShowSplashVipSwitch2()) {
                if (AppSettings.isVipUser()) {//首页
                    RouteNavigator.navigate(this, "/app/entrance/MainActivity", null, true);
                } else {
                    if (AppSettings.getVipGuideType() == 1 && AppSettings.getVipGuideUrl() != null && !AppSettings.getVipGuideUrl().isEmpty()) {//独立页
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isStartFromGuide", true);
                        RouteNavigator.navigate(this, "/mine/VIPCenterFirstActivity", bundle, true);
                    } else {//中间页
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isStartFromGuide", true);
                        bundle.putString("orderFrom", "guidance");
                        RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, true);
                    }
                }
            } else {
                RouteNavigator.navigate(this, "/app/entrance/MainActivity", null, true);
            }
        }
    }

    /**
     * 加载开屏引导页
     */
    public void initGuidePages() {
        // Images and titles are paired by index, and both arrays hold 4 entries.
        // onGuidePagesLoaded can replace this list.
        guidePageItems = new ArrayList<>();
        int[] images = new int[]{com.elvivan.module.common.R.mipmap.new_guide_1, com.elvivan.module.common.R.mipmap.new_guide_2, com.elvivan.module.common.R.mipmap.new_guide_3, com.elvivan.module.common.R.mipmap.new_guide_4};
        int[] titles = new int[]{com.elvivan.module.common.R.mipmap.new_guide_title_1, com.elvivan.module.common.R.mipmap.new_guide_title_2, com.elvivan.module.common.R.mipmap.new_guide_title_3, com.elvivan.module.common.R.mipmap.new_guide_title_4};
        for (int i = 0; i < images.length; i++) {
            GuideIndicatorItem item = new GuideIndicatorItem();
            item.setImageRes(images[i]);
            item.setTitleRes(titles[i]);
            item.setButtonText("下一步");
            guidePageItems.add(item);
        }
    }

    @Override
    public void onGuidePagesLoaded(@NonNull List<GuideIndicatorItem> pages) {
        // The cast requires the caller to pass an ArrayList.
        guidePageItems = (ArrayList<GuideIndicatorItem>) pages;
    }

    @Override
    public void onResendCodeRequested() {
        // The button stays disabled until the countdown ends. Example: 45000ms left gives
        // 45000/1000 = 45 (integer division), so the label reads "重新获取45s".
        mBinding.sendSmsCodeButton.setEnabled(false);
        if (smsCodeTimer == null) {
            smsCodeTimer = new CountDownTimer(getLifecycle(), 60000, 1000);
            smsCodeTimer.setListener(new CountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.sendSmsCodeButton.setText(String.format("重新获取%ss", millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    mBinding.sendSmsCodeButton.setEnabled(true);
                    mBinding.sendSmsCodeButton.setText("重新获取");
                }
            });
        }
        smsCodeTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPause = true;
    }

    @Override
    protected void onResume() {
        // Acts only after a pause. After an ad click it routes on. Otherwise, for a logged-in
        // user, it hides the ad layout and routes. This runs before super.onResume.
        if (onPause) {
            if (adClicked) {
                // 广告点击跳转后执行跳过动作
                navigateAfterSplash();
            } else if (AppSettings.isLoggedIn()) {
                // 已登录状态，隐藏广告后跳转
                mBinding.adLayout.setVisibility(View.GONE);
                navigateAfterSplash();
            }
        }
        super.onResume();
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }
}
