/*
 * Shows a square uCrop editor for the image path passed under the image extra, saves the crop as a
 * PNG in the picture temp directory, and uploads it through HeaderImagePresenter. Tapping OK calls
 * cropAndSaveImage on the embedded UCropFragment, which reports back through onCropFinish, and a
 * usable output path goes to presenter.uploadImage. showHeaderImage, part of the view contract,
 * takes the upload result: a non-empty image id is packed into a MakeHeaderImageBean and sent on
 * to the making screen. An empty path on start, a failed crop or an empty image id ends in a
 * toast. Clicks run through WaterDownloadAspect via an AspectJ join point, the same pattern the
 * entry screen uses.
 */
package com.elvivan.module.common.quadratic.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.databinding.ActivityMakeHeadimageCropBinding;
import com.elvivan.module.common.quadratic.presenter.HeaderImagePresenter;
import com.elvivan.module.common.util.StoragePaths;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import dagger.hilt.android.AndroidEntryPoint;

import contract.HeaderImageContract;

import router.RouteNavigator;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.LinkedList;

import me.charity.core.aop.WaterDownloadAdvice;
import me.charity.core.aop.WaterDownloadAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/art/MakeQHeaderImageCropImageActivity")
@AndroidEntryPoint
public class MakeQHeaderImageCropImageActivity extends HiltCropImageActivityBase<ActivityMakeHeadimageCropBinding, HeaderImageContract.View, HeaderImagePresenter> implements HeaderImageContract.View, UCropFragmentCallback {

    /**
     * Filled from the image extra by the ARouter injector; onCreate treats null or empty as bad
     * input.
     */
    @Autowired(name = "image")
    String cropImagePath;
    /**
     * Set only when uCrop returns a fragment; onClickBody checks it for null before cropping.
     */
    private UCropFragment cropFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A null or empty path closes the screen with a toast before any crop setup, so initView
        // always has a path to work with.
        if (TextUtils.isEmpty(cropImagePath)) {

            Toaster.show("数据异常");

            finish();
        } else {

            initView();
        }

    }

    private void initView() {

        setOnClickListeners(
                binding.close,
                binding.cancel,
                binding.ok
        );

//        设置裁切输出路径
        String fileName = StoragePaths.getPictureTempDir() + "CROP_" + System.currentTimeMillis() + ".png";

        // Each crop writes a new file, named as the temp dir plus CROP_ plus the current
        // millisecond count plus .png, so names differ from one millisecond to the next.
        UCrop uCrop = UCrop.of(
                Uri.fromFile(new File(cropImagePath)),
                Uri.fromFile(new File(fileName))
        );

        UCrop.Options options = new UCrop.Options();

        // Hidden bottom controls and disabled free-style cropping keep the frame at the 1:1 ratio
        // set below, with frame and grid drawn over the image.
        options.setHideBottomControls(true);

        options.setFreeStyleCropEnabled(false);

        options.setShowCropFrame(true);
        options.setShowCropGrid(true);

        options.setCircleDimmedLayer(false);
        options.withAspectRatio(1,1);

        // PNG matches the .png extension of the output name.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);

        uCrop.withOptions(options);

        cropFragment = uCrop.getFragment();

        if (cropFragment != null) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.add(R.id.fragment_container, cropFragment);
            transaction.show(cropFragment);
            // commitAllowingStateLoss does not throw if state was already saved, but this add may
            // then be lost when state is restored.
            transaction.commitAllowingStateLoss();

        }

    }

    @Override
    public void showHeaderImage(String url, String imageId, String filePath) {

        // An empty image id counts as a failed upload even when url is set; nothing navigates and
        // the screen stays open.
        if (TextUtils.isEmpty(imageId)) {

            Toaster.show("图片上传失败");

        } else {

            Bundle extras = new Bundle();

            MakeHeaderImageBean headerImageBean = new MakeHeaderImageBean();

            // The bean carries one item at position 1 holding the uploaded url, passed on under
            // the key data.
            headerImageBean.uniqid = imageId;

            MakeHeaderImageBean.MakeHeaderImageItemBean item = new MakeHeaderImageBean.MakeHeaderImageItemBean();

            item.image = url;
            item.position = 1;

            headerImageBean.paintimage_pixiv_info = new LinkedList<>();
            headerImageBean.paintimage_pixiv_info.add(item);

            extras.putSerializable("data", headerImageBean);

            RouteNavigator.navigate(MakeQHeaderImageCropImageActivity.this, "/art/MakingHeaderImageActivity", extras, true);

        }

    }

    // Runs onClickBody through the WaterDownloadAdvice aspect.
    @Override
    @WaterDownloadAdvice
    public void onClick(View view) {
        try {
            // Same join point pattern as the entry screen's wrappers; the clicked view is both the
            // join point argument and a closure argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            WaterDownloadAspect aspect = WaterDownloadAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CropImageClickInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = MakeQHeaderImageCropImageActivity.onClick_ajc$anno$0;
            if (annotation == null) {
                annotation = MakeQHeaderImageCropImageActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(WaterDownloadAdvice.class);
                MakeQHeaderImageCropImageActivity.onClick_ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (WaterDownloadAdvice) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {

        // Any of these means there is no output to read: a null result, uCrop's error code, or no
        // result intent; each closes the screen after the toast.
        if (result == null || result.mResultCode == UCrop.RESULT_ERROR || result.mResultData == null) {

            Toaster.show("裁剪失败，请稍后重试");

            finish();

            return;
        }

        Uri resultUri = result.mResultData.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);

        if (resultUri == null) {

            Toaster.show("裁剪失败，请稍后重试");

            finish();

            return;
        }

        // For the file URI built in initView, getPath gives a plain filesystem path for the
        // upload.
        String fileName = resultUri.getPath();

        presenter.uploadImage(fileName);

    }

    @Override
    public void loadingProgress(boolean isShow) {

        // this page shows no loading indicator

    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MakeQHeaderImageCropImageActivity.java", MakeQHeaderImageCropImageActivity.class);
        // The modifier string 1 marks onClick as public in this signature.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elvivan.module.common.quadratic.activity.MakeQHeaderImageCropImageActivity", "android.view.View", "view", "", "void"), 96);
    }

    static final void onClickBody(MakeQHeaderImageCropImageActivity activity, View view,
                                  JoinPoint joinPoint) {

        int id = view.getId();

        // Close and cancel behave the same: the crop is dropped and the screen closes without
        // uploading.
        if (id == R.id.close || id == R.id.cancel) {

            activity.finish();

        } else if (id == R.id.ok) {

            if (activity.cropFragment != null) {

                // The outcome comes back through onCropFinish, not as a return value.
                activity.cropFragment.cropAndSaveImage();
            }

        }

    }

    private static Annotation onClick_ajc$anno$0;

    @Override
    public boolean enableImmersionBar() {
        return true;
    }

    /**
     * Same rethrow as the entry screen, so a caught Throwable, checked or not, propagates
     * unchanged from onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
