/*
 * Opens the PictureSelector gallery for a single image or video and returns a local file path
 * through small callback interfaces. Each public start method checks runtime permissions first. It
 * builds a join point from a static part created once in the static block, wraps its arguments and
 * that join point in a closure, reads its own @Permissions annotation once into a cache field, and
 * passes closure and annotation to PermissionsAspect.checkPermissions. The package-level open
 * methods configure a single-pick gallery and attach a result listener. CroppedImageListener,
 * ImagePathListener, VideoPathListener and VideoInfoListener all resolve the first picked item
 * through resolveMediaPath before calling back.
 */
package com.elvivan.module.common.util;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.annotation.Annotation;

import me.charity.core.aop.Permissions;
import me.charity.core.aop.PermissionsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片/视频选择工具类（基于PictureSelector）
 */
public class PictureSelectorUtil {

    /**
     * 选择结果回调
     */
    public interface OnResultCallback {
        /**
         * CroppedImageListener, ImagePathListener and VideoPathListener call this only with a path
         * that resolved and exists on disk, at most once per pick and never on cancel or failure.
         */
        void onResult(@NonNull String filePath);
    }

    public interface OnResultForNewCallback {
        /**
         * VideoInfoListener calls this only when the path resolved and the duration is above zero.
         * Width and height are passed straight from LocalMedia without any check.
         */
        void onVideoSelected(@NonNull String filePath, long duration, int width, int height);
    }

    /**
     * Each static part describes one public start method's signature. Factory.makeJP reads them on
     * every call, so initJoinPoints must have filled them before any start method runs.
     */
    private static JoinPoint.StaticPart startGalleryJoinPoint;
    private static JoinPoint.StaticPart startCameraGalleryJoinPoint;
    private static JoinPoint.StaticPart startGalleryFragmentJoinPoint;
    private static JoinPoint.StaticPart startCameraGalleryFragmentJoinPoint;
    private static JoinPoint.StaticPart startSelectVideoJoinPoint;
    private static JoinPoint.StaticPart startSelectVideoForNewJoinPoint;
    private static JoinPoint.StaticPart startCroppedGalleryJoinPoint;

    // 权限注解缓存，首次调用时通过反射读取
    private static Annotation galleryAnnotation;
    /**
     * Each cache stays null until its start method first runs. If the lookup returned no
     * annotation, the field stays null, the lookup repeats on every call, and checkPermissions
     * receives null.
     */
    private static Annotation cameraGalleryAnnotation;
    private static Annotation galleryFragmentAnnotation;
    private static Annotation cameraGalleryFragmentAnnotation;
    private static Annotation selectVideoAnnotation;
    private static Annotation selectVideoForNewAnnotation;
    private static Annotation croppedGalleryAnnotation;

    static {
        // A static block runs before any static method of the class can execute, so every start
        // method finds its static part already built.
        initJoinPoints();
    }


    /**
     * Video-only gallery opened from an Activity, with no camera entry and a direct return on a
     * single pick. VideoInfoListener then reports the path, duration, width and height together.
     */
    static final void openVideoInfoGallery(Activity activity, OnResultForNewCallback onResultCallback, JoinPoint joinPoint) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)//仅选择返回
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new VideoInfoListener(onResultCallback));
    }

    /**
     * Image-only gallery for an Activity without the camera entry. ImagePathListener delivers the
     * path, or shows a toast when the pick can't be resolved to an existing file.
     */
    static final void openImageGallery(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)//最小选择数量
                .setImageSpanCount(4)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)//仅选择返回
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new ImagePathListener(onResultCallback));
    }

    /**
     * 选择本地图片-可调用相机
     */
    static final void openImageGalleryWithCamera(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Same options as openImageGallery except that the camera entry is shown in the grid and
        // results go to PickResultListener3.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)//最小选择数量
                .setImageSpanCount(4)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)//仅选择返回
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .forResult(new PickResultListener3(onResultCallback));
    }

    /**
     * 选择本地图片-可调用相机
     */
    static final void openFragmentImageGallery(Fragment fragment, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Fragment counterpart of openImageGalleryWithCamera: the selector is created from the
        // Fragment instead of an Activity, and results go to PickResultListener2.
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)//最小选择数量
                .setImageSpanCount(4)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)//仅选择返回
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .forResult(new PickResultListener2(onResultCallback));
    }

    /**
     * 选择本地图片并裁剪
     */
    @Permissions(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startGallery(Fragment fragment, int width, int height, OnResultCallback onResultCallback) {
        // The method is static, so the join point's this and target are both null. Width and
        // height are boxed with Conversions.intObject because join-point arguments are Objects.
        // With four arguments, the Object[] form of makeJP is needed.
        try {
            JoinPoint joinPoint = Factory.makeJP(startCroppedGalleryJoinPoint, null, null, new Object[]{fragment, Conversions.intObject(width), Conversions.intObject(height), onResultCallback});
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            // The closure receives the arguments in declaration order followed by the join point,
            // the same order used to build the join point.
            ProceedingJoinPoint proceedingJoinPoint = new FragmentArgsAspectClosure(new Object[]{fragment, Conversions.intObject(width), Conversions.intObject(height), onResultCallback, joinPoint}).linkClosureAndJoinPoint(65536);
            Annotation annotation = croppedGalleryAnnotation;
            // The first call reads the annotation reflectively from this exact overload. The
            // parameter types must match the declared signature, or getDeclaredMethod throws
            // NoSuchMethodException, which the catch below rethrows.
            if (annotation == null) {
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startGallery", Fragment.class, int.class, int.class, OnResultCallback.class)
                        .getAnnotation(Permissions.class);
                croppedGalleryAnnotation = annotation;
            }
            aspectOf.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, including checked ones from reflection or checkPermissions,
            // propagates unchanged through sneakyThrow without needing a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 选择本地图片
     */
    @Permissions(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startGallery(Activity activity, OnResultCallback onResultCallback) {
        try {
            // With only two arguments, the two-argument makeJP overload is used instead of an
            // Object[].
            JoinPoint joinPoint = Factory.makeJP(startGalleryJoinPoint, null, null, activity, onResultCallback);
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ActivityGalleryClosure(new Object[]{activity, onResultCallback, joinPoint}).linkClosureAndJoinPoint(65536);
            Annotation annotation = galleryAnnotation;
            // Three startGallery overloads exist, so the Activity and OnResultCallback parameter
            // types are what select this one. It has its own cache field, separate from the
            // Fragment overloads.
            if (annotation == null) {
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startGallery", Activity.class, OnResultCallback.class)
                        .getAnnotation(Permissions.class);
                galleryAnnotation = annotation;
            }
            aspectOf.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Adds a CropEngine built from width and height, so the single picked image goes through a
     * crop fixed to that aspect ratio before CroppedImageListener gets the result. For example, 1
     * and 1 give a square frame and 16 and 9 a wide one.
     */
    static final void openCroppedGallery(Fragment fragment, int width, int height, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)//最小选择数量
                .setImageSpanCount(4)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)//仅选择返回
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setCropEngine(new CropEngine(width, height))
                .forResult(new CroppedImageListener(onResultCallback));

    }

    /**
     * Fragment counterpart of openImageGallery: no camera entry, with results going to
     * PickResultListener1.
     */
    static final void openFragmentGallery(Fragment fragment, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)//最小选择数量
                .setImageSpanCount(4)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)//仅选择返回
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new PickResultListener1(onResultCallback));
    }


    /**
     * Creates one method-execution static part for each public start method, recording the class,
     * method name, parameter type and parameter name strings and the void return. The startGallery
     * and startCameraGallery overloads differ only in their parameter-type strings, so those
     * strings must match the real signatures for each join point to describe the right method.
     */
    private static void initJoinPoints() {
        // Every static part made by this factory reports this source file name and this class.
        Factory factory = new Factory("PictureSelectorUtil.java", PictureSelectorUtil.class);
        startGalleryJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "startGallery", "com.elvivan.module.common.util.PictureSelectorUtil", "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "activity:onResultCallback", "", "void"), 47);
        startCameraGalleryJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "startCameraGallery", "com.elvivan.module.common.util.PictureSelectorUtil", "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "activity:onResultCallback", "", "void"), 84);
        startGalleryFragmentJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "startGallery", "com.elvivan.module.common.util.PictureSelectorUtil", "androidx.fragment.app.Fragment:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "fragment:onResultCallback", "", "void"), 121);
        startCameraGalleryFragmentJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "startCameraGallery", "com.elvivan.module.common.util.PictureSelectorUtil", "androidx.fragment.app.Fragment:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "fragment:onResultCallback", "", "void"), 158);
        startSelectVideoJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "startSelectVideo", "com.elvivan.module.common.util.PictureSelectorUtil", "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "activity:onResultCallback", "", "void"), 195);
        startSelectVideoForNewJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "startSelectVideoForNew", "com.elvivan.module.common.util.PictureSelectorUtil", "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultForNewCallback", "activity:onResultCallback", "", "void"), 237);
        // Only the cropped overload has four parameters, matching the Object[] form of makeJP used
        // in startGallery(Fragment, int, int, OnResultCallback).
        startCroppedGalleryJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "startGallery", "com.elvivan.module.common.util.PictureSelectorUtil", "androidx.fragment.app.Fragment:int:int:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "fragment:width:height:onResultCallback", "", "void"), 303);
    }

    /**
     * 选择本地图片-可调用相机
     */
    @Permissions(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startCameraGallery(Activity activity, OnResultCallback onResultCallback) {
        // Same permission flow as startGallery(Activity, OnResultCallback), except that the
        // annotation also lists CAMERA, so checkPermissions is given three permissions here.
        try {
            JoinPoint joinPoint = Factory.makeJP(startCameraGalleryJoinPoint, null, null, activity, onResultCallback);
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ActivityCameraClosure(new Object[]{activity, onResultCallback, joinPoint}).linkClosureAndJoinPoint(65536);
            Annotation annotation = cameraGalleryAnnotation;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startCameraGallery", Activity.class, OnResultCallback.class)
                        .getAnnotation(Permissions.class);
                cameraGalleryAnnotation = annotation;
            }
            aspectOf.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 选择本地图片-可调用相机
     */
    @Permissions(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startCameraGallery(Fragment fragment, OnResultCallback onResultCallback) {
        // Fragment overload of startCameraGallery. It uses its own static part and cache field, so
        // the two overloads never share a cached annotation.
        try {
            JoinPoint joinPoint = Factory.makeJP(startCameraGalleryFragmentJoinPoint, null, null, fragment, onResultCallback);
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new FragmentAspectClosure(new Object[]{fragment, onResultCallback, joinPoint}).linkClosureAndJoinPoint(65536);
            Annotation annotation = cameraGalleryFragmentAnnotation;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startCameraGallery", Fragment.class, OnResultCallback.class)
                        .getAnnotation(Permissions.class);
                cameraGalleryFragmentAnnotation = annotation;
            }
            aspectOf.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 选择本地视频
     */
    @Permissions(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startSelectVideoForNew(Activity activity, OnResultForNewCallback onResultCallback) {
        // Same flow, typed to OnResultForNewCallback. The reflective lookup must name that
        // interface rather than OnResultCallback, or it finds no method.
        try {
            JoinPoint joinPoint = Factory.makeJP(startSelectVideoForNewJoinPoint, null, null, activity, onResultCallback);
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ActivityStsClosure(new Object[]{activity, onResultCallback, joinPoint}).linkClosureAndJoinPoint(65536);
            Annotation annotation = selectVideoForNewAnnotation;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startSelectVideoForNew", Activity.class, OnResultForNewCallback.class)
                        .getAnnotation(Permissions.class);
                selectVideoForNewAnnotation = annotation;
            }
            aspectOf.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 选择本地图片
     */
    @Permissions(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startGallery(Fragment fragment, OnResultCallback onResultCallback) {
        // Fragment overload of startGallery without cropping, keyed to
        // startGalleryFragmentJoinPoint and galleryFragmentAnnotation.
        try {
            JoinPoint joinPoint = Factory.makeJP(startGalleryFragmentJoinPoint, null, null, fragment, onResultCallback);
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new FragmentPickClosure(new Object[]{fragment, onResultCallback, joinPoint}).linkClosureAndJoinPoint(65536);
            Annotation annotation = galleryFragmentAnnotation;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startGallery", Fragment.class, OnResultCallback.class)
                        .getAnnotation(Permissions.class);
                galleryFragmentAnnotation = annotation;
            }
            aspectOf.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 选择本地视频
     *
     */
    @Permissions(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startSelectVideo(Activity activity, OnResultCallback onResultCallback) {
        // Path-only video variant. Its static part and cache field are separate from those of
        // startSelectVideoForNew.
        try {
            JoinPoint joinPoint = Factory.makeJP(startSelectVideoJoinPoint, null, null, activity, onResultCallback);
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ActivityPickClosure(new Object[]{activity, onResultCallback, joinPoint}).linkClosureAndJoinPoint(65536);
            Annotation annotation = selectVideoAnnotation;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startSelectVideo", Activity.class, OnResultCallback.class)
                        .getAnnotation(Permissions.class);
                selectVideoAnnotation = annotation;
            }
            aspectOf.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Video-only single pick from an Activity without the camera entry. VideoPathListener reports
     * only the path and, unlike VideoInfoListener, does not check the duration.
     */
    static final void openVideoPathGallery(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)//仅选择返回
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new VideoPathListener(onResultCallback));
    }

    /**
     * 选取结果中的本地路径（含 content:// 解析与存在性校验）。无效时返回 null。
     */
    public static String resolveMediaPath(LocalMedia media) {
        // The media argument must not be null, because getAvailablePath is called on it directly.
        // The listeners pass result.get(0) only after checking that the list is not empty.
        String filePath = media.getAvailablePath();
        // A content URI string is not a file path, so UriUtils converts it to a File first. When
        // no file can be obtained, null is returned before the existence check.
        if (PictureMimeType.isContent(filePath)) {
            File file = UriUtils.uri2File(Uri.parse(filePath));
            if (file == null) {
                return null;
            }
            filePath = file.getAbsolutePath();
        }
        // Both plain paths and converted paths must exist on disk. For example, a file deleted
        // after it was picked makes this return null.
        if (!FileUtils.isFileExists(filePath)) {
            return null;
        }
        return filePath;
    }

    // 将受检异常原样抛出，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable itself is rethrown. Call sites
        // infer T as RuntimeException, and the RuntimeException return type lets them write throw
        // sneakyThrow(...) so the compiler treats that branch as ending there.
        throw (T) thrown;
    }

}
