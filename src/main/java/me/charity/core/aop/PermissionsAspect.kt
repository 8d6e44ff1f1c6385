/*
 * Intercepts any method annotated with Permissions and runs it only after the listed permissions
 * are handled. checkPermissions takes the top activity and builds explanatory items for the
 * permissions not yet granted. It then either shows a floating-window prompt or shows a
 * description popup while RxPermissions requests every listed permission at once. A grant lets the
 * original method proceed. A permanent denial shows a dialog that can open this app's settings
 * page. aspectOf hands out one shared instance.
 */
package me.charity.core.aop

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import me.charity.core.R
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class PermissionsAspect {
    /**
     * Matches execution of any method in any class that carries the Permissions annotation; the
     * empty body only names the pointcut.
     */
    @Pointcut("execution(@me.charity.core.aop.Permissions * *(..))")
    fun method() {
    }

    /**
     * Binds the annotation so its value array of permission names is read directly. The
     * intercepted method runs only through a proceed call made here; its return value is not
     * passed on, since this advice returns Unit.
     */
    @Around("method() && @annotation(permissions)")
    fun checkPermissions(joinPoint: ProceedingJoinPoint, permissions: Permissions) {
        LogUtils.e("aop拦截问题","11111","====")
        // The dialogs need a live activity; if the top one is finishing or destroyed, the method
        // is dropped without running.
        val now = ActivityUtils.getTopActivity()
        if (now.isFinishing || now.isDestroyed) {
            return
        }
        // Only ungranted permissions become items, so an empty list means no description popup is
        // shown.
        val permissionItems = buildPermissionItems(now, permissions )
        var permissionDesXpopup: PermissonDesXpopup? = null
        // This path is taken only when the floating-window entry is the sole ungranted item: no
        // system request is made, and the method proceeds only when the listener reports true.
        if (permissionItems.size == 1 && permissionItems[0].name == "customFloatPermission") {
            val messageXPopup = MessageXPopup(now).apply {
                setMessageTitle("需要开启悬浮窗权限")
                setMessageContent("为将提示词弹窗显示在其他App上层，需要开启悬浮窗权限")
                setCancelContent("暂不")
                setSubmitContent("立即开启")
                setOnMessageClickListener {
                    if (it) proceedJoinPoint(joinPoint)
                }
            }
            XPopup.Builder(now).asCustom(messageXPopup).show()

        } else {
            LogUtils.e("aop拦截问题","2222","====")
            // The description popup stays above the system request, and it is kept in
            // permissionDesXpopup so each result branch can dismiss it.
            if (permissionItems.size > 0) {
                permissionDesXpopup = PermissonDesXpopup(now).apply {
                    setData(permissionItems)
                }
                XPopup.Builder(now).asCustom(permissionDesXpopup).show()
            }
            LogUtils.e("aop拦截问题","4444","------------")
            // Requests the full annotation list, including names already granted.
            // requestEachCombined emits one merged result: granted only if all are granted, and
            // shouldShowRequestPermissionRationale if a denied one can still be asked again.
            RxPermissions(now as FragmentActivity).requestEachCombined(*permissions.value).subscribe {
                if (it.granted) {
                    //用户已经同意权限
                    if (permissionDesXpopup != null) {
                        (permissionDesXpopup as PermissonDesXpopup).dismiss()
                    }
                    // Runs inside the subscription, so the original method executes after the user
                    // answers, not before checkPermissions returns.
                    joinPoint.proceed()
                } else if (it.shouldShowRequestPermissionRationale) {
                    //用户拒绝了该权限，没有选中『不再询问』
                    if (permissionDesXpopup != null) {
                        (permissionDesXpopup as PermissonDesXpopup).dismiss()
                    }
                } else {
                    //用户拒绝了该权限，并且选中『不再询问』，引导到设置页
                    if (permissionDesXpopup != null) {
                        (permissionDesXpopup as PermissonDesXpopup).dismiss()
                    }
                    val perList = mutableListOf<String>()
                    // The merged result's name joins the permission names with ", ", so splitting
                    // recovers them for getPermissionTip.
                    perList.addAll(it.name.split(", "))
                    XPopup.Builder(now).asCustom(
                        MessageXPopup(now).apply {
                            setMessageTitle("提示")
                            setMessageContent(getPermissionTip(perList))
                            setCancelContent("拒绝")
                            setSubmitContent("设置")
                            setOnMessageClickListener {
                                if (it) openAppSettings(now)
                            }
                        }
                    ).show()
                }
            }
        }
    }

    // 获取权限内容
    private fun getPermissionTip(permissionNames: List<String>?): String {
        // Only the first name picks the hint. A null or empty list, or an unlisted permission,
        // gets the generic hint; for example, [CAMERA, RECORD_AUDIO] yields the camera hint.
        val defaultTip = "请到设置-应用管理中打开相关权限"
        if (permissionNames == null || permissionNames.isEmpty()) {
            return defaultTip
        }
        //对权限内容进行转化
        return when (permissionNames[0]) {
            READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE -> "请到设置-应用管理中打开存储权限"
            CAMERA -> "请到设置-应用管理中打开相机权限"
            RECORD_AUDIO -> "请到设置-应用管理中打开麦克风权限"
            else -> defaultTip
        }
    }

    /**
     * Walks permissions.value in order and skips names XXPermissions reports as granted. Audio and
     * storage items are inserted at index 0 and the others appended, so [CAMERA, RECORD_AUDIO,
     * WRITE_EXTERNAL_STORAGE] gives storage, audio, camera.
     */
    private fun buildPermissionItems(context: Context,  permissions: Permissions ): ArrayList<PermissionItem> {
        val permissionItems = arrayListOf<PermissionItem>()

        val permissionCount = permissions.value.size
        for (i in 0 until  permissionCount) {
            val permission = permissions.value[i]
            val isAlreadyHandled =  XXPermissions.isGranted(context, permission)
            if (isAlreadyHandled) {
                continue
            }
            when (permission) {
                RECORD_AUDIO -> {
                    permissionItems.add(
                        0,
                        PermissionItem(
                            name = permission,
                            title = "录音",
                            des = "将要使用提词录制功能，需要开启麦克风权限",
                            icon = R.mipmap.ic_permission_save
                        )
                    )
                }

                CAMERA -> {
                    permissionItems.add(
                        PermissionItem(
                            name = permission,
                            title = "相机",
                            des = "通过自拍照片制作漫画头像，需要使用相机",
                            icon = R.mipmap.ic_permission_camera
                        )
                    )
                }

                READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE -> {
                    // Read and write storage share one item: whichever comes first ungranted is
                    // added, and the other is skipped.
                    val isAlreadyAdd = permissionItems.any { item ->
                        item.name.contains(READ_EXTERNAL_STORAGE) ||
                                item.name.contains(WRITE_EXTERNAL_STORAGE)
                    }

                    if (!isAlreadyAdd) {
                        permissionItems.add(
                            0,
                            PermissionItem(
                                name = permission,
                                title = "相册",
                                des = "将制作好的图片保存到您的手机",
                                icon = R.mipmap.ic_permission_save
                            )
                        )
                    }

                }
                "customFloatPermission" -> {
                    // This name is not a system permission constant; its item is what lets
                    // checkPermissions detect the floating-window case.
                    permissionItems.add(
                        PermissionItem(
                            name = permission,
                            title = "悬浮窗",
                            des = "在其他应用上层显示",
                            icon = R.mipmap.ic_permission_save
                        )
                    )
                }
                else -> {
                }
            }
        }

        return permissionItems
    }

    private fun openAppSettings(activity:Activity) {
        // A package: URI with this app's package name selects its details page in system settings.
        val packageURI = Uri.parse("package:" + activity.packageName)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        activity.startActivity(intent)
    }

    private fun proceedJoinPoint(joinPoint: ProceedingJoinPoint) {
        joinPoint.proceed()
    }

    companion object {
        /**
         * One instance serves every advised call; aspectOf is the static accessor the weaving uses
         * to obtain it.
         */
        private val INSTANCE = PermissionsAspect()

        @JvmStatic
        fun aspectOf(): PermissionsAspect = INSTANCE
    }
}
