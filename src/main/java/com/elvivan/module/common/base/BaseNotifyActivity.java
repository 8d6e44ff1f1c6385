/*
 * Base activity that listens for local art-making broadcasts, keeps the latest task kind and
 * payload in public fields, and slides a notification banner into view on success or failure.
 * Receiver callbacks write the shared fields first, then post overridable hooks to the UI thread,
 * and the default hooks call showNotifyView. Tapping the banner routes through dispatchNotifyClick
 * to one jump method chosen by type. A single main-looper handler hides the banner six seconds
 * after it finishes sliding in, and one animating flag keeps show and hide animations from
 * overlapping. A separate SMS login popup chains a captcha request, then login, then a
 * switch-config fetch, and either config result completes the login.
 */
package com.elvivan.module.common.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ThreadUtils;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.OneKeyLoginHelper;
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.net.HttpConfig;
import me.charity.core.net.NetErrorKt;

import router.RouteNavigator;

import rxhttp.wrapper.param.RxHttp;

public class BaseNotifyActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> {
    /**
     * Created and registered in onCreate through registerReceiver, and unregistered in onDestroy.
     */
    private MakeArtReceiver receiver;
    private LocalBroadcastManager localBroadcastManager;
    // flag to skip if animation is in progress
    private boolean animating = false;
    /**
     * Inflated lazily on the first showNotifyView call and reused for every later banner.
     */
    private View notifyView;
    /**
     * Posts to the main looper, so the hide runnable touches the banner on the UI thread.
     */
    private final Handler notifyHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideNotifyRunnable = new Runnable() {
        @Override
        public void run() {
            hideNotifyView();
        }
    };

    /**
     * Built once on the first showLoginPopup that passes its checks, then reused, so its listeners
     * are wired only once.
     */
    private MobileLoginXPopup loginPopup;

    /**
     * Selects the payload field and jump target: 1 home, 2 header image, 3 quadratic, 4 aidm. A
     * missing "type" extra gives 0, and then dispatchNotifyClick does nothing.
     */
    public int type;

    /**
     * Last value received through onTimeUpdate.
     */
    public int progress;

    /**
     * Each payload field is overwritten only by a broadcast of its own type, so the others keep
     * earlier values.
     */
    public HomeRecycleViewBean homeBean;
    public MakeHeaderImageBean headerImageBean;
    public QuadraticListBean quadraticBean;
    /**
     * Failure text from the "msg" extra, used as the banner title when a task fails.
     */
    public String message;
    public AIDMDBBean aidmBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate lets the activity receive broadcasts for its whole lifetime,
        // until onDestroy unregisters.
        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending hide runnable so it cannot animate the banner after the activity is
        // destroyed.
        notifyHandler.removeCallbacksAndMessages(null);
        unregisterNotifyReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void unregisterNotifyReceiver() {
        // Guards against onDestroy running when registerReceiver never set the manager.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    private void registerReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        receiver = new MakeArtReceiver();
        receiver.setListener(new MakeArtReceiver.MakeArtListener() {
            @Override
            public void onSuccess(Intent intent) {
                // Example: an intent with type 3 replaces quadraticBean with its "data" extra and
                // leaves homeBean, headerImageBean and aidmBean as they were.
                type = intent.getIntExtra("type", 0);
                if (type == 1) {
                    homeBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
                } else if (type == 2) {
                    headerImageBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                } else if (type == 3) {
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                } else if (type == 4) {
                    aidmBean = (AIDMDBBean) intent.getSerializableExtra("data");
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSuccessNotify();
                    }
                });
            }

            @Override
            public void onStart() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onTaskCleared();
                    }
                });
            }

            @Override
            public void onTimeUpdate(int time) {
                BaseNotifyActivity.this.progress = time;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgressUpdated(time);
                    }
                });
            }

            @Override
            public void onFailed(Intent intent) {
                // On failure, types 1 and 4 clear their bean, so the banner shows the "取消" label
                // with the check view hidden, and tapping it opens nothing. Types 2 and 3 take
                // whatever "data" the intent carries.
                type = intent.getIntExtra("type", 0);
                message = intent.getStringExtra("msg");
                if (type == 1) {
                    homeBean = null;
                } else if (type == 2) {
                    headerImageBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                } else if (type == 3) {
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                } else if (type == 4) {
                    aidmBean = null;
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFailureNotify();
                    }
                });
            }

            @Override
            public void onNormalSuccess(HomeRecycleViewBean bean) {
                // Forces type 1 without reading an intent, so a later banner tap goes to
                // jumpToArtImmersive with this bean.
                type = 1;
                homeBean = bean;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onHomeBeanReady(bean);
                    }
                });
            }
        });
        // The four actions match the receiver's four listener callbacks, and onStart does not
        // depend on any of them.
        IntentFilter filter = new IntentFilter();
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_FAILED);
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_NORMAL_SUCCESS);
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_TIME);
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    public void showSuccessNotify() {
        showNotifyView(true);
    }

    public void showFailureNotify() {
        showNotifyView(false);
    }

    /**
     * Default shows the same success banner as showSuccessNotify, and subclasses may override it.
     */
    public void onHomeBeanReady(HomeRecycleViewBean bean) {
        showNotifyView(true);
    }

    /**
     * Empty hooks for subclasses: cleared tasks and progress ticks do nothing by default.
     */
    public void onTaskCleared() {

    }

    public void onProgressUpdated(int progress) {

    }

    /**
     * Routes a banner tap using the type stored by the most recent broadcast.
     */
    public void dispatchNotifyClick(boolean success) {
        if (type == 1) {
            jumpToArtImmersive(success);
        } else if (type == 2) {
            jumpToHeaderImage(success);
        } else if (type == 3) {
            jumpToQuadraticArt(success);
        } else if (type == 4) {
            jumpToAidmPreview(success);
        }
    }

    private void showNotifyView(boolean success) {
        // skip if animation is in progress
        if (animating) {
            return;
        }
        // is animation in progress
        animating = true;
        // inflate view if it is not inflated yet
        if (notifyView == null) {
            // Inflated without a parent and attached with addContentView, so it sits above the
            // activity's own content. Its size and margins come from the dp_351, dp_38, dp_m_39
            // and dp_13 dimensions.
            View view = getLayoutInflater().inflate(R.layout.notify_remote_view, null);

            // 设置参数
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_351), ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_38));
            lp.topMargin = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_m_39);
            lp.leftMargin = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_13);
            addContentView(view, lp);

            notifyView = view;
        }
        // The listener is replaced on every show so that it captures this call's success value
        // rather than the first one's.
        notifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchNotifyClick(success);
                hideNotifyView();
            }
        });
        TextView titleView = notifyView.findViewById(R.id.title);
        TextView checkView = notifyView.findViewById(R.id.check);
        String title = getString(R.string.art_make_success);
        String check = getString(R.string.check_art);
        if (!success) {
            // On failure the broadcast message becomes the title and the button reads the remake
            // label unless one of the checks below replaces it.
            title = message;
            check = getString(R.string.remake_art);
            // Messages containing "数据异常" produce no banner. The flag must be reset here because no
            // animation will run to clear it.
            if (title.contains("数据异常")) {
                // 不显示
                animating = false;
                return;
            } else if (type == 1 && homeBean == null) {
                check = "取消";
            } else if (type == 3 && quadraticBean == null) {
                check = "取消";
            } else if (type == 4 && (aidmBean == null || TextUtils.isEmpty(aidmBean.getAudio_path()))) {
                check = "取消";
            }
        }
        titleView.setText(title);
        checkView.setText(check);
        // The check view is hidden exactly when the label was set to "取消".
        checkView.setVisibility(check.equals("取消") ? View.GONE : View.VISIBLE);
        // start animation
        notifyView.animate().translationY(ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_79)).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // correct flag
                animating = false;
                // close popup in 6 sec
                notifyHandler.removeCallbacks(hideNotifyRunnable);
                notifyHandler.postDelayed(hideNotifyRunnable, 6000);
            }
        }).start();
    }

    private void hideNotifyView() {
        // A hide request during any animation is ignored. A tap during the slide-in therefore
        // leaves the banner up until the 6-second runnable fires.
        if (notifyView != null && !animating) {
            animating = true;
            // Returns the banner to its starting offset, which undoes the dp_79 translation from
            // showNotifyView.
            notifyView.animate().translationY(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animating = false;
                }
            }).start();
        }
    }

    private void jumpToQuadraticArt(boolean success) {
        // The make-art type is saved as 4 even when quadraticBean is null and nothing is opened.
        AppSettings.setMakeArtType(4);
        if (quadraticBean == null) return;
        if (success) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("QuadData", quadraticBean);
            // The id is zeroed on the same bean this activity keeps, so later taps on this banner
            // see id 0.
            quadraticBean.id = 0;
            RouteNavigator.navigate(BaseNotifyActivity.this, "/art/ArtMakingActivity", bundle, false);
        } else {
            // Failure wraps the bean in a one-item page and opens the immersive list at position
            // 0.
            BasePagingBean<QuadraticListBean> basePagingBean = new BasePagingBean<>();
            List<QuadraticListBean> list = new ArrayList<>();
            list.add(quadraticBean);
            basePagingBean.setData(list);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", basePagingBean);
            bundle.putInt("position", 0);
            RouteNavigator.navigate(BaseNotifyActivity.this, "/art/QuadraticImmersiveActivity", bundle, false);
        }
    }

    private void jumpToArtImmersive(boolean success) {
        if (homeBean == null) return;
        if (success) {
            // On success, a tracking event is posted and the one-item page opens in
            // ArtImmersiveActivity. The fourth argument is 4 when this activity is
            // ArtMakingActivity and 1 otherwise.
            Tracker.postTrack(this, "process_return_success_show");
            AppSettings.setMakeArtType(4);
            List<HomeRecycleViewBean> tempList = new ArrayList<>();
            tempList.add(homeBean);
            BasePagingBean<HomeRecycleViewBean> basePagingBean = new BasePagingBean<>();
            basePagingBean.setData(tempList);
            ArtImmersiveActivity.open(this, basePagingBean, this instanceof ArtMakingActivity ? 4 : 1, 0, 1);
        } else {
            AppSettings.setMakeArtType(4);
            Bundle bundle = new Bundle();
            // On failure, MainActivity opens with select_tab 3.
            bundle.putInt("select_tab", 3);
            RouteNavigator.navigate(BaseNotifyActivity.this, "/app/entrance/MainActivity", bundle, false);
        }
    }

    private void jumpToHeaderImage(boolean success) {
        AppSettings.setMakeArtType(4);
        // Opens the header-image making screen whenever a bean exists, even after a failure, and
        // passes the bean, which may be null on success. Only a failure with no bean goes to
        // MakeQHeaderImageActivity.
        if (success || headerImageBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", headerImageBean);
            RouteNavigator.navigate(BaseNotifyActivity.this, "/art/MakingHeaderImageActivity", bundle, false);
        } else {
            RouteNavigator.navigate(BaseNotifyActivity.this, "/art/MakeQHeaderImageActivity", null, false);
        }
    }

    private void jumpToAidmPreview(boolean success) {
        AppSettings.setAidmType(4);
        // A missing bean or empty audio path stops the jump for both outcomes, the same cases that
        // hid the check view.
        if (aidmBean == null || TextUtils.isEmpty(aidmBean.getAudio_path())) {
            return;
        }
        if (success) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoPath", aidmBean.getVideo_path());
            // The audio path is sent under the "sourceVideoPath" key, next to the video path and
            // task id.
            bundle.putSerializable("sourceVideoPath", aidmBean.getAudio_path());
            bundle.putSerializable("taskId", aidmBean.getTask_id());
            RouteNavigator.navigate(this, "/aidm/VideoPreviewActivity", bundle, false);
        } else {
            RouteNavigator.navigate(this, "/aidm/AIDMActivity", null, false);
        }
    }

    private void showLoginPopup() {
        // Shows the popup only when both settings checks return true. A popup that is already
        // visible is not shown again.
        if (AppSettings.isLogin() && AppSettings.isSmsLoginEnabled()) {
            if (loginPopup == null) {
                loginPopup = new MobileLoginXPopup(this);
                loginPopup.setSendSmsCodeClickListener(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        requestCaptcha(s);
                        return null;
                    }
                });
                loginPopup.setMobileLoginOrBindClickListener(new Function3<Boolean, String, String, Unit>() {
                    @Override
                    public Unit invoke(Boolean agree, String test1, String test2) {
                        // Login goes ahead only when the agreement box is checked, and otherwise
                        // shows a toast. test1 and test2 are passed on as phone and captcha.
                        if (!agree) {
                            Toaster.show("请阅读并同意用户协议和隐私政策");
                            return null;
                        }
                        loginWithSms(test1, test2);
                        return null;
                    }
                });
            } else {
                if (loginPopup.isShow()) {
                    return;
                }
            }
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(loginPopup)
                    .show();
        }
    }

    private void requestCaptcha(String phone) {
        // An empty phone number stops the request with a toast before any network call.
        if (TextUtils.isEmpty(phone)) {
            Toaster.show("请输入手机号");
            return;
        }
        this.showError("请稍后");
        // The number is sent with a "+86" prefix. RxLife.toMain delivers results on the main
        // thread, bound to this activity's lifecycle.
        RxHttp.postForm("/index/login/get_captcha_v2")
                .add("mobile", "+86" + phone)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> onCaptchaSuccess(s), e -> onCaptchaError(e));
    }

    private void onCaptchaSuccess(String s) throws Throwable {
        this.hideLoading();
        // Starts the resend countdown on the popup that triggered the request.
        loginPopup.startSmsCountDownTimer();
    }

    private void onCaptchaError(Throwable e) throws Throwable {
        this.hideLoading();
        showToast(NetErrorKt.errorMessage(e));
    }

    private void loginWithSms(String phone, String captcha) {
        // Both fields are checked in order, so a missing phone number is reported before a missing
        // captcha.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            showToast("请输入验证码");
            return;
        }
        this.showError("请稍后");
        RxHttp.postForm("/index/login/login")
                .add("mobile", "+86" + phone)
                .add("code", captcha)
                .add("tourist_device", HttpConfig.getDeviceNO2())
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> onLoginSuccess(bean), e -> onLoginError(e));
    }

    private void onLoginSuccess(UserInfoBean userInfoBean) throws Throwable {
        this.hideLoading();
        // User info is saved before the config fetch, so the login holds even if that fetch fails.
        AppSettings.saveUserInfo(true, userInfoBean);
        fetchSwitchConfig();
    }

    private void onLoginError(Throwable e) throws Throwable {
        this.hideLoading();
        showToast(NetErrorKt.errorMessage(e));
    }

    /**
     * Both outcomes of this request end in onLoginComplete, which is the only place the popup is
     * dismissed after a successful login.
     */
    private void fetchSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
                .asResponse(SwitchConfigBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> onSwitchConfigLoaded(bean), e -> onSwitchConfigError(e));
    }

    private void onSwitchConfigLoaded(SwitchConfigBean bean) throws Throwable {
        AppSettings.setSwitchConfig(bean);
        onLoginComplete();
    }

    private void onSwitchConfigError(Throwable e) throws Throwable {
        // 配置接口失败不影响登录
        AppSettings.setSwitchConfig(null);
        onLoginComplete();
    }

    private void onLoginComplete() {
        Toaster.show("登录成功");
        // Resets the one-key pre-login state and then dismisses the popup.
        OneKeyLoginHelper.resetPreLogin(this);
        loginPopup.dismiss();
    }
}
