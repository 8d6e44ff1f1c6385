/*
 * Runs a background job that sends a QuadraticListBean's id and origin image to the server,
 * receives a task id string, and polls until the result image arrives or the task fails.
 * onStartCommand starts either from a bean in the "data" extra, saving it first, or from a
 * "task_id" extra alone, restoring the saved bean and resuming the polling. Each poll answer is
 * checked against the cancel flag and then handled in handleProgress. The static cancelled flag is
 * shared by all calls and reset by both start methods.
 */
package com.elvivan.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.elvivan.module.common.bean.MakeHeaderImageProgressBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.res.R;
import com.rxjava.rxlife.RxLife;

import me.charity.core.net.NetErrorKt;
import me.charity.core.service.BaseTaskService;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import event.EventMessage;

public class MakeQuadraticImageService extends BaseTaskService {
    // Set by stopService(), checked before requests are sent.
    private static boolean cancelled;
    /**
     * Task id string from the create response or the "task_id" extra; every poll sends it.
     */
    private String taskId;
    /**
     * Job input; on success it also carries result_image and taskId, and it is stored as JSON so a
     * restart by task id can reload it.
     */
    private QuadraticListBean quadraticBean;

    /**
     * The create response body is itself the task id, so null or empty counts as a failed create.
     * A valid id is stored in settings before the first poll is scheduled.
     */
    private void startTask(String taskID) {
        if (taskID == null || TextUtils.isEmpty(taskID)) {
            showError("创建任务失败");
            return;
        }
        taskId = taskID;
        AppSettings.setQuadraticImageTaskId(taskId);
        scheduleQuery(AppSettings.getQueryInterval());
    }

    /**
     * Empty storage or a parse error leaves the field null, which makes onStartCommand skip the
     * restore path.
     */
    private void restoreBean() {
        final String taskBeanStr = AppSettings.getQuadraticImageData();
        if (TextUtils.isEmpty(taskBeanStr)) {
            return;
        }
        try {
            quadraticBean = new Gson().fromJson(taskBeanStr, QuadraticListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the answer if the job was cancelled while the request ran; id is the task id the poll
     * was sent with.
     */
    private void onProgressResult(String id, MakeHeaderImageProgressBean it) throws Throwable {
        if (checkCancelled()) {
            return;
        }
        handleProgress(it, id);
    }

    private void onError(Throwable it) throws Throwable {
        showError(NetErrorKt.errorMessage(it));
    }

    /**
     * Clears the shared cancel flag, then starts the service, in the foreground from API 26; a
     * failure to start is only printed.
     */
    public static void start(Context context, QuadraticListBean quadraticBean) {
        cancelled = false;
        Intent starter = new Intent(context, MakeQuadraticImageService.class);
        starter.putExtra("data", quadraticBean);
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
     * Stores the bean before the request so a later startWithTaskId can reload it.
     */
    private void startCreateTask() {
        saveBean();
        createTask(quadraticBean.id, quadraticBean.origin_image);
    }

    private void handleQueryError(Throwable it) throws Throwable {
        showError(NetErrorKt.errorMessage(it));
    }

    /**
     * Status -1 means failure with the server message, and a non-empty image means done. Any other
     * answer, a null one included, polls again after the configured interval; for example, status
     * 0 with an empty image is rescheduled.
     */
    private void handleProgress(MakeHeaderImageProgressBean bean, String taskId) {
        if (bean != null && (bean.status == -1 || !TextUtils.isEmpty(bean.image))) {
            if (bean.status == -1) {
                showError(bean.msg);
            } else {
                AppSettings.setTaskStatus(2);
                // The result image and the task id it came from are written onto the bean before
                // it goes into the notification, the broadcast and the EventBus message.
                quadraticBean.result_image = bean.image;
                quadraticBean.taskId = taskId;
                Intent starter = new Intent();
                starter.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
                starter.putExtra("type", 3);
                starter.putExtra("data", quadraticBean);
                showNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", starter);
                Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
                intent.putExtra("data", quadraticBean);
                intent.putExtra("type", 3);
                LocalBroadcastManager.getInstance(MakeQuadraticImageService.this).sendBroadcast(intent);
                EventBus.getDefault().post(new EventMessage(7, null));
            }
        } else {
            scheduleQuery(AppSettings.getQueryInterval());
        }
    }

    /**
     * Resumes polling an existing task after a restart; onStartCommand reloads the bean from
     * storage.
     */
    public static void startWithTaskId(Context context, String taskId) {
        cancelled = false;
        Intent starter = new Intent(context, MakeQuadraticImageService.class);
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
        final String taskBeanStr = new Gson().toJson(quadraticBean);
        if (TextUtils.isEmpty(taskBeanStr)) {
            return;
        }
        AppSettings.setQuadraticImageData(taskBeanStr);
    }


    private void onCreateSuccess(String it) throws Throwable {
        startTask(it);
    }

    /**
     * Returns the shared flag and, when it is set, shows the cancelled notification.
     */
    private boolean checkCancelled() {
        if (cancelled) {
            showNotification(StringUtils.getString(R.string.build_app_name), "任务已取消", null);
        }
        return cancelled;
    }

    /**
     * Shows the message, marks status 3, and broadcasts the failure action with type 3, the bean
     * and the message.
     */
    private void showError(String msg) {
        showNotification(StringUtils.getString(R.string.build_app_name), msg, null);
        AppSettings.setTaskStatus(3);
        Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
        intent.putExtra("type", 3);
        intent.putExtra("data", quadraticBean);
        intent.putExtra("msg", msg);
        LocalBroadcastManager.getInstance(MakeQuadraticImageService.this).sendBroadcast(intent);
    }

    /**
     * Posts the template id and the source image. The response is parsed as a plain String and
     * handed to startTask as the task id.
     */
    private void createTask(int id, String image) {
        if (checkCancelled()) {
            return;
        }
        RxHttp.postForm("/index/Paintingtemplate/create_template_image")
                .add("id", id)
                .add("image", image)
                .asResponse(String.class)
                .to(RxLife.toMain(this)).subscribe(it -> onCreateSuccess(it), e -> onError(e));
    }


    /**
     * The flag is set before stopping, so checkCancelled turns away later create calls, polls and
     * arriving answers.
     */
    public static void stopService(Context context) {
        cancelled = true;
        context.stopService(new Intent(context, MakeQuadraticImageService.class));
    }


    @Override
    protected int getForegroundType() {
        return 0;
    }

    @Override
    protected void onStopTask() {

    }

    /**
     * Cancellation is checked both before sending and again in onProgressResult when the answer
     * arrives.
     */
    public void queryResult(String taskId) {
        if (checkCancelled()) {
            return;
        }
        RxHttp.postForm("/index/Paintingtemplate/get_image_reulst")
                .add("data", taskId)
                .asResponse(MakeHeaderImageProgressBean.class)
                .to(RxLife.toMain(this))
                .subscribe(it -> onProgressResult(taskId, it), it -> handleQueryError(it));
    }

    @Override
    protected int getNotificationId() {
        return AppSettings.getNotificationId();
    }

    @Override
    public void resume() {
        // Sends one status query with the taskId held at the time.
        queryResult(taskId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Null intents and the isStopNotify extra return the base result without touching the job. A
     * bean in "data" starts a new task. Otherwise both the "task_id" extra and a restored bean are
     * needed before polling resumes.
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
        quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
        if (quadraticBean == null) {
            taskId = intent.getStringExtra("task_id");
            restoreBean();
            if (!TextUtils.isEmpty(taskId) && quadraticBean != null) {
                showNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
                AppSettings.setTaskStatus(1);
                AppSettings.setTaskType(3);
                startQuery();
            }
            return id;
        }
        showNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
        // Status 1 marks the task as running, and type 3 matches the type extra in this service's
        // broadcasts.
        AppSettings.setTaskStatus(1);
        AppSettings.setTaskType(3);
        startCreateTask();
        return id;
    }
}
