/*
 * Polls a server for the result of an AI painting task and, once result images exist, downloads
 * them, lays them out as still frames on a Meicam timeline and exports an MP4. onStartCommand
 * stores task_id and sets status 1; resume sends that id to the result endpoint and hands the
 * reply to handleTaskBean. handleTaskBean either schedules another query, calls failTask, or loads
 * the stored row and continues through downloadImages, composeVideo and the export callbacks. The
 * AppSettings status codes used are 1 while running, 2 on a ready result and 3 on failure.
 */
package com.elvivan.aipaint.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.StringUtils
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.AIDMTaskBean
import com.elvivan.module.common.receiver.MakeArtReceiver
import com.elvivan.module.common.room.AidmRoomManager
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.ImageDownloader
import com.elvivan.module.common.util.StoragePaths
import com.elvivan.module.res.R
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import com.rxjava.rxlife.lifeOnMain

import timeline.TimelineUtil

import event.EventMessage

import java.io.File
import java.util.Hashtable

import me.charity.core.net.errorMessage
import me.charity.core.service.BaseTaskService

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

class MakeAIDMService : BaseTaskService() {

    /**
     * Read from the start intent; handleTaskBean and failTask use it with !!, so they must only
     * run after onStartCommand stored a non-null id.
     */
    private var taskId: String? = null
    /**
     * Only checked for emptiness in onStartCommand; no other code here reads it.
     */
    private var audioPath: String? = null


    /**
     * A null bean does nothing, so no further query is scheduled. Example: status 0 with empty
     * result_video_image polls again; status 0 with "a.jpg,b.jpg" takes the success branch; status
     * -1 fails whatever the result holds.
     */
    private fun handleTaskBean(aidmTaskBean: AIDMTaskBean?) {
        if (aidmTaskBean != null) {
            //正在制作中
            if (aidmTaskBean.status != -1 && TextUtils.isEmpty(aidmTaskBean.result_video_image)) {
                scheduleQuery(AppSettings.getTaskNotifyId())
                // The remaining-time broadcast is sent only for a positive estimate.
                if (aidmTaskBean.estimated_time > 0) {
                    val it = Intent(MakeArtReceiver.ACTION_MAKEART_TIME)
                    it.putExtra("make_time", aidmTaskBean.estimated_time)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(it)
                }
            } else {
                //失败
                if (aidmTaskBean.status == -1) {
                    failTask(aidmTaskBean.msg)

                } else {
                    //成功
                    AppSettings.clearProgress()
                    AppSettings.setStatus(2)
                    //下载并制作视频
                    AidmRoomManager.getInstance(this)
                        .getTaskById(taskId!!)?.doOnSuccess {
                            it.image_urls = aidmTaskBean.result_video_image
                            downloadImages(it, aidmTaskBean)
                        }?.doOnError {
                            // Event code 3 with a null payload is also what a failed or cancelled
                            // export posts.
                            EventBus.getDefault().post(EventMessage(3, null))
                        }?.subscribe({ }, { })
                }
            }
        }
    }

    /**
     * Both callbacks continue to composeVideo with the reported path, so composition is attempted
     * even after a failed download. A null image_urls throws here because of !!.
     */
    fun downloadImages(bean: AIDMDBBean, aidmTaskBean: AIDMTaskBean) {
        val i = ImageDownloader(this)
        i.download(bean.image_urls?.split(",")!!, object : ImageDownloader.Callback {
            override fun onSuccess(path: String) {
                composeVideo(path, bean, aidmTaskBean)
            }

            override fun onFailed(path: String) {
                composeVideo(path, bean, aidmTaskBean)
            }
        })
    }

    override fun getNotificationId(): Int {
        return AppSettings.getNotifyIdBase()
    }


    /**
     * Nothing happens when outpath is null. Clips are loaded by index, so the directory must hold
     * 0.jpg up to n-1.jpg, where n is its file count.
     */
    fun composeVideo(outpath: String?, bean: AIDMDBBean, aidmTaskBean: AIDMTaskBean) {
        outpath?.let { path ->
            val context = NvsStreamingContext.getInstance()
            //清理缓存文件
            context.clearCachedResources(true)
            val videoResolution = NvsVideoResolution()
            videoResolution.imageWidth = aidmTaskBean.image_info.width
            videoResolution.imageHeight = aidmTaskBean.image_info.height
            videoResolution.imagePAR = NvsRational(1, 1)
            val timeline = TimelineUtil.newTimeline(videoResolution)
            TemplateEditorManager.getInstance().setTimeline(timeline)
            val videoTrack = timeline.appendVideoTrack()
            val file = File(path)
            val imageList = file.listFiles()
            // Timeline times are in microseconds: with frame_number 25 each image lasts 40000, so
            // 25 images fill one second. A frame_number of 0 would divide by zero.
            val imageDuration = 1000000 / aidmTaskBean.image_info.frame_number.toLong()
            // listFiles returns null when the path is not a readable directory, which makes !!
            // throw.
            for (i in imageList!!.indices) {
                val start = i * imageDuration
                videoTrack.appendClip(file.absolutePath + "/$i.jpg", start, start + imageDuration).setImageMotionAnimationEnabled(false)
            }

            val attr = Hashtable<String, Any>()
            attr["fps"] = NvsRational(30, 1)              //帧率
            attr["use operating rate"] = true

            //输出视频的文件名
            val path = StoragePaths.getAidmVideoDir() + "video_" + System.currentTimeMillis() + ".mp4"
            // The image height is passed as the export height; the completion listener gets the
            // output path so it can check and store the file.
            TemplateEditorManager.getInstance().export(path, videoResolution.imageHeight, attr,
                CompileResultListener(), CompileCompletedListener(path, bean, this)
            )
        }

    }

    override fun getForegroundType(): Int {
        return 0
    }

    override fun onStopTask() {

    }

    /**
     * The subscription is bound to this service through lifeOnMain; a request error is reported
     * through failTask with its message.
     */
    override fun resume() {
        val call = RxHttp.postForm("/index/painting_new/get_image_reulst")
            .add("task_id", taskId)
            .asResponse<AIDMTaskBean>()
        call.lifeOnMain(this).subscribe({
            handleTaskBean(it)
        }, {
            failTask(it.errorMessage)
        })
    }


    /**
     * The stored row is set to status -1 first; status 3, the notification and event code 4 follow
     * only after the update succeeds. If the lookup yields nothing, nothing is reported.
     */
    fun failTask(msg: String) {
        AidmRoomManager.getInstance(this).getTaskById(taskId!!)?.doOnSuccess {
            it.status = -1
            AidmRoomManager.getInstance(this).updateTask(it)?.doOnSuccess {
                AppSettings.setStatus(3)
                showNotification(StringUtils.getString(R.string.build_app_name), msg, null)
                EventBus.getDefault().post(EventMessage(4, msg))
            }?.subscribe()
        }?.subscribe({ }, { })
    }

    /**
     * super runs first. A missing task_id or audio_path sets status 3 without querying; a null
     * intent leaves the fields as they were.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            taskId = intent.getStringExtra("task_id")
            audioPath = intent.getStringExtra("audio_path")
            if (taskId.isNullOrEmpty() || audioPath.isNullOrEmpty()) {
                AppSettings.setStatus(3)
            } else {
                AppSettings.setStatus(1)
                showNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null)
                startQuery()
            }
        }
        return result
    }

    companion object {
        /**
         * On API 26 and later the service is started in the foreground. Any exception from
         * starting is printed rather than passed to the caller.
         */
        fun start(context: Context, taskId: String?, audioPath: String?) {
            val intent = Intent(context, MakeAIDMService::class.java)
            intent.putExtra("task_id", taskId)
            intent.putExtra("audio_path", audioPath)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Of its three callbacks, only failure posts an event: code 3 with null.
     */
    class CompileResultListener : NvsStreamingContext.CompileCallback {
        override fun onCompileFailed(timeline: NvsTimeline) {
            EventBus.getDefault().post(EventMessage(3, null))
        }

        override fun onCompileFinished(timeline: NvsTimeline) {

        }

        override fun onCompileProgress(timeline: NvsTimeline, progress: Int) {

        }

    }

    class CompileCompletedListener(
        private val path: String,
        private val bean: AIDMDBBean,
        private val service: MakeAIDMService
    ) : NvsStreamingContext.CompileCallback2 {
        /**
         * Receivers of event code 3 can tell success from failure only by a non-null bean. If the
         * output file is missing after a finished export, no event is posted, though the timeline
         * is still cleared.
         */
        override fun onCompileCompleted(timeline: NvsTimeline, isCanceled: Boolean) {
            //合成成功
            if (!isCanceled) {
                val videoFile = File(path)
                if (videoFile.exists()) {
                    bean.video_path = path
                    AidmRoomManager.getInstance(service).updateTask(bean)?.subscribe()
                    val it = Intent()
                    it.setClassName(service, "com.elvivan.aipaint.entrance.activity.MainActivity")
                    // Type 4 with the saved bean is handed to MainActivity when the notification
                    // is tapped.
                    it.putExtra("type", 4)
                    it.putExtra("data", bean)
                    service.showNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", it)
                    //制作完成
                    EventBus.getDefault().post(EventMessage(3, bean))
                }
                TemplateEditorManager.getInstance().clearTimeline()
            } else {
                //制作失败
                EventBus.getDefault().post(EventMessage(3, null))
            }
        }

    }
}
