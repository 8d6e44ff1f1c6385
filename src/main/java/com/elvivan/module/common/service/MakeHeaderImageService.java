/*
 * Runs a background job that asks the server to make a header image from the first picture of a
 * MakeHeaderImageBean, then polls until the result succeeds or fails. onStartCommand takes one of
 * two paths. With a bean in the "data" extra, it saves the bean and posts the create request, and
 * the returned serial number becomes taskId. With only a "task_id" extra, it reloads the saved
 * bean and goes straight to polling. Each poll answer goes through handleProgress, which
 * reschedules, reports an error, or stores the image and broadcasts success.
 */
package com.elvivan.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.elvivan.module.common.bean.CreateHeaderImageBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.MakeHeaderImageProgressBean;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.res.R;
import com.rxjava.rxlife.RxLife;

import me.charity.core.net.NetErrorKt;
import me.charity.core.service.BaseTaskService;

import rxhttp.wrapper.param.RxHttp;

public class MakeHeaderImageService extends BaseTaskService {
    // Set by stopService(), checked before requests and results are handled.
    private static boolean cancelled;
    /**
     * Serial number of the server task, taken from the create response or from the "task_id"
     * extra; resume() polls with it.
     */
    private String taskId;
    /**
     * Job input and, on success, the carrier of the result image; it is stored as JSON so a
     * restart by task id can recover it.
     */
    private MakeHeaderImageBean headerImageBean;

    /**
     * On empty storage or a parse failure the field keeps its value, which is null when
     * onStartCommand calls this, so the restore path then starts nothing.
     */
    private void restoreBean() {
        final String headerImageStr = AppSettings.getHeaderImageData();
        if (TextUtils.isEmpty(headerImageStr)) {
            return;
        }
        try {
            headerImageBean = new Gson().fromJson(headerImageStr, MakeHeaderImageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onProgressResult(MakeHeaderImageProgressBean it) throws Throwable {
        handleProgress(it);
    }

    private void onError(Throwable it) throws Throwable {
        showError(NetErrorKt.errorMessage(it));
    }

    /**
     * Clears the shared cancel flag first so an earlier stopService does not abort this job. From
     * API 26 the service is started in the foreground, and any exception from starting is only
     * printed.
     */
    public static void start(Context context, MakeHeaderImageBean headerImageBean) {
        cancelled = false;
        Intent starter = new Intent(context, MakeHeaderImageService.class);
        starter.putExtra("data", headerImageBean);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(starter);
            } else {
                context.startService(starter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bean is saved before the request so a later startWithTaskId can restore it. Only entry 0
     * of paintimage_pixiv_info is sent as the image, along with making_position and uniqid.
     */
    private void startCreateTask() {
        saveBean();
        requestCreateTask(headerImageBean.paintimage_pixiv_info.get(0).image, headerImageBean.making_position, headerImageBean.uniqid);
    }

    private void handleQueryError(Throwable it) throws Throwable {
        showError(NetErrorKt.errorMessage(it));
    }

    /**
     * Status -1 is a failure carrying the server message, and a non-empty image is success. Any
     * other answer, including a null bean, schedules another poll after the configured interval;
     * for example, status 0 with an empty image just polls again.
     */
    private void handleProgress(MakeHeaderImageProgressBean bean) {
        if (checkCancelled()) {
            return;
        }
        if (bean != null && (bean.status == -1 || !TextUtils.isEmpty(bean.image))) {
            if (bean.status == -1) {
                showError(bean.msg);
            } else {
                AppSettings.setTaskStatus(2);
                // making_position counts from one here: position 1 writes the result into list
                // entry 0.
                headerImageBean.paintimage_pixiv_info.get(headerImageBean.making_position - 1).image = bean.image;
                Intent starter = new Intent();
                starter.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
                starter.putExtra("type", 2);
                starter.putExtra("data", headerImageBean);
                showNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", starter);
                // Listeners for the success action receive the updated bean and type 2, the same
                // values put on the notification's tap intent.
                Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
                intent.putExtra("data", headerImageBean);
                intent.putExtra("type", 2);
                LocalBroadcastManager.getInstance(MakeHeaderImageService.this).sendBroadcast(intent);
            }
        } else {
            scheduleQuery(AppSettings.getQueryInterval());
        }
    }

    /**
     * Resumes polling an existing task; onStartCommand then loads the bean from storage, not from
     * the intent.
     */
    public static void startWithTaskId(Context context, String taskId) {
        cancelled = false;
        Intent starter = new Intent(context, MakeHeaderImageService.class);
        starter.putExtra("task_id", taskId);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(starter);
            } else {
                context.startService(starter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveBean() {
        final String headerImageStr = new Gson().toJson(headerImageBean);
        if (TextUtils.isEmpty(headerImageStr)) {
            return;
        }
        AppSettings.setHeaderImageData(headerImageStr);
    }


    private void onCreateSuccess(CreateHeaderImageBean it) throws Throwable {
        createTask(it);
    }

    /**
     * Returns the shared flag and, when it is set, replaces the notification with the cancelled
     * message.
     */
    private boolean checkCancelled() {
        if (cancelled) {
            showNotification(StringUtils.getString(R.string.build_app_name), "任务已取消", null);
        }
        return cancelled;
    }

    /**
     * Marks the task failed with status 3, shows the message, and broadcasts the failure action
     * with type 2, the current bean and the message.
     */
    private void showError(String msg) {
        AppSettings.setTaskStatus(3);
        showNotification(StringUtils.getString(R.string.build_app_name), msg, null);
        Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
        intent.putExtra("type", 2);
        intent.putExtra("data", headerImageBean);
        intent.putExtra("msg", msg);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * A missing response or an empty serial_number counts as a failed create. Otherwise the serial
     * number is kept in the field and in settings, so polling can continue after a restart, and
     * then the first poll is scheduled.
     */
    private void createTask(CreateHeaderImageBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.serial_number)) {
            showError("创建任务失败");
            return;
        }
        taskId = bean.serial_number;
        AppSettings.setHeaderImageTaskId(taskId);
        scheduleQuery(AppSettings.getQueryInterval());
    }


    /**
     * The flag is set before stopping, so checkCancelled turns away later create requests and poll
     * results.
     */
    public static void stopService(Context context) {
        cancelled = true;
        context.stopService(new Intent(context, MakeHeaderImageService.class));
    }


    @Override
    protected int getForegroundType() {
        return 0;
    }

    @Override
    protected void onStopTask() {

    }

    public void requestCreateTask(String data, int makingPosition, String uniqId) {
        if (checkCancelled()) {
            return;
        }
        RxHttp.postForm("/index/Paintingtemplate/create_template_header_image")
                .add("image", data)
                .add("position", makingPosition)
                .add("uniqid", uniqId)
                .asResponse(CreateHeaderImageBean.class)
                .to(RxLife.toMain(this))
                .subscribe(it -> onCreateSuccess(it), it -> onError(it));
    }

    /**
     * This does not check the cancel flag before sending; that check happens in handleProgress
     * when the answer arrives.
     */
    public void queryResult(String taskId) {
        RxHttp.postForm("/index/Paintingtemplate/get_image_reulst")
                .add("data", taskId)
                .asResponse(MakeHeaderImageProgressBean.class)
                .to(RxLife.toMain(this))
                .subscribe(it -> onProgressResult(it), it -> handleQueryError(it));
    }

    @Override
    protected int getNotificationId() {
        return AppSettings.getNotificationId();
    }

    /**
     * Sends one status query with whatever taskId is held at the time.
     */
    @Override
    public void resume() {
        queryResult(taskId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * A null intent or the isStopNotify extra returns the base result without touching the job. A
     * bean in "data" creates a new task. Otherwise both the task id and a restored bean must be
     * present before polling resumes, and if either is missing nothing starts.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int id = super.onStartCommand(intent, flags, startId);
        if (intent == null) {
            return id;
        }
        if (intent.getBooleanExtra("isStopNotify", false)) {
            return id;
        }
        headerImageBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
        if (headerImageBean == null) {
            taskId = intent.getStringExtra("task_id");
            restoreBean();
            if (!TextUtils.isEmpty(taskId) && headerImageBean != null) {
                AppSettings.setTaskStatus(1);
                AppSettings.setTaskType(2);
                showNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
                startQuery();
            }
            return id;
        }
        // Status 1 marks a running task, and type 2 matches the type extra in this service's
        // broadcasts.
        AppSettings.setTaskStatus(1);
        AppSettings.setTaskType(2);
        showNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
        startCreateTask();
        return id;
    }
}
