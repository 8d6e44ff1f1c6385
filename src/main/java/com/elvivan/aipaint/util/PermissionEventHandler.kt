/*
 * Handles permission-request events from the Unicorn event API: it explains the need in a dialog
 * and then asks for the permissions. onEvent picks a message from the entry's scenes type, or
 * builds one with describePermissions, whose labels come from the map filled in init. Confirming
 * the dialog starts a request through XXPermissions. The result goes back through the EventCallback:
 * onProcessEventSuccess for a full grant and onInterceptEvent for a refusal.
 */
package com.elvivan.aipaint.util

import android.Manifest
import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import me.charity.core.aop.MessageXPopup
import com.lxj.xpopup.XPopup
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry
import java.util.HashMap
import java.util.HashSet

class PermissionEventHandler(private var appContext: Context?) : UnicornEventBase<RequestPermissionEventEntry> {
    /**
     * Maps Android permission strings to Chinese display labels. Some permissions share a label,
     * such as the two storage permissions. Permissions not in the map are left out of
     * descriptions.
     */
    private val permissionLabels: MutableMap<String, String>
    private fun describePermissions(permissions: List<String>?): String {
        if (permissions == null || permissions.size == 0) {
            return ""
        }
        // A set makes permissions that share a label, like READ_MEDIA_IMAGES and READ_MEDIA_VIDEO,
        // give that label only once; as a HashSet, it does not fix the joined order.
        val labels: MutableSet<String?> = HashSet()
        for (i in permissions.indices) {
            if (!permissionLabels.get(permissions[i]).isNullOrEmpty()) {
                labels.add(permissionLabels.get(permissions[i]))
            }
        }
        if (labels.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (label in labels) {
            builder.append(label).append("、")
        }
        // Drops the trailing 、 separator; for example, labels {相机, 麦克风} build 相机、麦克风、 and end as
        // 相机、麦克风, in either order.
        if (builder.length > 0) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    override fun onEvent(
        entry: RequestPermissionEventEntry?,
        context: Context?,
        eventCallback: EventCallback<RequestPermissionEventEntry>?
    ) {
        val currentActivity: Activity = ActivityUtils.getTopActivity()
        // Returns without calling eventCallback when the Activity from ActivityUtils.getTopActivity() is
        // finishing or destroyed, so no dialog is attached to it.
        if (currentActivity.isFinishing || currentActivity.isDestroyed) {
            return
        }
        // entry must be non-null; the !! throws NullPointerException otherwise.
        val scenesType: Int = entry!!.getScenesType()
        val permissionNames: String = describePermissions(entry.getPermissionList())
        val messagePermissionName: String
        // Known scene types get a fixed message. Any other value, such as 9, uses
        // describePermissions, so a list of [CAMERA] gives 此功能需要申请相机权限.
        when (scenesType) {
            0, 4, 6 -> messagePermissionName = "发送图片和视频需要您授予本地媒体文件读取权限"
            1 -> messagePermissionName = "录制视频消息需要您授予相机拍照权限"
            2 -> messagePermissionName = "保存图片需要您授予写入手机存储权限"
            3 -> messagePermissionName = "保存视频需要您授予写入手机存储权限"
            5 -> messagePermissionName = "发送文件附件需要您授予本地文件读取权限"
            7 -> messagePermissionName = "拍摄照片消息需要您授予相机拍照权限"
            8 -> messagePermissionName = "发送语音消息需要您授予麦克风权限"
            10 -> messagePermissionName = "开启通知权限以及时收到客服回复的消息"
            else -> messagePermissionName = "此功能需要申请" + permissionNames + "权限"
        }
        // Scene 10 only shows a toast and returns, with no dialog, permission request or callback.
        if (scenesType == 10) {
            ToastUtil.showToast(messagePermissionName)
            return
        }
        XPopup.Builder(currentActivity).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(
                MessageXPopup(currentActivity).apply {
                    setContent(
                        "提示",
                        messagePermissionName,
                        "拒绝",
                        "确定"
                    )
                    // When the listener's Boolean is true it starts the request for the entry's
                    // permission list; when false it reports onInterceptEvent.
                    setOnMessageClickListener { confirm: Boolean ->
                        if (confirm) {
                            XXPermissions.with(currentActivity)
                                .permission(entry.getPermissionList())
                                .request(object : OnPermissionCallback {
                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        // With doNotAskAgain set, a toast built from the same
                                        // permission labels points the user to the app settings,
                                        // and eventCallback is not called; otherwise the refusal
                                        // is reported as an intercept.
                                        if (doNotAskAgain) {
                                            ToastUtil.showToast("请到设置-应用管理中打开" + permissionNames + "权限")
                                        } else if (eventCallback != null) {
                                            eventCallback.onInterceptEvent()
                                        }
                                    }

                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        // Success is reported only when all is true.
                                        if (all && eventCallback != null) {
                                            eventCallback.onProcessEventSuccess(entry)
                                        }
                                    }
                                })
                        } else if (eventCallback != null) {
                            eventCallback.onInterceptEvent()
                        }
                    }
                }).show()
    }

    /**
     * Fills permissionLabels during construction, so the map is ready before any event calls
     * describePermissions.
     */
    init {
        permissionLabels = HashMap<String, String>()
        permissionLabels.put(Manifest.permission.RECORD_AUDIO, "麦克风")
        permissionLabels.put(Manifest.permission.CAMERA, "相机")
        permissionLabels.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储")
        permissionLabels.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储")
        permissionLabels.put(Manifest.permission.READ_MEDIA_AUDIO, "多媒体文件")
        permissionLabels.put(Manifest.permission.READ_MEDIA_IMAGES, "多媒体文件")
        permissionLabels.put(Manifest.permission.READ_MEDIA_VIDEO, "多媒体文件")
        permissionLabels.put(Manifest.permission.POST_NOTIFICATIONS, "通知栏权限")
    }
}
