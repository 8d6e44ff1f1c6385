/*
 * Runs one AI painting job as a foreground service. start or startWithTask puts either a
 * HomeRecycleViewBean or a saved task id into the intent, and onStartCommand then sets the make
 * status, shows an in-progress notification and broadcasts a start event. With a bean,
 * chooseMakeMode picks either a direct request for a finished image (requestFalseMake) or a
 * task-creating request (createMidjourney or createByMode). A created task id is kept and polling
 * is scheduled; resume polls the Midjourney or the standard result endpoint according to the
 * stored make source, and handleResult finishes, fails or schedules the next poll. Outcomes are
 * reported as notifications plus local broadcasts to MakeArtReceiver actions, and the static
 * cancelled flag lets stopService halt later steps.
 */
package com.elvivan.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.res.R;
import com.rxjava.rxlife.RxLife;

import me.charity.core.net.NetErrorKt;
import me.charity.core.service.BaseTaskService;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * AI作画服务
 */
public class MakeArtService extends BaseTaskService {

  /**
   * Static, so the launcher methods and the running instance share it: start and startWithTask
   * clear it, stopService sets it, and checkCancelled reads it before a task is created or a poll
   * result is handled.
   */
  private static boolean cancelled;
  /**
   * Request bean from the start intent. handleResult replaces it with the server result, and
   * notifySuccess copies its style info onto a free result, so it must be set before
   * requestFalseMake runs.
   */
  private HomeRecycleViewBean makeBean;
  /**
   * Id of the server task being polled. It is set by onTaskCreated or from the task_id extra, and
   * it is passed to each poll and to cancelTask on timeout.
   */
  private String taskId;

  /**
   * 启动服务
   */
  public static void start(Context context, HomeRecycleViewBean makeBean) {
    cancelled = false;
    Intent intent = new Intent(context, MakeArtService.class);
    intent.putExtra("data", makeBean);
    try {
      // From Android O onward, a start from the background must go through startForegroundService;
      // older versions use startService.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(intent);
      } else {
        context.startService(intent);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // A refused start is reported the same way as a make error: status 3 and an
      // ACTION_MAKEART_FAILED broadcast with type 1 and "制作失败".
      AppSettings.setMakeStatus(3);
      Intent failed = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
      failed.putExtra("type", 1);
      failed.putExtra("msg", "制作失败");
      LocalBroadcastManager.getInstance(context).sendBroadcast(failed);
    }
  }

  /**
   * 启动服务
   */
  public static void startWithTask(Context context, String taskId) {
    cancelled = false;
    Intent intent = new Intent(context, MakeArtService.class);
    intent.putExtra("task_id", taskId);
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(intent);
      } else {
        context.startService(intent);
      }
    } catch (Exception e) {
      // Unlike start, a failed resume only prints the stack trace, with no status change and no
      // failure broadcast.
      e.printStackTrace();
    }
  }

  /**
   * 标记任务已取消
   */
  public static void stopService(Context context) {
    // The flag is set before the stop request, so any later checkCancelled in this process sees
    // the cancel.
    cancelled = true;
    context.stopService(new Intent(context, MakeArtService.class));
    LogUtils.eTag("取消服务成功", "5555555", "stopSerVice");
  }

  @Override protected int getNotificationId() {
    return AppSettings.getNotifyId();
  }

  @Override public void onCreate() {
    super.onCreate();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // The base class result is returned unchanged on every path, including the early exits.
    int ret = super.onStartCommand(intent, flags, startId);
    if (intent == null) return ret;
    if (intent.getBooleanExtra("isStopNotify", false)) return ret;
    // data takes precedence. task_id is read only when no bean was sent, so an intent carrying
    // both starts a new make.
    makeBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
    if (makeBean != null) {
      // 统一显示"正在制作中..."通知
      AppSettings.setMakeStatus(1);
      AppSettings.setMakingFlag(1);
      showNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
      // 发送制作开始广播
      sendStartBroadcast();

      chooseMakeMode();
    } else {
      taskId = intent.getStringExtra("task_id");
      if (!TextUtils.isEmpty(taskId)) {
        AppSettings.setMakeStatus(1);
        // 任务恢复时也统一显示"正在制作中"
        AppSettings.setMakingFlag(1);
        showNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
        sendStartBroadcast();
        // A restored task skips creation and goes straight to startQuery with the id from the
        // intent.
        startQuery();
      } else {
        // With neither a bean nor a task id, status 4 is stored and no request is made.
        AppSettings.setMakeStatus(4);
      }
    }
    return ret;
  }

  /**
   * 选择制作模式
   */
  private void chooseMakeMode() {
    // The source is persisted here because resume reads it back to choose the poll endpoint.
    AppSettings.setMakeFrom(makeBean.from);
    // With real make on, source 4 goes to Midjourney only with at least 700 credit (credit 650
    // takes requestFalseMake, 700 takes createMidjourney), and other sources go to createByMode.
    // With it off, source 4 always takes requestFalseMake, and other sources go to createByMode
    // only when standard make is allowed.
    if (AppSettings.isRealMakeEnabled()) {
      LogUtils.eTag("MJ制作的检查", "3333", makeBean.from);
      if (makeBean.from == 4) {
        int credit = AppSettings.getCredit();
        if (credit < 700) {
          requestFalseMake();
        } else {
          createMidjourney();
        }
      } else {
        createByMode();
      }
    } else {
      if (makeBean.from == 4) {
        requestFalseMake();
      } else {
        if (AppSettings.isStandardMakeAllowed()) {
          createByMode();
        } else {
          requestFalseMake();
        }
      }
    }
  }

  /**
   * Requests a finished image directly, with no task id and no polling. The reply goes to
   * onFreeImageCreated and an error goes to handleFailure.
   */
  public void requestFalseMake() {
    HomeRecycleViewBean data = makeBean;
    String fileid = data.file_ids;//文件id
    int waterfall_id = data.waterfall_id;
    int tag_id = data.tag_id;
    int waterfall_id_param = 0;
    int tag_id_param = 0;
    // A non-zero waterfall_id or tag_id is not sent as is: file_ids parsed as an integer is sent
    // in its place, and a zero id stays 0. Example: waterfall_id 12, tag_id 0 and file_ids "345"
    // send waterfall_id 345 and tag_id 0. file_ids must be numeric whenever either id is non-zero,
    // or Integer.parseInt throws.
    if (waterfall_id != 0) {
      waterfall_id_param = Integer.parseInt(fileid);
    } else {
      waterfall_id_param = waterfall_id;
    }
    if (tag_id != 0) {
      tag_id_param = Integer.parseInt(fileid);
    } else {
      tag_id_param = tag_id;
    }
    RxHttp.postForm("/index/painting_new/false_make")
                              .add("waterfall_id", waterfall_id_param)
                              .add("tag_id", tag_id_param)
                              .add("free_type", makeBean.free_type)
                              .asResponse(HomeRecycleViewBean.class)
                              .to(RxLife.toMain(this))
                              .subscribe(data1 -> onFreeImageCreated(data1),
                                  e -> handleFailure(e));
  }

  /**
   * 轮询回调
   */
  @Override public void resume() {
    // 根据制作来源选择轮询方法
    if (AppSettings.getMakeFrom() == 4) {
      // Both branches poll with the taskId field, set either by onTaskCreated or by
      // onStartCommand.
      pollMjResult(taskId);
    } else {
      pollImageResult(taskId);
    }
  }

  /**
   * 重试计数加一
   */
  @Override protected void onRetry() {
    // The count is persisted in AppSettings. It is reset to 0 by a finished result and by
    // notifyError.
    int retryCount = AppSettings.getRetryCount();
    AppSettings.setRetryCount(retryCount + 1);
  }

  /**
   * 超时回调
   */
  @Override public void onStopTask() {
    // On timeout the server task is cancelled without waiting for its reply, and then the failure
    // is reported.
    cancelTask(taskId);
    notifyError("制作超时");
  }

  /**
   * 任务ID获取成功
   */
  private void onTaskCreated(String taskId) {
    LogUtils.eTag("ai画画Taskid", taskId);
    // An empty id in the reply counts as a failure, and no polling starts.
    if (TextUtils.isEmpty(taskId)) {
      notifyError("任务创建失败");
      return;
    }
    this.taskId = taskId;
    // The id is kept both in the field, for the polls, and in AppSettings.
    AppSettings.setTaskId(taskId);
    // 开启轮询
    scheduleQuery(AppSettings.getPollInterval());
  }

  /**
   * 轮询图片结果
   */
  public void pollImageResult(String taskId) {
    // The reply goes through onImageResult into handleResult. A network error ends the make
    // through notifyError; this call makes no retry.
    RxHttp.postForm("/index/painting_new/get_image_reulst")
                              .add("task_id", taskId)
                              .asResponse(HomeRecycleViewBean.class)
                              .to(RxLife.toMain(this))
                              .subscribe(data -> onImageResult(taskId, data), e -> handleError(e));
  }

  /**
   * 轮询Midjourney结果
   */
  public void pollMjResult(String taskId) {
    // Same flow as pollImageResult, but against the Midjourney result endpoint; both end in
    // handleResult.
    RxHttp.postForm("/index/painting_new/get_image_result_mj")
                              .add("task_id", taskId)
                              .asResponse(HomeRecycleViewBean.class)
                              .to(RxLife.toMain(this))
                              .subscribe(data -> handleMjResult(taskId, data),
                                  e -> handleMjResultError(e));
  }

  /**
   * 处理轮询结果
   */
  public void handleResult(HomeRecycleViewBean data, String taskId) {
    // A cancelled make drops the result without scheduling another poll.
    if (checkCancelled()) {
      return;
    }
    // A reply is final when its status is -1 (a failure carrying the server message) or when it
    // has an image. Anything else counts as still running.
    if (data != null && (data.status == -1 || !TextUtils.isEmpty(data.image))) {
      if (data.status == -1) {
        notifyError(data.msg);
      } else {
        AppSettings.setRetryCount(0);
        AppSettings.setMakeStatus(2);
        // The server result replaces makeBean, with the polled task id written back, since the
        // bean is handed on to MainActivity and to the receivers.
        this.makeBean = data;
        this.makeBean.task_id = taskId;
        // 设置风格信息
        if (this.makeBean.style_id != 0) {
          StyleInfo info = new StyleInfo();
          info.setId((int) this.makeBean.style_id);
          info.setName(this.makeBean.style_name);
          info.setImage(this.makeBean.style_image);
          this.makeBean.setStyle_info(info);
        }

        // 通知完成
        Intent intent = new Intent();
        // Tapping the completion notification opens MainActivity by class name, with type 1 and
        // the result bean.
        intent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
        intent.putExtra("type", 1);
        intent.putExtra("data", this.makeBean);
        showNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", intent);

        // 发送成功广播
        Intent successIntent = new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
        successIntent.putExtra("data", this.makeBean);
        successIntent.putExtra("type", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(successIntent);
        // Besides the local broadcast, an EventBus message with code 7 and no payload is posted.
        EventBus.getDefault().post(new EventMessage(7, null));
      }
    } else {
      // 重新调度下次轮询
      scheduleQuery(AppSettings.getPollInterval());

      // After the next poll is scheduled, a positive estimated_time is forwarded as make_time in
      // an ACTION_MAKEART_TIME broadcast; zero or negative sends nothing.
      if (data.estimated_time > 0) {
        Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_TIME);
        intent.putExtra("make_time", data.estimated_time);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
      }
    }
  }

  /**
   * 处理Midjourney轮询结果
   */
  private void handleMjResult(String taskId, HomeRecycleViewBean data) throws Throwable {
    handleResult(data, taskId);
  }

  /**
   * 通知错误
   */
  public void notifyError(String message) {
    // Every failure path ends here: the retry count is reset, status 3 is stored, and the message
    // is shown in the notification and sent as msg with type 1 in ACTION_MAKEART_FAILED.
    AppSettings.setRetryCount(0);
    AppSettings.setMakeStatus(3);
    showNotification(StringUtils.getString(R.string.build_app_name), message, null);
    Intent intent1 = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
    intent1.putExtra("type", 1);
    intent1.putExtra("msg", message);
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
  }

  /**
   * 发送制作开始广播
   */
  private void sendStartBroadcast() {
    Intent startIntent = new Intent(MakeArtReceiver.ACTION_MAKEART_START);
    LocalBroadcastManager.getInstance(this).sendBroadcast(startIntent);
  }

  /**
   * 检查是否已取消
   */
  private boolean checkCancelled() {
    // Each check made while cancelled also replaces the notification with "任务已取消".
    if (cancelled) {
      showNotification(StringUtils.getString(R.string.build_app_name), "任务已取消", null);
      return true;
    }
    return false;
  }

  /**
   * 根据模式创建任务
   */
  public void createByMode() {
    if (checkCancelled()) return;
    LogUtils.eTag("ai画画500测试查看", GsonUtils.toJson(makeBean));
    // The source picks the endpoint. 2 posts to new_vip_painting; 6 and 5 both post to
    // stable_diffusion_magic, and 6 adds original_image, pos_type and pos_id; any other value
    // posts to stable_diffusion with the full prompt and sampler settings. Each reply is a task id
    // string that reaches onTaskCreated through its own callback.
    int mode = makeBean.from;
    if (mode == 2) {
      RxHttp.postForm("/index/painting_new/new_vip_painting")
                                .add("is_new_prompt", 0)
                                .add("template_id", 0)
                                .add("model_id", makeBean.style_id)
                                .add("shape_type", makeBean.shape_type)
                                .add("prompt", makeBean.tips)
                                .add("image", makeBean.referenceUrl)
                                .add("similarity", makeBean.similarity)
                                .add("lora_ids", makeBean.lora_ids)
                                .add("from", makeBean.from)
                                .add("image_contrl", makeBean.image_contrl).add(
                                "controller_strength", makeBean.controller_strength)
                                .add("controlnet_info", makeBean.controlnet_info)
                                .add("upscaler_id", makeBean.id)
                                .asResponse(String.class)
                                .to(RxLife.toMain(this))
                                .subscribe(data -> onVipCreated(data),
                                    e -> handleVipError(e));
    } else if (mode == 6) {
      RxHttp.postForm("/index/painting_new/stable_diffusion_magic")
                                .add("upscaler_id", makeBean.id)
                                .add("id", makeBean.waterfall_id)
                                .add("shape_type", makeBean.shape_type)
                                .add("controlnet_image", makeBean.image_contrl)
                                .add("from", makeBean.from)
                                .add("original_image", makeBean.referenceUrl)
                                .add("pos_type", makeBean.pos_type)
                                .add("pos_id", makeBean.pos_id)
                                .asResponse(String.class)
                                .to(RxLife.toMain(this))
                                .subscribe(data -> onUpscaleCreated(data),
                                    e -> handleMagicError(e));
    } else if (mode == 5) {
      RxHttp.postForm("/index/painting_new/stable_diffusion_magic")
                                .add("upscaler_id", makeBean.id)
                                .add("id", makeBean.waterfall_id)
                                .add("shape_type", makeBean.shape_type)
                                .add("controlnet_image", makeBean.image_contrl)
                                .add("from", makeBean.from)
                                .asResponse(String.class)
                                .to(RxLife.toMain(this))
                                .subscribe(data -> onMagicCreated(data),
                                    e -> handleUpscaleError(e));
    } else {//其它
      RxHttp.postForm("/index/painting_new/stable_diffusion")
                                .add("model_id", makeBean.style_id)
                                .add("shape_type", makeBean.shape_type)
                                .add("prompt", makeBean.tips)
                                .add("from", makeBean.from)
                                .add("image", makeBean.referenceUrl)
                                .add("similarity", makeBean.similarity)
                                .add("lora_ids", makeBean.lora_ids)
                                .add("upscaler_id", makeBean.id)
                                .add("setting_check", makeBean.setting_check)
                                .add("negative_prompt", makeBean.negative_prompt).add(
                                "image_contrl", makeBean.image_contrl).add(
                                "controller_strength", makeBean.controller_strength)
                                .add("controlnet_info", makeBean.controlnet_info)
                                .add("sampler", makeBean.sampler)
                                .add("step", makeBean.step)
                                .add("cfg_scale", makeBean.cfg_scale).add("show_tips_negative",
                                makeBean.show_tips_negative).asResponse(String.class)
                                .to(RxLife.toMain(this))
                                .subscribe(data -> onSdCreated(data),
                                    e -> handleStableError(e));
    }
  }

  /**
   * 取消任务
   */
  private void cancelTask(String taskId) {
    // The reply is ignored, and no error handler is given for this request.
    RxHttp.postForm("index/Painting/cancel_image_create")
                              .add("task_id", taskId)
                              .asString()
                              .to(RxLife.toMain(this))
                              .subscribe();
  }

  /**
   * Midjourney模式
   */
  public void createMidjourney() {
    if (checkCancelled()) return;
    LogUtils.eTag("ai画画500测试查看", GsonUtils.toJson(makeBean));
    LogUtils.eTag("mj是普通还是变化或放大",
        makeBean.isUorV, makeBean.task_id, makeBean.instruct);
    // An isUorV of 0 creates a new image from the prompt settings. Any other value reuses task_id
    // and instruct from the bean and sends isUorV as type.
    if (makeBean.isUorV == 0) {
      RxHttp.postForm("/index/painting_new/midjourney")//普通
                                .add("model_id", makeBean.style_id)
                                .add("shape_type", makeBean.shape_type)
                                .add("prompt", makeBean.tips)
                                .add("image", makeBean.referenceUrl)
                                .add("similarity", makeBean.similarity)
                                .add("from", makeBean.from)
                                .add("negative_prompt", makeBean.negative_prompt).add(
                                "show_tips_negative", makeBean.show_tips_negative)
                                .add("setting_check", makeBean.setting_check)
                                .add("stylize", makeBean.stylize)
                                .add("chaos", makeBean.chaos)
                                .add("tile", makeBean.tile)
                                .asResponse(String.class)
                                .to(RxLife.toMain(this))
                                .subscribe(data -> onMjCreated(data),
                                    e -> handleMidjourneyError(e));
    } else {
      RxHttp.postForm("/index/painting_new/midjourney")//放大或者变化
                                .add("task_id", makeBean.task_id)
                                .add("instruct", makeBean.instruct)
                                .add("type", makeBean.isUorV)
                                .asResponse(String.class)
                                .to(RxLife.toMain(this))
                                .subscribe(data -> onMjVariantCreated(data),
                                    e -> handleMjVariantError(e));
    }
  }

  /**
   * These wrappers only adapt the RxJava callbacks. Each success passes its reply to onTaskCreated
   * or handleResult, and each error is turned into a message by NetErrorKt.errorMessage for
   * notifyError.
   */
  private void onImageResult(String taskId, HomeRecycleViewBean data) throws Throwable {
    handleResult(data, taskId);
  }

  private void handleError(Throwable t) throws Throwable {
    notifyError(NetErrorKt.errorMessage(t));
  }

  private void onMjCreated(String s) throws Throwable {
    LogUtils.eTag("MJ制作的检查", "555", s);
    onTaskCreated(s);
  }

  private void handleMidjourneyError(Throwable t) throws Throwable {
    // Midjourney errors are also logged with the throwable text before they are reported.
    LogUtils.eTag("MJ制作的检查", "66666", t.toString());
    notifyError(NetErrorKt.errorMessage(t));
  }

  private void onMjVariantCreated(String s) throws Throwable {
    LogUtils.eTag("MJ制作的检查", "555", s);
    onTaskCreated(s);
  }

  private void handleMjVariantError(Throwable t) throws Throwable {
    LogUtils.eTag("MJ制作的检查", "66666", t.toString());
    notifyError(NetErrorKt.errorMessage(t));
  }

  private void onUpscaleCreated(String s) throws Throwable {
    onTaskCreated(s);
  }

  private void onVipCreated(String s) throws Throwable {
    onTaskCreated(s);
  }

  private void onSdCreated(String s) throws Throwable {
    onTaskCreated(s);
  }

  private void handleVipError(Throwable t) throws Throwable {
    notifyError(NetErrorKt.errorMessage(t));
  }

  private void onMagicCreated(String s) throws Throwable {
    onTaskCreated(s);
  }

  private void handleUpscaleError(Throwable t) throws Throwable {
    notifyError(NetErrorKt.errorMessage(t));
  }

  private void handleMagicError(Throwable t) throws Throwable {
    notifyError(NetErrorKt.errorMessage(t));
  }

  private void handleStableError(Throwable t) throws Throwable {
    notifyError(NetErrorKt.errorMessage(t));
  }

  private void handleMjResultError(Throwable t) throws Throwable {
    notifyError(NetErrorKt.errorMessage(t));
  }

  /**
   * 处理失败
   */
  private void handleFailure(Throwable t) throws Throwable {
    notifyError(NetErrorKt.errorMessage(t));
  }

  /**
   * The value given to the base class as the foreground type is the persisted retry count.
   */
  @Override protected int getForegroundType() {
    return AppSettings.getRetryCount();
  }

  private void onFreeImageCreated(HomeRecycleViewBean data) throws Throwable {
    LogUtils.eTag("生成免费图片data", GsonUtils.toJson(data));
    // No task is polled for a free result; its task_id is set to "0" before success is reported.
    data.task_id = "0";
    notifySuccess(data);
  }

  private void notifySuccess(HomeRecycleViewBean data) {
    // A null reply ends as a failure with "制作失败".
    if (data == null) {
      notifyError("制作失败");
      return;
    }

    AppSettings.setMakeStatus(2);

    // from is forced to 1, and the style info comes from the request bean rather than from the
    // reply.
    data.from = 1;

    data.setStyle_info(makeBean.getStyle_info());

    Intent intent = new Intent();
    intent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
    intent.putExtra("type", 1);
    intent.putExtra("data", data);
    showNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看",
        intent);

    // 发送普通制作完成广播
    Intent Normalgie = new Intent(MakeArtReceiver.ACTION_MAKEART_NORMAL_SUCCESS);
    Normalgie.putExtra("data", data);
    LocalBroadcastManager.getInstance(this).sendBroadcast(Normalgie);
  }
}
