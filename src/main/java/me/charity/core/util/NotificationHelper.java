/*
 * Manages a service's keep-alive foreground notification and the result notification channel. The
 * constructor writes package-based channel ids into static fields, so all instances share them,
 * and the last constructed helper decides their values. initChannels creates the low-importance
 * result channel on Android O and later and caches the NotificationManager. showKeepAliveNotice
 * posts on that same channel, so the channel should exist first. cancelNotification does nothing
 * until the manager has been cached.
 */
package me.charity.core.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import me.charity.core.R;
import me.charity.core.receiver.TaskReceiver;

public class NotificationHelper {

    public static final int NOTIFICATION_ID = 3213213;
    public static final int RESULT_NOTIFICATION_ID = 321333;
    public static String CHANNEL_ID;
    public static String RESULT_CHANNEL_ID;
    private Service service;

    private NotificationManager notificationManager;
    private Context context;

    public NotificationHelper(Context context, Service service) {
        this.context = context;
        this.service = service;
        CHANNEL_ID = context.getPackageName() + ".aipaint";
        RESULT_CHANNEL_ID = context.getPackageName() + ".aipaint2";
    }

    /**
     * 保活通知
     */
    public void showKeepAliveNotice() {
        // Below O it returns without calling startForeground, so the service is not promoted on
        // those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Any exception while building the notification or going foreground is swallowed, leaving
        // the service where it was.
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, RESULT_CHANNEL_ID)
                    .setContentIntent(PendingIntent.getActivity(service, 0, new Intent(service, TaskReceiver.class), PendingIntent.FLAG_IMMUTABLE))
                    .setLargeIcon(BitmapFactory.decodeResource(service.getResources(), R.mipmap.ka_icon_cloud))
                    .setContentTitle("  ")
                    .setAutoCancel(false)
                    .setSmallIcon(R.mipmap.ka_icon_cloud)
                    .setContentText("   ")
                    .setWhen(System.currentTimeMillis());

            Notification notice = builder.build();
            // Replaces every default with sound only.
            notice.defaults = Notification.DEFAULT_SOUND;
            service.startForeground(NOTIFICATION_ID, notice);
        } catch (Exception e) {

        }
    }

    /**
     * 取消通知
     */
    public void cancelNotification() {
        // Cancels by NOTIFICATION_ID, the same id that startForeground used.
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    public void ensureNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    public void initChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createResultChannel();
        }
        ensureNotificationManager();
    }

    /**
     * 创建结果通道
     */
    public void createResultChannel() {
        // Calls ensureNotificationManager itself so it works without initChannels. Registering an
        // id that already exists is allowed by the system. A failure to register is printed, not
        // thrown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(RESULT_CHANNEL_ID,
                    "aipaint2", NotificationManager.IMPORTANCE_LOW);
            chan.setDescription("制作结果通知");
            ensureNotificationManager();
            try {
                notificationManager.createNotificationChannel(chan);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
