/*
 * Shows an update prompt built from an AppVersionBean, downloads the package with RxHttp into the
 * APK directory while a progress view tracks it, and then hands the finished file to the system
 * installer. setUpdateInfo must run before the popup is created, because onCreate reads the bean
 * at once. The download Disposable is kept so onDestroy can cancel a download that is still
 * running.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.databinding.PopupAppUpdateBinding;
import com.elvivan.module.common.util.StoragePaths;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import rxhttp.wrapper.param.RxHttp;

/**
 * 版本更新弹框：下载安装包并显示进度，下载完成后安装
 */
public class AppUpdateXPopup extends CenterPopupView {

    private PopupAppUpdateBinding binding;
    private AppVersionBean appVersionBean;
    private Disposable downloading;

    public AppUpdateXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_app_update;
    }

    public void setUpdateInfo(AppVersionBean appVersionBean) {
        this.appVersionBean = appVersionBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupAppUpdateBinding.bind(getPopupImplView());
        binding.updateVersionName.setText("发现新版本 V" + appVersionBean.getVersion());
        binding.updateContent.setText(appVersionBean.getContent());
        // 强制更新时不能关闭
        binding.xpopupClose.setVisibility(appVersionBean.getIs_force() == 1 ? View.GONE : View.VISIBLE);
        binding.xpopupClose.setOnClickListener(v -> dismiss());
        binding.startUpdate.setOnClickListener(v -> startDownload());
    }

    private void startDownload() {
        String url = appVersionBean.getDownload_url();
        if (StringUtils.isEmpty(url)) {
            Toaster.show("下载地址有误，请稍后再试");
            return;
        }
        // The file name comes from the URL. Any file already at that path is removed before the
        // new download writes there.
        String filePath = StoragePaths.getApkDir() + StoragePaths.getFileName(url);
        FileUtils.delete(filePath);
        // Hiding the start group during the download leaves no button that could start a second
        // download at the same time.
        binding.groupStartUpdate.setVisibility(View.GONE);
        binding.updateProgress.setVisibility(View.VISIBLE);
        binding.updateProgress.setProgress(0);
        // Progress callbacks arrive on the main thread and drive the progress view. The result,
        // which is the saved file path, is also observed on the main thread.
        downloading = RxHttp.get(url)
                .asDownload(filePath, AndroidSchedulers.mainThread(), progress -> binding.updateProgress.setProgress(progress.getProgress()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadSuccess, this::onDownloadFailed);
    }

    private void onDownloadSuccess(String filePath) {
        binding.updateProgress.setProgress(100);
        AppUtils.installApp(filePath);
        // For a forced update the close button was hidden in onCreate, and the popup also stays up
        // after the installer is launched.
        if (appVersionBean.getIs_force() != 1) {
            dismiss();
        }
    }

    private void onDownloadFailed(Throwable throwable) {
        // On failure the start group is shown again, so another tap begins a fresh download.
        Toaster.show("安装包下载失败，请稍后再试");
        binding.updateProgress.setVisibility(View.GONE);
        binding.groupStartUpdate.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloading != null) {
            downloading.dispose();
        }
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }
}
