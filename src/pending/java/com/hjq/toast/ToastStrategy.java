/*
 * Shows toasts on behalf of the static facade. A text request is queued on the main-thread handler
 * with a debounce delay; when it fires, the last toast is cancelled and a new one is built, styled
 * and shown. registerStrategy(Application) and bindStyle(style) must both run before any toast is
 * built, because createToast reads the activity stack and the style. The show and cancel runnables
 * share the weak reference to the last toast.
 */
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.hjq.toast.config.IToast;
import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToastStrategy implements IToastStrategy {

    /**
     * Written by whoever calls showToast and read on the main thread when the show runnable fires,
     * hence volatile; only the latest text is ever shown.
     */
    private volatile CharSequence mLatestText;

    /**
     * Weak so a finished toast can be collected; get() may return null, which both runnables allow
     * for.
     */
    private WeakReference<IToast> mToastReference;

    private IToastStyle<?> mToastStyle;

    private Application mApplication;

    private ActivityStack mActivityStack;

    /**
     * Extra milliseconds added to every show delay, so a call with delayMillis 0 shows after 200
     * ms.
     */
    private static final int DELAY_TIMEOUT = 200;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Runnable mShowRunnable = new Runnable() {
        @Override
        public void run() {
            // The previous toast is cancelled before a new one is built, so two never overlap.
            IToast toast = mToastReference != null ? mToastReference.get() : null;
            if (toast != null) toast.cancel();

            toast = createToast(mApplication);
            mToastReference = new WeakReference<>(toast);

            int duration = getToastDuration(mLatestText);
            toast.setDuration(duration);
            toast.setText(mLatestText);
            toast.show();
        }
    };

    private final Runnable mCancelRunnable = new Runnable() {
        @Override
        public void run() {
            IToast toast = mToastReference != null ? mToastReference.get() : null;
            if (toast == null) return;
            toast.cancel();
        }
    };

    /**
     * Reports whether the app may post notifications. Below API 24 it reads the hidden
     * OP_POST_NOTIFICATION constant by reflection, calls checkOpNoThrow(op, uid, package) and
     * compares the result with MODE_ALLOWED. Any reflection failure prints the trace and returns
     * true, so an unknown state counts as allowed.
     */
    @SuppressLint("PrivateApi")
    protected boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        }

        // API 24 以下通过反射 AppOpsManager 判断通知权限
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

        try {
            Class<?> appOpsClass = appOps.getClass();
            Class<?>[] paramsType = new Class<?>[3];
            paramsType[0] = int.class;
            paramsType[1] = int.class;
            paramsType[2] = String.class;
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            int value = (int) opPostNotificationValue.get(Integer.class);
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", paramsType);
            Object[] args = new Object[] {
                    value,
                    context.getApplicationInfo().uid,
                    context.getPackageName()
            };
            return ((int) checkOpNoThrowMethod.invoke(appOps, args)) == AppOpsManager.MODE_ALLOWED;
        } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void registerStrategy(Application application) {
        this.mApplication = application;

        mActivityStack = ActivityStack.register(application);
    }

    @Override
    public void bindStyle(IToastStyle<?> style) {
        this.mToastStyle = style;
    }

    /**
     * Replacing the pending show makes calls within the delay collapse: two calls 100 ms apart
     * with delay 0 show only the second text, 300 ms after the first.
     */
    @Override
    public void showToast(CharSequence text, long delayMillis) {
        this.mLatestText = text;

        HANDLER.removeCallbacks(mShowRunnable);
        HANDLER.postDelayed(mShowRunnable, delayMillis + DELAY_TIMEOUT);
    }

    /**
     * Acts only on the last toast shown; a show still waiting on the handler is left in place.
     */
    @Override
    public void cancelToast() {
        HANDLER.removeCallbacks(mCancelRunnable);
        HANDLER.post(mCancelRunnable);
    }

    /**
     * Picks the toast type in a fixed order: overlay permission, then a current activity, then
     * exactly API 25, then API 29+ or notifications enabled, else a fallback. For example, API 28
     * with no overlay, no activity and notifications off builds NotificationToast.
     */
    @Override
    public IToast createToast(Application application) {
        IToast toast;
        Activity activity = mActivityStack.getForegroundActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(application)) {
            toast = new il1i_2(application);
        } else if (activity != null) {
            toast = new ActivityToast(activity);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            toast = new SafeToast(application);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || areNotificationsEnabled(application)) {
            toast = new SystemToast(application);
        } else {
            toast = new NotificationToast(application);
        }

        boolean isToastCustomStyle = toast instanceof CustomToast;
        // The style is always applied to CustomToast toasts. Other types get it only when the device or
        // the target SDK is below API 30.
        if ((isToastCustomStyle) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || application.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R)) {
            View view = mToastStyle.createView(application);
            toast.setView(view);
            toast.setGravity(mToastStyle.getGravity(), mToastStyle.getXOffset(), mToastStyle.getYOffset());
            toast.setMargin(mToastStyle.getHorizontalMargin(), mToastStyle.getVerticalMargin());
        }

        return toast;
    }

    /**
     * Returns 1 (Toast.LENGTH_LONG) for text over 20 characters and 0 (LENGTH_SHORT) otherwise; 21
     * characters give 1, exactly 20 give 0.
     */
    protected int getToastDuration(CharSequence text) {
        return text.length() > 20 ? 1 : 0;
    }
}
