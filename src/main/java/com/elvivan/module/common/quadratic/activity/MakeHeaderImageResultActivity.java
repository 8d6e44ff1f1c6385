/*
 * Shows a finished header image loaded from the image_url extra and lets the user close, share,
 * save or make more. Share and save both call downloadSourceFile, whose @Permissions check is
 * routed through PermissionsAspect to downloadSourceFileBody. That body sends non-VIP users to the
 * VIP center, otherwise downloads the image into the picture directory with RxHttp and hands the
 * path to shareOrSaveResult. The downloadSucceeded flag lets a later tap reuse a file this
 * instance already fetched.
 */
package com.elvivan.module.common.quadratic.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.base.BaseNotifyBindingActivity;
import com.elvivan.module.common.databinding.ActivityHeaderimageResultBinding;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.GallerySaver;
import com.elvivan.module.common.util.ShareUtils;
import com.elvivan.module.common.util.StoragePaths;
import com.rxjava.rxlife.RxLife;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import me.charity.core.GlideApp;
import me.charity.core.aop.Permissions;
import me.charity.core.aop.PermissionsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import router.RouteNavigator;

@Route(path = "/art/MakeHeaderImageResultActivity")
public class MakeHeaderImageResultActivity extends BaseNotifyBindingActivity<ActivityHeaderimageResultBinding> {
    /**
     * Filled from the image_url extra; onCreate closes the screen if it is still empty.
     */
    @Autowired(name = "image_url")
    String mImageUrl;
    /**
     * True only after a download finishes in this activity instance; an existing file without it
     * is deleted and fetched again.
     */
    private boolean downloadSucceeded;

    public MakeHeaderImageResultActivity() {
        downloadSucceeded = false;
    }

    private static Annotation permissionsAnnotation;
    private static JoinPoint.StaticPart downloadStaticPart;

    static {
        initJoinPoints();
    }

    // Body of downloadSourceFile, run by the permissions aspect once access is granted
    final static void downloadSourceFileBody(MakeHeaderImageResultActivity activity, boolean isShare, JoinPoint joinPoint) {
        // Non-VIP users are sent to the VIP center tagged with the headimage_result origin, and
        // nothing is downloaded.
        if (!AppSettings.isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "headimage_result");
            RouteNavigator.navigate(activity, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        // The local path depends only on the URL, so repeated taps for one image target the same
        // file.
        String str = StoragePaths.getPictureDir() + StoragePaths.getFileName(activity.mImageUrl);
        if (FileUtils.isFileExists(str)) {
            // Reuse the file only if this instance completed the download; otherwise delete it and
            // download afresh.
            if (activity.downloadSucceeded) {
                activity.shareOrSaveResult(str, isShare);
                return;
            }
            FileUtils.delete(str);
        }
        if (isShare) {
            activity.showLoadingDialog("");
        } else {
            activity.showLoadingDialog("下载中");
        }
        // RxLife ties the download to the activity's lifecycle and delivers callbacks on the main
        // thread; success and failure both end in shareOrSaveResult.
        rxhttp.wrapper.param.RxHttp.get(activity.mImageUrl).asDownload(str).to(RxLife.toMain(activity)).subscribe(path -> activity.onDownloadSuccess(isShare, path), throwable -> activity.onDownloadFailure(isShare, throwable));
    }

    private void onDownloadSuccess(boolean share, String fileName) throws Throwable {
        this.downloadSucceeded = true;
        shareOrSaveResult(fileName, share);
    }

    /**
     * The throwable is dropped; a null path makes shareOrSaveResult hide the dialog and show the
     * failure toast.
     */
    private void onDownloadFailure(boolean share, Throwable exception) throws Throwable {
        shareOrSaveResult(null, share);
    }

    private void shareOrSaveResult(String path, boolean fromShare) {
        hideLoadingDialog();
        // The action word chosen here prefixes every toast, so share and save report success or
        // failure with the same suffixes.
        String str = fromShare ? "分享" : "保存";
        if (TextUtils.isEmpty(path)) {
            Toaster.show(str + "失败");
            return;
        }
        if (fromShare) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(path);
            ShareUtils.shareImages(this, arrayList);
        } else if (GallerySaver.saveImageFromPath(this, path, "StableDiffusionAI", String.valueOf(AppSettings.getUserId()), null)) {
            Toaster.show(str + "成功");
        } else {
            Toaster.show(str + "失败");
        }
    }

    // Builds the join point static part used when downloadSourceFile is woven
    private static void initJoinPoints() {
        Factory factory = new Factory("MakeHeaderImageResultActivity.java", MakeHeaderImageResultActivity.class);
        // Records downloadSourceFile as the execution join point with one boolean parameter
        // isShare and void return; changing that method's signature means changing this
        // description too.
        downloadStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "downloadSourceFile", "com.elvivan.module.common.quadratic.activity.MakeHeaderImageResultActivity", "boolean", "isShare", "", "void"), 95);
    }

    private void initView() {
        setClickListeners(new View[]{this.mBinding.close, this.mBinding.share, this.mBinding.save, this.mBinding.moreMake});
        GlideApp.with(this).load(this.mImageUrl).into(this.mBinding.image);
    }

    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void downloadSourceFile(boolean isShare) {
        try {
            JoinPoint proceedingJoinPoint = Factory.makeJP(downloadStaticPart, this, this, Conversions.booleanObject(isShare));
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // Packs the activity, the boxed flag and the join point into the closure handed to the
            // aspect below.
            ProceedingJoinPoint annotationAroundJoinPoint = new MakeHeaderImageResultInvoker(new Object[]{this, Conversions.booleanObject(isShare), proceedingJoinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionsAnnotation;
            if (annotation == null) {
                Class[] parameterTypes = new Class[1];
                parameterTypes[0] = boolean.class;
                // Looked up by name, so this string follows the method name
                annotation = MakeHeaderImageResultActivity.class.getDeclaredMethod("downloadSourceFile", parameterTypes).getAnnotation(Permissions.class);
                permissionsAnnotation = annotation;
            }
            aspect.checkPermissions(annotationAroundJoinPoint, (Permissions)annotation);
            return;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, including a failed reflective lookup, is rethrown as
            // is without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.share) {
            downloadSourceFile(true);
        } else if (id == R.id.save) {
            downloadSourceFile(false);
        } else if (id == R.id.more_make) {
            // Making more requires VIP, with the same redirect as downloads; VIP users go to the
            // main activity with select_tab set to 5.
            Bundle bundle;
            if (!AppSettings.isVip()) {
                bundle = new Bundle();
                bundle.putString("orderFrom", "headimage_result");
                RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, false);
                return;
            }
            bundle = new Bundle();
            bundle.putInt("select_tab", 5);
            RouteNavigator.navigate(this, "/app/entrance/MainActivity", bundle, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording unless capture is allowed or
        // whitelisted.
        if (!AppSettings.isCaptureAllowed() && !AppSettings.isCaptureWhitelisted()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // A missing or empty URL gives a toast and closes the screen before initView, so no view
        // is set up without an image.
        if (TextUtils.isEmpty(this.mImageUrl)) {
            Toaster.show("数据异常");
            finish();
            return;
        }
        initView();
    }

    @Override
    public boolean enableImmersionBar() {
        return true;
    }

    /**
     * Rethrows any Throwable unchecked: T is erased, so the cast does nothing at runtime, and the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
