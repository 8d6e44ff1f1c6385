/*
 * Shows toasts on behalf of the static facade. A text request is queued on the main-thread handler
 * with a debounce delay; when it fires, the last toast is cancelled and a new one is built, styled
 * and shown. lIl1l(Application) and l1l1lI(style) must both run before any toast is built, because
 * lll1 reads the activity helper and the style. The show and cancel runnables share the weak
 * reference to the last toast.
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

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Ii1lllliii_2 implements iii111.l1l1lI_2 {

    /**
     * Written by whoever calls lIliI and read on the main thread when the show runnable fires,
     * hence volatile; only the latest text is ever shown.
     */
    private volatile CharSequence lIliI;

    /**
     * Weak so a finished toast can be collected; get() may return null, which both runnables allow
     * for.
     */
    private WeakReference<iii111.lIl1l> l1li;

    private iii111.iil1iIli_2<?> l1l1lI;

    private Application lll1;

    private lll1_2 lIl1l;

    /**
     * Extra milliseconds added to every show delay, so a call with delayMillis 0 shows after 200
     * ms.
     */
    private static final int l11Iiliii = 200;
    private static final Handler liI1l1 = new Handler(Looper.getMainLooper());

    private final Runnable iil1iIli = new Runnable() {
        @Override
        public void run() {
            // The previous toast is cancelled before a new one is built, so two never overlap.
            iii111.lIl1l toast = l1li != null ? l1li.get() : null;
            if (toast != null) toast.cancel();

            toast = lll1(lll1);
            l1li = new WeakReference<>(toast);

            int duration = lliI(lIliI);
            toast.setDuration(duration);
            toast.setText(lIliI);
            toast.show();
        }
    };

    private final Runnable IIiiIliIl = new Runnable() {
        @Override
        public void run() {
            iii111.lIl1l toast = l1li != null ? l1li.get() : null;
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
    protected boolean Iil1Il(Context context) {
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
    public void lIl1l(Application application) {
        this.lll1 = application;

        lIl1l = lll1_2.lIl1l(application);
    }

    @Override
    public void l1l1lI(iii111.iil1iIli_2<?> style) {
        this.l1l1lI = style;
    }

    /**
     * Replacing the pending show makes calls within the delay collapse: two calls 100 ms apart
     * with delay 0 show only the second text, 300 ms after the first.
     */
    @Override
    public void lIliI(CharSequence text, long delayMillis) {
        this.lIliI = text;

        liI1l1.removeCallbacks(iil1iIli);
        liI1l1.postDelayed(iil1iIli, delayMillis + l11Iiliii);
    }

    /**
     * Acts only on the last toast shown; a show still waiting on the handler is left in place.
     */
    @Override
    public void l1li() {
        liI1l1.removeCallbacks(IIiiIliIl);
        liI1l1.post(IIiiIliIl);
    }

    /**
     * Picks the toast type in a fixed order: overlay permission, then a current activity, then
     * exactly API 25, then API 29+ or notifications enabled, else a fallback. For example, API 28
     * with no overlay, no activity and notifications off builds lIliI_2.
     */
    @Override
    public iii111.lIl1l lll1(Application application) {
        iii111.lIl1l toast;
        Activity activity = lIl1l.lll1();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(application)) {
            toast = new il1i_2(application);
        } else if (activity != null) {
            toast = new lIl1l(activity);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            toast = new liI1l1_2(application);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || Iil1Il(application)) {
            toast = new l11Iiliii_2(application);
        } else {
            toast = new lIliI_2(application);
        }

        boolean isToastCustomStyle = toast instanceof l1li_2;
        // The style is always applied to l1li_2 toasts. Other types get it only when the device or
        // the target SDK is below API 30.
        if ((isToastCustomStyle) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || application.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R)) {
            View view = l1l1lI.lll1(application);
            toast.setView(view);
            toast.setGravity(l1l1lI.getGravity(), l1l1lI.getXOffset(), l1l1lI.getYOffset());
            toast.setMargin(l1l1lI.getHorizontalMargin(), l1l1lI.getVerticalMargin());
        }

        return toast;
    }

    /**
     * Returns 1 (Toast.LENGTH_LONG) for text over 20 characters and 0 (LENGTH_SHORT) otherwise; 21
     * characters give 1, exactly 20 give 0.
     */
    protected int lliI(CharSequence text) {
        return text.length() > 20 ? 1 : 0;
    }
}
