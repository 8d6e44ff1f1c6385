/*
 * Base for foreground services that run up to a fixed number of tasks at once and keep a
 * notification shown while alive. onCreate calls startForeground at once with a blank
 * notification. Later starts that carry the isStopNotify extra drop that notification again, and
 * showNotification replaces it with real text. Subclasses report getForegroundType (the current
 * count) and getNotificationId (the limit), count a round in onRetry and poll in resume.
 * startQuery and scheduleQuery start one round when below the limit, then post a message to a
 * handler that calls resume, either at once or after a delay; at the limit onStopTask runs.
 */
package me.charity.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;

import me.charity.core.R;

public abstract class BaseTaskService extends LifecycleService {
    public static final int STATUS_CANCELLED = 4;
    public static final int STATUS_FAILED = 3;
    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    /**
     * The channel id is the fully qualified name of BaseTaskService itself, not getClass(), so
     * every subclass shares one channel.
     */
    private static final String CHANNEL_ID = BaseTaskService.class.getName();
    private static final String CHANNEL_NAME = "aipaint";
    public static final int DEFAULT_MAX_TASKS = 3;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int DEFAULT_RETRY_COUNT = 4;
    public static final int STATUS_DONE = 2;
    public static final int PRIORITY_MIN = 1;
    public static final int PRIORITY_LOW = 2;

    /**
     * Holds the service weakly so a queued message does not keep a destroyed service reachable.
     * Once the service has been collected, the handler clears all its pending messages and
     * callbacks instead of ticking.
     */
    static class ServiceHandler extends Handler {
        WeakReference<BaseTaskService> serviceRef;

        public ServiceHandler(BaseTaskService serv){
            this.serviceRef = new WeakReference<>(serv);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseTaskService serv = serviceRef.get();
            if(serv == null){
                removeCallbacksAndMessages(null);
                return;
            }
            serv.resume();
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, which
     * for a service is the main thread, so resume runs there.
     */
    private ServiceHandler handler = new ServiceHandler(this);

    /**
     * True only between onCreate and the first onStartCommand, so the start that created the
     * service never removes its own foreground notification.
     */
    private boolean justCreated = false;

    /**
     * On Android O and later it registers the high-importance channel before building, because a
     * notification on an unregistered channel is not shown there. A null intent defaults to
     * opening the named main activity, and either intent is tagged with isNotify and this
     * service's canonical class name. Request code 0 with FLAG_UPDATE_CURRENT makes every call
     * reuse one PendingIntent and overwrite its extras.
     */
    private Notification buildNotification(String title, String text, Intent intent){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel chan = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            chan.setLightColor(Color.BLUE);
            chan.canBypassDnd();
            chan.setBypassDnd(true);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ka_icon_cloud))
                .setSmallIcon(R.mipmap.ka_icon_cloud)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setOngoing(true);
        if (intent == null) {
            intent = new Intent();
            intent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
        }
        intent.putExtra("isNotify", true);
        intent.putExtra("className", getClass().getCanonicalName());
        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        if(Build.VERSION.SDK_INT >= 31){
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);
        return builder.build();
    }

    /**
     * Called when a tap on the notification opened the app: starts the service class named by
     * className with isStopNotify set, so an already running instance drops its foreground
     * notification. On O and later it uses startForegroundService,
     * and the startForeground call in onCreate answers that for a fresh instance. Any failure,
     * such as an unknown class name, is only printed.
     */
    public static void handleNotification(Context context, String className){
        try {
            Class clazz = Class.forName(className);
            Intent intent = new Intent(context, clazz);
            intent.putExtra("isStopNotify", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onStopTask(){

    }

    /**
     * Starts one round only while getForegroundType is below getNotificationId, then posts an
     * immediate tick; at or above the limit it calls onStopTask instead. Example: with current 2
     * and max 3 a round starts, but with current 3 none does.
     */
    public void startQuery(){
        int bgcount = getForegroundType();
        int maxCount = getNotificationId();
        if(bgcount >= maxCount) {
            onStopTask();
            return;
        }

        onRetry();
        handler.sendEmptyMessage(0);
    }

    protected abstract int getNotificationId();

    protected abstract int getForegroundType();

    protected void onRetry() {

    }

    /**
     * Reuses foreground id 1, so this updates the notification shown since onCreate rather than
     * adding a second one.
     */
    public void showNotification(String title, String message, Intent intent){
        Notification notification = buildNotification(title, message, intent);
        startForeground(FOREGROUND_NOTIFICATION_ID, notification);
    }

    /**
     * Same limit check as startQuery, but the counts are first logged with LogUtils.d and
     * the tick is posted delaySec seconds later. Example: delaySec 5 becomes a 5000 ms delay.
     */
    public void scheduleQuery(int delaySec){
        int bgcount = getForegroundType();
        int maxCount = getNotificationId();
        LogUtils.d("bgcount:"+bgcount + " maxcount:" + maxCount);
        if(bgcount >= maxCount) {
            onStopTask();
            return;
        }

        onRetry();
        handler.sendEmptyMessageDelayed(0, delaySec * 1000);
    }

    public void resume() {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Lets LifecycleService dispatch its lifecycle event but returns null, so clients cannot
        // bind.
        super.onBind(intent);
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes the foreground notification before the lifecycle superclass finishes
        // destruction.
        stopForeground(true);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system can pass on a restart, skips the isStopNotify check.
        if(!justCreated && intent != null){
            if(intent.getBooleanExtra("isStopNotify", false)){
                stopForeground(true);
            }
        }
        justCreated = false;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The flag is set before startForeground so the onStartCommand that follows this creation
        // keeps the notification; single spaces serve as title and text.
        justCreated = true;
        startForeground(FOREGROUND_NOTIFICATION_ID, buildNotification(" ", " ", null));
    }
}
