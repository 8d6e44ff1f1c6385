/*
 * Base activity that, from creation to destruction, listens for local broadcasts about finished
 * generation tasks and slides a banner over its content to report success or failure. The receiver
 * stores the task kind in notifyType and the task's payload in one of four bean fields. A tap on
 * the banner reads those fields back through handleResult to open a result screen or a retry
 * screen. One animating flag keeps the lazily inflated banner's slide-in and slide-out from
 * overlapping. The class also runs a phone login chain: popup, SMS code request, login request,
 * then a switch-config fetch whose success or failure both end in onLoginDone.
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

import router.RouteNavigator;

import com.blankj.utilcode.util.ThreadUtils;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.quadratic.activity.MakeHeaderImageResultActivity;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.OneKeyLoginHelper;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import kotlin.Unit;

import me.charity.core.base.activity.BaseBindingActivity;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.net.NetErrorKt;
import me.charity.core.net.HttpConfig;

import rxhttp.wrapper.param.RxHttp;

public class BaseNotifyBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
    private LocalBroadcastManager localBroadcastManager;
    private MakeArtReceiver makeArtReceiver;
    private View notifyView;
    private final Handler notifyHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideNotifyRunnable = new Runnable() {
        @Override
        public void run() {
            hideNotifyView();
        }
    };
    /**
     * True from the start of a slide animation until its end callback. While it is set,
     * showNotifyView drops the call and hideNotifyView does nothing.
     */
    private boolean animating = false;
    public HomeRecycleViewBean homeRecycleBean;
    /**
     * Task kind from the last broadcast. The values 1 to 4 pick both the bean field that is filled
     * and the handler that handleResult calls; any other value, including 0 from a missing extra,
     * makes a tap only hide the banner.
     */
    public int notifyType;
    public QuadraticListBean quadraticBean;
    public MakeHeaderImageBean makeHeaderImageBean;
    public AIDMDBBean aidmBean;
    private MobileLoginXPopup loginPopup;
    /**
     * Text of the "msg" extra from the last failure broadcast, shown as the banner title on
     * failure; it is null if the extra is absent.
     */
    public String  notifyMessage;

    /**
     * Both error handlers end the loading state started before their request and pass the text
     * from NetErrorKt.errorMessage to Toaster.show.
     */
    private void onLoginError(Throwable t) throws Throwable {
        hideLoadingDialog();
        Toaster.show(NetErrorKt.errorMessage(t));
    }

    private void onSmsError(Throwable t) throws Throwable {
        hideLoadingDialog();
        Toaster.show(NetErrorKt.errorMessage(t));
    }

    /**
     * Stores the logged-in user and then chains fetchSwitchConfig; the popup is only dismissed
     * after that second request finishes, in onLoginDone.
     */
    private void onLoginSuccess(UserInfoBean userInfoBean) throws Throwable {
        hideLoadingDialog();
        AppSettings.saveLoginInfo(true, userInfoBean);
        fetchSwitchConfig();
    }

    /**
     * Handles a tap for task kind 1. The bean check applies only to success, so with no stored
     * bean a success tap only sends a fixed message to Toaster.show instead.
     */
    private void handleProcessReturn(boolean isSuccess) {
        if (isSuccess && homeRecycleBean == null) {
            Toaster.show("数据异常");
            return;
        }
        if (isSuccess) {
            Tracker.postTrack(this, "process_return_success_show");
            AppSettings.updateMakeStatus(4);
            // ArtImmersiveActivity.open takes a paging bean, so the single result is wrapped in a
            // one-item list.
            ArrayList<HomeRecycleViewBean> list = new ArrayList<>();
            list.add(homeRecycleBean);
            BasePagingBean<HomeRecycleViewBean> basePagingBean = new BasePagingBean<HomeRecycleViewBean>();
            basePagingBean.setData(list);
            ArtImmersiveActivity.open(this, basePagingBean, 1, 0, 1);
        } else {
            // On failure it routes to the main entrance activity with select_tab set to 3.
            AppSettings.updateMakeStatus(4);
            Bundle bundle = new Bundle();
            bundle.putInt("select_tab", 3);
            RouteNavigator.navigateActivity(this, "/app/entrance/MainActivity", bundle, false);
        }
    }

    /**
     * Runs only after the code request succeeds, so the popup's countdown starts when the server
     * answers rather than on the tap.
     */
    private void onSmsCodeReceived(String s) throws Throwable {
        hideLoadingDialog();
        loginPopup.startSmsCountDownTimer();
    }

    /**
     * Handles a tap for task kind 2. Inside MakeHeaderImageResultActivity it only finishes that
     * screen and opens no other.
     */
    private void handleMakeHeaderImage(boolean isSuccess) {
        AppSettings.updateMakeStatus(4);
        if (this instanceof MakeHeaderImageResultActivity) {
            finish();
            return;
        }
        // Only a failure with no stored bean opens the fresh-start screen. A success, or a failure
        // whose broadcast carried the bean, opens MakingHeaderImageActivity with the bean, which
        // may be null after a success broadcast without data.
        if (!isSuccess && makeHeaderImageBean == null) {
            RouteNavigator.navigateActivity(this, "/art/MakeQHeaderImageActivity", null, false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", makeHeaderImageBean);
            RouteNavigator.navigateActivity(this, "/art/MakingHeaderImageActivity", bundle, false);
        }
    }

    /**
     * Slides the banner back to translationY 0, the resting place set by its top margin in
     * showNotifyView. It is skipped while any slide runs and clears animating when done.
     */
    private void hideNotifyView() {
        if (notifyView != null && !animating) {
            animating = true;
            notifyView.animate()
                    .translationY(0)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            animating = false;
                        }
                    })
                    .start();
        }
    }

    /**
     * Checks that both fields are non-empty before posting. The number is sent with a "+86"
     * prefix, together with the code and HttpConfig.getDeviceNO2(), and the reply is parsed as
     * UserInfoBean.
     */
    private void loginWithSms(String mobile, String smsCode) {
        if (TextUtils.isEmpty(mobile)) {
            Toaster.show("请输入手机号");
        } else if (TextUtils.isEmpty(smsCode)) {
            Toaster.show("请输入验证码");
        } else {
            showLoading("请稍后");
            RxHttp.postForm("/index/login/login")
                    .add("mobile", "+86" + mobile)
                    .add("code", smsCode)
                    .add("tourist_device", HttpConfig.getDeviceNO2())
                    .asResponse(UserInfoBean.class)
                    .to(RxLife.toMain(this))
                    .subscribe(this::onLoginSuccess, this::onLoginError);
        }
    }

    /**
     * Creates the receiver and ties its three callbacks to this activity's fields. It is called
     * once from onCreate, and unregisterNotifyReceiver undoes it in onDestroy.
     */
    private void registerReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        makeArtReceiver = new MakeArtReceiver();
        makeArtReceiver.setListener(new MakeArtReceiver.MakeArtListener() {
            @Override
            public void onNormalSuccess(HomeRecycleViewBean listBean) {
                // The normal-success path always means task kind 1 and hands over the bean
                // directly instead of an Intent.
                homeRecycleBean = listBean;
                notifyType = 1;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSuccessNotify(listBean);
                    }
                });
            }

            @Override
            public void onFailed(Intent intent) {
                // A missing "type" extra yields 0, which matches no branch and leaves every bean
                // as it was.
                notifyType = intent.getIntExtra("type", 0);
                notifyMessage = intent.getStringExtra("msg");
                if (notifyType == 1) {
                    // Kinds 1 and 4 clear their bean on failure, while kinds 2 and 3 take the
                    // "data" extra. A later tap on the failure banner sees exactly the state set
                    // here.
                    homeRecycleBean = null;
                }else if (notifyType == 2) {
                    makeHeaderImageBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                }else if (notifyType == 3) {
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                }else if (notifyType == 4) {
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
            public void onSuccess(Intent intent) {
                // Every kind reads the same "data" extra but casts it to its own bean type, so the
                // sender must pair each type value with the matching Serializable.
                notifyType = intent.getIntExtra("type", 0);
                if (notifyType == 1) {
                    homeRecycleBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
                }else if (notifyType == 2) {
                    makeHeaderImageBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                }else if (notifyType == 3) {
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                }else if (notifyType == 4) {
                    aidmBean = (AIDMDBBean) intent.getSerializableExtra("data");
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSuccessBroadcast();
                    }
                });
            }
        });
        // Only the three MakeArtReceiver actions reach the receiver. Because it is registered with
        // LocalBroadcastManager, only broadcasts sent through that manager within this process
        // arrive.
        IntentFilter filter = new IntentFilter();
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_FAILED);
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_NORMAL_SUCCESS);
        localBroadcastManager.registerReceiver(makeArtReceiver, filter);
    }

    public void showFailureNotify() {
        showNotifyView(false);
    }

    /**
     * The argument is unused; the receiver has already stored the bean in homeRecycleBean.
     */
    public void showSuccessNotify(HomeRecycleViewBean ListBean) {
        showNotifyView(true);

    }

    public void onSuccessBroadcast() {
        showNotifyView(true);
    }

    // Dispatches a tap on the notification by the kind of task that finished
    public void handleResult(boolean isSuccess) {
        if (notifyType == 1) {
            handleProcessReturn(isSuccess);
        }else if (notifyType == 2) {
            handleMakeHeaderImage(isSuccess);
        }else if (notifyType == 3) {
            handleQuadratic(isSuccess);
        }else if (notifyType == 4) {
            handleAidm(isSuccess);
        }
    }

    /**
     * Requests a code for the "+86"-prefixed number. The String reply only triggers
     * onSmsCodeReceived, and its value is ignored.
     */
    private void sendSmsCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toaster.show("请输入手机号");
        } else {
            showLoading("请稍后");
            RxHttp.postForm("/index/login/get_captcha_v2")
                    .add("mobile", "+86" + phone)
                    .asResponse(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(this::onSmsCodeReceived, this::onSmsError);
        }
    }

    /**
     * Inflates and attaches the banner once, then on every call rebinds its text and tap action
     * and slides it down. A call made while a slide runs is dropped, not queued, so a second
     * broadcast within the 200 ms animation gets no banner of its own.
     */
    private void showNotifyView(boolean isSuccess) {
        if (animating) {
            return;
        }
        animating = true;
        if (notifyView == null) {
            notifyView = getLayoutInflater().inflate(com.elvivan.module.common.R.layout.notify_remote_view, null);
            // The banner is added over the content at a fixed size, with a top margin from dp_m_39
            // and a left margin from dp_13. It rests there at translationY 0, and the slide below
            // moves it by dp_79.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_351), ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_38));
            layoutParams.topMargin = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_m_39);
            layoutParams.leftMargin = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_13);
            addContentView(notifyView, layoutParams);
        }
        // The listener is replaced on each call. A tap therefore uses this call's isSuccess
        // together with whatever notifyType holds at the moment of the tap.
        notifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleResult(isSuccess);
                hideNotifyView();
            }
        });
        String title = getString(com.elvivan.module.common.R.string.art_make_success);
        String action = getString(com.elvivan.module.common.R.string.check_art);
        // On failure the title comes from the broadcast's "msg" extra instead of a string
        // resource.
        if (!isSuccess) {title = notifyMessage;
            action = getString(com.elvivan.module.common.R.string.remake_art);
        }
        ((TextView) notifyView.findViewById(com.elvivan.module.common.R.id.title)).setText(title);
        ((TextView) notifyView.findViewById(com.elvivan.module.common.R.id.check)).setText(action);
        notifyView.animate()
                .translationY(ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_79))
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        // The banner hides itself 6000 ms after the slide-in ends. A tap before
                        // then hides it at once, and the timed call later animates it to the same
                        // position.
                        notifyHandler.removeCallbacks(hideNotifyRunnable);
                        notifyHandler.postDelayed(hideNotifyRunnable, 6000);
                    }
                })
                .start();
    }

    /**
     * Handles task kind 3. Success opens the result screen with the bean; failure wraps the bean
     * in a one-item paging bean at position 0 for the immersive screen. The make status is updated
     * before the null check, so it changes even when no screen opens.
     */
    private void handleQuadratic(boolean isSuccess) {
        AppSettings.updateMakeStatus(4);
        if (quadraticBean == null) {
            Toaster.show("数据异常");
            return;
        }
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", quadraticBean);
            RouteNavigator.navigateActivity(this, "/art/QuadraticResultActivity", bundle, false);
        } else {
            BasePagingBean<QuadraticListBean> basePagingBean = new BasePagingBean<>();
            ArrayList<QuadraticListBean> list = new ArrayList<>();
            list.add(quadraticBean);
            basePagingBean.setData(list);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", basePagingBean);
            bundle.putInt("position", 0);
            RouteNavigator.navigateActivity(this, "/art/QuadraticImmersiveActivity", bundle, false);
        }
    }

    /**
     * A failed config fetch stores null and still completes the login, so the login outcome never
     * depends on this second request.
     */
    private void onSwitchConfigError(Throwable t) throws Throwable {
        AppSettings.saveSwitchConfig(null);
        onLoginDone();
    }

    private void unregisterNotifyReceiver() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(makeArtReceiver);
        }
    }

    private void onSwitchConfigSuccess(SwitchConfigBean switchConfigBean2) throws Throwable {
        AppSettings.saveSwitchConfig(switchConfigBean2);
        onLoginDone();
    }

    /**
     * Runs right after login; both of its outcomes lead to onLoginDone.
     */
    private void fetchSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
                .asResponse(SwitchConfigBean.class)
                .to(RxLife.toMain(this))
                .subscribe(this::onSwitchConfigSuccess, this::onSwitchConfigError);
    }

    /**
     * Handles task kind 4. It updates the aidm status rather than the make status and needs a
     * non-empty audio path on both branches, because the check comes before the branch. The audio
     * path is passed under the key sourceVideoPath.
     */
    private void handleAidm(boolean isSuccess) {
        AppSettings.updateAidmStatus(4);
        if (aidmBean == null || TextUtils.isEmpty(aidmBean.getAudio_path())) {
            Toaster.show("数据异常");
            return;
        }
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoPath", aidmBean.getVideo_path());
            bundle.putSerializable("sourceVideoPath", aidmBean.getAudio_path());
            bundle.putSerializable("taskId", aidmBean.getTask_id());
            RouteNavigator.navigateActivity(this, "/aidm/VideoPreviewActivity", bundle, false);
        } else {
            RouteNavigator.navigateActivity(this, "/aidm/AIDMActivity", null, false);
        }
    }

    /**
     * Does nothing unless both login settings are enabled. The popup and its two listeners are
     * built on first use and then reused; a reused popup for which isShow() returns true is not
     * shown again.
     */
    private void showLoginPopup() {
        if (!AppSettings.isLoginPromptEnabled() || !AppSettings.isMobileLoginEnabled()) {
            return;
        }
        BasePopupView basePopupView = loginPopup;
        if (basePopupView == null) {
            loginPopup = new MobileLoginXPopup(this);
            loginPopup.setSendSmsCodeClickListener(new Function1<String, Unit>() {
                @Override public Unit invoke(String p1) {
                    sendSmsCode(p1);
                    return null;
                }
            });
            loginPopup.setMobileLoginOrBindClickListener(new Function3<Boolean, String, String, Unit>() {
                @Override
                public Unit invoke(Boolean agree, String mobile, String smsCode) {
                    // Login is refused until the agreement is accepted. Both listeners return null
                    // as their Unit result.
                    if (!agree) {
                        Toaster.show("请阅读并同意用户协议和隐私政策");
                        return null;
                    }
                    loginWithSms(mobile, smsCode);
                    return null;
                }
            });
        } else if (basePopupView.isShow()) {
            return;
        }
        new XPopup.Builder(this)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(loginPopup)
                .show();

    }

    /**
     * Final step for both config outcomes: it passes a fixed message, resets OneKeyLoginHelper's
     * pre-login state and dismisses the popup.
     */
    private void onLoginDone() {
        Toaster.show("登录成功");
        OneKeyLoginHelper.resetPreLogin(this);
        loginPopup.dismiss();
    }

    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registering here means broadcasts are handled for the activity's whole lifetime,
        // including while it is in the background.
        registerReceiver();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        notifyHandler.removeCallbacksAndMessages(null);
        // Pairs with the registration in onCreate; the null check covers the case where no
        // registration happened.
        unregisterNotifyReceiver();
    }

    @Override public void onResume() {
        super.onResume();
    }
}
