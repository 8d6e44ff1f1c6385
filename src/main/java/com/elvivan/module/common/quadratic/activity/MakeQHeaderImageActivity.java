/*
 * Runs the entry screen of the avatar flow. It logs page views and clicks with Tracker and pulses
 * the upload button. An upload tap does one of three things: it sends non-VIP users to the VIP
 * center, blocks while the painting status is 0 or 1, or opens a photo-source popup whose two
 * choices lead into startGallery and startCamera, which hand control to PermissionsAspect through
 * AspectJ join points. The static bodies selectFromGallery and openCameraBody pass results to
 * PathResultCallback or PictureResultListener, which compress the image and call gotoCropPage;
 * that call runs under WaterDownloadAspect, and openCropPage routes to the crop screen with the
 * path under the key image. The static ajc$ fields and the Factory set up in ajc$preClinit are the
 * join point state shared by all three wrappers.
 */
package com.elvivan.module.common.quadratic.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.TrackParamsBlock;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.base.BaseNotifyBindingActivity;
import com.elvivan.module.common.databinding.ActivityMakeHeaderImageBinding;
import com.elvivan.module.common.track.TrackEventKeys;
import com.elvivan.module.common.util.ImageCompressUtils;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.widget.dialog.MakeHeaderSelectedPhotoXPopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import tools.AnimatorUtils;
import router.RouteNavigator;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;

import me.charity.core.aop.Permissions;
import me.charity.core.aop.PermissionsAspect;
import me.charity.core.aop.WaterDownloadAdvice;
import me.charity.core.aop.WaterDownloadAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/art/MakeQHeaderImageActivity")
public class MakeQHeaderImageActivity extends BaseNotifyBindingActivity<ActivityMakeHeaderImageBinding> {

    /**
     * Built lazily on the first upload tap and then reused, so its listener is attached only once.
     */
    private MakeHeaderSelectedPhotoXPopup photoSourcePopup;

    /**
     * Assigned from a posted runnable, so it stays null until that runnable runs; the lifecycle
     * methods below check for null because onPause can arrive first.
     */
    private AnimatorSet loadingAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        initView();
    }

    /**
     * Supplies the page_name parameter for the page track node registered in initView.
     */
    private static void addPageNameParam(TrackParams data) {
        data.put("page_name", "ai_avatar_generator");
    }

    private void initView() {

        // Registered before the show event is posted, so the node already exists when that event
        // is sent.
        Tracker.setPageTrackNode(
                this,
                TrackEventKeys.create(),
                data -> addPageNameParam(data)
        );

        Tracker.postTrack(this, "ai_avatar_generator_show");

        setOnClickListeners(
                binding.close,
                binding.uploadImage
        );

        // Deferred with post so the animation starts once the button is attached and laid out, not
        // while onCreate is still running.
        binding.uploadImage.post(new Runnable() {
            @Override
            public void run() {
                loadingAnimator = AnimatorUtils.startAnimation(binding.uploadImage);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.upload_image) {

            Tracker.postTrack(this, "ai_avatar_generator_upload_click");

            // Non-VIP users never reach the status check or the popup: they get subscribe tracking
            // params on the page node, are routed to the VIP center with orderFrom set to
            // headimage, and the method returns.
            if (!AppSettings.isVip()) {

                Tracker.setPageTrackNode(
                        this,
                        (TrackParamsBlock) data -> addUploadClickParams(data)
                );

                Bundle extras = new Bundle();

                extras.putString("orderFrom", "headimage");

                RouteNavigator.navigate(this, "/mine/VIPCenterActivity", extras, false);
                return;
            }

            // another painting is still being generated
            if (
                    AppSettings.getPaintingStatus() == 1
                            || AppSettings.getPaintingStatus() == 0
            ) {

                Toaster.show("您的其他画作正在生成，请稍后尝试。");

                return;
            }

            // Reached only by VIP users whose painting status is neither 0 nor 1; for example,
            // status 2 opens the popup while status 0 stops above with a toast.
            showPhotoSourceDialog();
        }
    }

    /**
     * The lambda that calls this captures nothing from the activity; both keys get the same
     * upload-click event name.
     */
    private static void addUploadClickParams(TrackParams data) {
        data.put("subscribe_show", "ai_avatar_generator_upload_click")
                .put("subscribe_event", "ai_avatar_generator_upload_click");
    }

    private void showPhotoSourceDialog() {
        if (photoSourcePopup == null) {

            photoSourcePopup = new MakeHeaderSelectedPhotoXPopup(this);

            photoSourcePopup.setListener(new MakeHeaderSelectedPhotoXPopup.PhotoSelectListener() {
                @Override
                public void onCameraClick() {
                    startGallery();
                }

                @Override
                public void onAlbumClick() {
                    startCamera();
                }
            });
        }

        // A fresh builder wraps the cached popup on every tap, so only the popup view itself is
        // reused.
        new XPopup.Builder(this)
                .asCustom(photoSourcePopup)
                .show();
    }

    // Runs selectFromGallery through the permission aspect.
    @Permissions({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    private void startGallery() {
        // Builds the join point for this call and wraps it with the activity in a closure, then
        // lets PermissionsAspect.checkPermissions decide whether to proceed, passing the
        // @Permissions annotation read from this method.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MakeQHeaderImageInvokeClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = MakeQHeaderImageActivity.startGallery_ajc$anno$0;
            // Reflection runs only while the static cache is null; later calls reuse the stored
            // annotation.
            if (annotation == null) {
                annotation = MakeQHeaderImageActivity.class.getDeclaredMethod("startGallery")
                        .getAnnotation(Permissions.class);
                MakeQHeaderImageActivity.startGallery_ajc$anno$0 = annotation;
            }
            aspect.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves unchanged instead of being wrapped in
            // another exception.
            throw rethrow(throwable);
        }
    }

    // Runs openCameraBody through the permission aspect.
    @Permissions({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    private void startCamera() {
        // Same join point and annotation caching as startGallery, but with its own static part
        // ajc$tjp_1 and its own cache field, so the two permission wrappers share no state.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new QHeaderImageInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = MakeQHeaderImageActivity.startCamera_ajc$anno$1;
            if (annotation == null) {
                annotation = MakeQHeaderImageActivity.class.getDeclaredMethod("startCamera")
                        .getAnnotation(Permissions.class);
                MakeQHeaderImageActivity.startCamera_ajc$anno$1 = annotation;
            }
            aspect.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Runs openCropPage through the WaterDownloadAdvice aspect.
    @WaterDownloadAdvice
    final void gotoCropPage(String filePath) {
        // Unlike the two permission wrappers, the path goes into both the join point and the
        // closure arguments, so the aspect sees it as the call's argument and the closure has it
        // too.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, filePath);
            WaterDownloadAspect aspect = WaterDownloadAspect.aspectOf();
            Object[] args = {this, filePath, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new QHeaderImageStringInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = MakeQHeaderImageActivity.gotoCropPage_ajc$anno$2;
            if (annotation == null) {
                // String.class is needed because gotoCropPage takes a path; a lookup without it
                // would find no such method and throw, and rethrow would pass that on.
                annotation = MakeQHeaderImageActivity.class.getDeclaredMethod("gotoCropPage", String.class)
                        .getAnnotation(WaterDownloadAdvice.class);
                MakeQHeaderImageActivity.gotoCropPage_ajc$anno$2 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (WaterDownloadAdvice) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static join point parts, one per advised method, filled once in ajc$preClinit when the class
     * loads; makeJP reads them on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Per-method annotation caches, filled on first use by the wrapper methods above.
     */
    private static Annotation startGallery_ajc$anno$0;

    private static Annotation startCamera_ajc$anno$1;

    private static Annotation gotoCropPage_ajc$anno$2;

    static {
        // Runs in the static initializer so the static parts exist before any wrapper passes them
        // to makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {

        Factory factory = new Factory("MakeQHeaderImageActivity.java", MakeQHeaderImageActivity.class);

        // The modifier string 2 matches java.lang.reflect.Modifier.PRIVATE, and the parameter
        // lists are empty for the two methods that take no arguments.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startGallery", "com.elvivan.module.common.quadratic.activity.MakeQHeaderImageActivity", "", "", "", "void"), 154);

        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startCamera", "com.elvivan.module.common.quadratic.activity.MakeQHeaderImageActivity", "", "", "", "void"), 174);

        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "gotoCropPage", "com.elvivan.module.common.quadratic.activity.MakeQHeaderImageActivity", "java.lang.String", "filePath", "", "void"), 207);
    }

    /**
     * Static, so the activity arrives as an explicit argument; the path goes under the key image,
     * which the crop screen's ARouter injector copies into cropImagePath.
     */
    static final void openCropPage(MakeQHeaderImageActivity
                                           that, String cropImagePath, JoinPoint thisJoinPoint) {

        Bundle extras = new Bundle();

        extras.putString("image", cropImagePath);

        RouteNavigator.navigate(that, "/art/MakeQHeaderImageCropImageActivity", extras, false);
    }

    static final void selectFromGallery(MakeQHeaderImageActivity that,
                                        JoinPoint thisJoinPoint) {

        // The gallery result arrives as a plain path string in PathResultCallback.
        PictureSelectorUtil.startGallery(that, new MakeQHeaderImageActivity.PathResultCallback(that));

    }

    static final void openCameraBody(MakeQHeaderImageActivity that,
                                     JoinPoint thisJoinPoint) {

        // Opens the camera for images only; the shot comes back as a list of LocalMedia to
        // PictureResultListener.
        PictureSelector.create(that)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new MakeQHeaderImageActivity.PictureResultListener(that));

    }

    /**
     * Holds the activity so the selector callback can continue the flow on it.
     */
    static class PathResultCallback implements PictureSelectorUtil.OnResultCallback {

        final MakeQHeaderImageActivity activity;

        PathResultCallback(MakeQHeaderImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(@androidx.annotation.NonNull String path) {

            // Compression yields a new file path; only when that file exists does the flow
            // continue to the crop page, otherwise the user sees a failure toast.
            String compressImage = ImageCompressUtils.compressImage(activity, path);

            if (FileUtils.isFileExists(compressImage)) {
                activity.gotoCropPage(compressImage);
            } else {
                Toaster.show("添加失败");
            }

        }
    }

    static class PictureResultListener implements OnResultCallbackListener<LocalMedia> {

        final MakeQHeaderImageActivity activity;

        PictureResultListener(MakeQHeaderImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {

            // Only the first item is used; a null or empty list skips straight to the failure
            // toast at the end.
            if (null != result && result.size() > 0) {

                LocalMedia item = result.get(0);

                String path = item.getAvailablePath();

                // Content URIs are turned into a real file so the existence check and the
                // compressor work on a filesystem path; if no file is found, path becomes null.
                if (com.luck.picture.lib.config.PictureMimeType.isContent(path)) {

                    File file = UriUtils.uri2File(Uri.parse(path));

                    path = file != null ? file.getAbsolutePath() : null;

                }

                if (FileUtils.isFileExists(path)) {

//                    压缩

                    String compressImage = ImageCompressUtils.compressImage(activity, path);

                    if (FileUtils.isFileExists(compressImage)) {
                        activity.gotoCropPage(compressImage);
                        // Returning here keeps the failure toast below from showing after a
                        // success.
                        return;
                    }

                }

            }

            // Reached for an empty result, a missing source file, or a failed compression.
            Toaster.show("添加失败");

        }

        /**
         * Cancelling the camera does nothing, so no toast is shown.
         */
        @Override
        public void onCancel() {

        }
    }

    @Override
    public boolean enableImmersionBar() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingAnimator != null) {

            // Cancelled and cleared so the destroyed activity no longer drives the button's
            // animation.
            loadingAnimator.cancel();

            loadingAnimator = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        if (loadingAnimator != null) {

            // Paused rather than cancelled so onResume can continue it from where it stopped.
            loadingAnimator.pause();

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (loadingAnimator != null) {

            loadingAnimator.resume();

        }

    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow(t), so the calling statement
     * ends in a throw under Java's flow rules; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
