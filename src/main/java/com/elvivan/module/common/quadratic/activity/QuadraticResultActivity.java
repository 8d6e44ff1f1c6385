/*
 * Shows a transformed result image, lets the user hold a button to compare it with its source
 * image, and handles close, share, save, more and remake taps. The router fills mData from the
 * launching intent before onCreate checks it, and the screen closes at once unless both image URLs
 * are present. Clicks and the share/save download each go through an aspect. The public entry
 * builds a join point and a closure holding its arguments, and the aspect either proceeds into the
 * static body or stops. Share and save both download the result URL into the picture directory,
 * only for VIP users, and then pass the local path to shareOrSave.
 */
package com.elvivan.module.common.quadratic.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityQuadraticMakeResultBinding;
import com.elvivan.module.common.track.TrackEventKeys;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.GallerySaver;
import com.elvivan.module.common.util.ShareUtils;
import com.elvivan.module.common.util.StoragePaths;
import com.rxjava.rxlife.RxLife;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import me.charity.core.GlideApp;
import me.charity.core.aop.ClickAspect;
import me.charity.core.aop.Permissions;
import me.charity.core.aop.PermissionsAspect;
import me.charity.core.aop.SingleClick;
import me.charity.core.base.activity.BaseBindingActivity;
import router.RouteNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rxhttp.wrapper.param.RxHttp;

/**
 * Callers reach this screen by route path and must supply a QuadraticListBean under the key data,
 * which the matching injector reads into mData.
 */
@Route(path = "/art/QuadraticResultActivity")
public class QuadraticResultActivity extends BaseBindingActivity<ActivityQuadraticMakeResultBinding> {

    /**
     * Annotation fields cache a reflective lookup made on first use. The static parts describe the
     * two intercepted methods and are built once in the static initializer.
     */
    private static Annotation downloadSourceFileAnnotation;
    private static JoinPoint.StaticPart downloadSourceFileStaticPart;
    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Set from the intent extra data by the router's injector. It stays null when the extra is
     * missing, which onCreate rejects.
     */
    @Autowired(name = "data")
    QuadraticListBean mData;

    /**
     * Becomes true only after a download succeeds in this instance. A later share or save then
     * reuses the fetched file instead of deleting and refetching it.
     */
    private boolean downloaded = false;

    static {
        // Must finish before any click or download, because both entry points read the static
        // parts built here.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QuadraticResultActivity.java", QuadraticResultActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elvivan.module.common.quadratic.activity.QuadraticResultActivity",
                        "android.view.View", "view", "", "void"), 111);
        downloadSourceFileStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "downloadSourceFile",
                        "com.elvivan.module.common.quadratic.activity.QuadraticResultActivity",
                        "boolean:com.elvivan.module.common.bean.QuadraticListBean", "isShare:bean", "", "void"), 139);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the window secure, which blocks screenshots and screen recording, unless either of
        // these settings flags is on.
        if (!AppSettings.isReviewMode() && !AppSettings.isDebugMode()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The result URL is shown and downloaded, and the origin URL backs the compare button. If
        // either is empty, or mData is null, the user gets an error toast and the activity
        // finishes before initView.
        if (mData == null || TextUtils.isEmpty(mData.origin_image) || TextUtils.isEmpty(mData.result_image)) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        initView();
    }

    @Override
    public boolean enableImmersionBar() {
        return true;
    }

    private static void putPageName(TrackParams params) {
        params.put("page_name", "ai_immersion_result");
    }

    private void initView() {
        // Page tracking is registered first, so the show event posted next and later click events
        // carry page_name.
        Tracker.setPageTrackNode(this, TrackEventKeys.create(),
                params ->
                        putPageName(params)
        );
        Tracker.postTrack(this, "ai_immersion_result_show");

        // All five buttons dispatch to onClick and so pass through the single-click aspect.
        setOnClickListeners(mBinding.closeButton, mBinding.shareButton, mBinding.moreText, mBinding.remakeButton, mBinding.saveButton);

        GlideApp.with(this).load(mData.result_image).into(mBinding.resultImage);
        GlideApp.with(this).load(mData.origin_image).into(mBinding.originImage);

        // The origin image starts hidden and is shown only while the compare button is held.
        mBinding.originImage.setVisibility(View.GONE);
        // Returning true consumes the whole gesture, so the button keeps receiving events up to
        // the UP that follows the DOWN.
        mBinding.originButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleTouch(event);
                return true;
            }
        });
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // State order (activity, view, join point) must match what QuadraticResultClickInvoker
            // unpacks. The aspect runs onClickBody by proceeding on this closure, or skips it.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickAspect aspect = ClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // 69648 are the flags ajc passes when linking the closure
            ProceedingJoinPoint proceedingJoinPoint = new QuadraticResultClickInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            // Lazy, unsynchronized cache: concurrent first calls only repeat the same lookup and
            // store the same annotation.
            if (annotation == null) {
                annotation = QuadraticResultActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Body of onClick, run by the click aspect.
    static final void onClickBody(QuadraticResultActivity activity, View view, JoinPoint joinPoint) {
        // Dispatches on view id. Each branch posts its tracking event before acting, and any other
        // id does nothing.
        int id = view.getId();
        if (id == R.id.close) {
            Tracker.postTrack(activity, "ai_immersion_result_back_click");
            activity.finish();
        } else if (id == R.id.share) {
            Tracker.postTrack(activity, "ai_immersion_result_share_click");
            // Share and save differ only in the isShare flag passed to the permission-gated
            // download.
            activity.downloadSourceFile(true, activity.mData);
        } else if (id == R.id.save) {
            Tracker.postTrack(activity, "ai_immersion_result_save_click");
            activity.downloadSourceFile(false, activity.mData);
        } else if (id == R.id.more) {
            Tracker.postTrack(activity, "ai_immersion_result_more_click");

            Bundle bundle = new Bundle();
            bundle.putInt("select_tab", 5);
            RouteNavigator.navigate(activity, "/app/entrance/MainActivity", bundle, false);
        } else if (id == R.id.remake) {
            Tracker.postTrack(activity, "ai_immersion_result_reform_click");

            Bundle bundle = new Bundle();
            // Hands the same bean to the making screen under the same key data.
            bundle.putSerializable("data", activity.mData);
            RouteNavigator.navigate(activity, "/art/QuadraticMakingActivity", bundle, true);
        }
    }

    /**
     * Only DOWN and UP switch the images. Other actions, including a cancel, leave whichever image
     * is currently showing.
     */
    private void handleTouch(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mBinding.resultImage.setVisibility(View.GONE);
                mBinding.originImage.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                mBinding.resultImage.setVisibility(View.VISIBLE);
                mBinding.originImage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The permission aspect checks these storage permissions before proceeding into
     * downloadSourceBody.
     */
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void downloadSourceFile(boolean isShare, QuadraticListBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadSourceFileStaticPart, this, this,
                    Conversions.booleanObject(isShare), bean);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // State order (activity, boxed isShare, bean, join point) must match what
            // QuadraticResultClosure unpacks.
            Object[] state = {this, Conversions.booleanObject(isShare), bean, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new QuadraticResultClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = downloadSourceFileAnnotation;
            if (annotation == null) {
                annotation = QuadraticResultActivity.class
                        .getDeclaredMethod("downloadSourceFile", boolean.class, QuadraticListBean.class)
                        .getAnnotation(Permissions.class);
                downloadSourceFileAnnotation = annotation;
            }
            aspect.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Body of downloadSourceFile, run by the permission aspect.
    static final void downloadSourceBody(QuadraticResultActivity activity, boolean isShare, QuadraticListBean bean,
            JoinPoint joinPoint) {
        // Non-VIP users are sent to the VIP center with an order source, and nothing is
        // downloaded.
        if (!AppSettings.isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "imagetoimage_result");
            RouteNavigator.navigate(activity, "/mine/VIPCenterActivity", bundle, false);
            return;
        }

        // The local name is derived from the result URL, so repeated shares or saves of one result
        // target the same path.
        String path = StoragePaths.getPictureDir() + StoragePaths.getFileName(bean.result_image);
        // A file left from before is deleted and fetched again; only a file downloaded in this
        // instance is reused. Example: the first save deletes any old copy and downloads it, and a
        // following share finds downloaded true and shares that path directly.
        if (FileUtils.isFileExists(path)) {
            if (activity.downloaded) {
                activity.shareOrSave(path, isShare);
                return;
            } else {
                FileUtils.delete(path);
            }
        }

        // Share shows an untitled loading dialog and save shows a downloading message. shareOrSave
        // hides the dialog on both success and error.
        if (isShare) {
            activity.showLoading("");
        } else {
            activity.showLoading("下载中");
        }
        // RxLife ties the request to the activity lifecycle and delivers results on the main
        // thread, where the UI work in onDownloaded and onDownloadError runs.
        RxHttp.get(bean.result_image).asDownload(path)
                .to(RxLife.toMain(activity))
                .subscribe(file ->
                        activity.onDownloaded(isShare, file), t ->
                        activity.onDownloadError(isShare, t));
    }

    private void onDownloaded(boolean isShare, String file) throws Throwable {
        downloaded = true;
        shareOrSave(file, isShare);
    }

    private void onDownloadError(boolean isShare, Throwable t) throws Throwable {
        // The error itself is dropped; passing a null path makes shareOrSave show the failure
        // toast.
        shareOrSave(null, isShare);
    }

    private void shareOrSave(String path, boolean isShare) {
        // Hiding first guarantees every download outcome, including a failure, closes the loading
        // dialog.
        dismissLoading();
        String str = isShare ? "分享" : "保存";
        // A null or empty path counts as failure, and a toast names the share or save action.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show(str + "失败");
            return;
        }

        if (isShare) {
            ArrayList<String> images = new ArrayList<>();
            images.add(path);
            ShareUtils.shareImages(this, images);
        } else {
            // The save toast reports the gallery insert's result, not the earlier download's.
            boolean success = GallerySaver.saveImageFromPath(this, path, "StableDiffusionAI", String.valueOf(AppSettings.getUserId()), null);
            if (success) {
                ToastUtils.show(str + "成功");
            } else {
                ToastUtils.show(str + "失败");
            }
        }
    }

    /**
     * The cast to T is unchecked, so Java's type rules accept throwing any Throwable without
     * declaring it. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
