/*
 * Loads the animation template list and gets a chosen template ready for editing. It reuses
 * unpacked files, else unzips a cached archive, else downloads the archive, then installs the
 * .template/.lic pair with the streaming SDK's asset package manager. Installation completion,
 * whether returned at once or delivered through the registered callback, becomes a sorted
 * TemplateClip list for the view. The path fields and current template are set by downloadTemplate
 * and read by the unzip and install steps, so those run only after it.
 */
package com.elvivan.aipaint.aidm.videopreview.presenter;

import model.TemplateItem;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.blankj.utilcode.util.FileUtils;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.engine.bean.template.FootageInfo;
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.common.util.StoragePaths;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;
import com.rxjava.rxlife.RxLife;

import contract.TemplateContract;

import rxhttp.wrapper.entity.Progress;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class PreviewTemplatePresenter extends BasePresenter<TemplateContract.VideoPreviewContract> implements TemplateContract.Presenter2, NvsAssetPackageManager.AssetPackageManagerCallback {
    /**
     * Set for the current template id by downloadTemplate; empty until then.
     */
    private String assetDir = "";
    private String templateFilePath = "";
    private String licensePath = "";

    private TemplateItem template;
    private NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();

    @Inject
    public PreviewTemplatePresenter() {
    }

    @Override
    public void loadTemplateList() {
        // A failed request is resubscribed 5 seconds after each error, with no retry limit.
        // Results arrive on the main thread and are disposed with the view's lifecycle.
        RxHttp.postForm("/index/painting_new/get_animation_template_list")
                .asResponseList(TemplateItem.class)
                .retryWhen(PreviewTemplatePresenter::delayRetry)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(this::showTemplates, this::handleLoadError);
    }

    private void showTemplates(List<TemplateItem> templates) throws Throwable {
        getView().showTemplates(templates);
    }

    @Override
    public void downloadTemplate(TemplateItem template) {
        // Kept because installTemplatePackage later uninstalls by this template's id.
        this.template = template;
        String downloadUrl = this.template.getDownloadUrl();
        String id = this.template.getTemplateId();
        if (StringUtils.isEmpty(id)) {
            LogUtils.d("有些问题", "==1111==");
            getView().downloadError();
            return;
        }

        // For id "abc" the files are assetDir/abc.template and assetDir/abc.lic. All three paths
        // must exist for isTemplateReady().
        assetDir = StoragePaths.getVideoTemplatePath(id);
        templateFilePath = assetDir + File.separator + id + ".template";
        licensePath = assetDir + File.separator + id + ".lic";

        // 有效性判断
        if (isTemplateReady()) {
            installTemplatePackage();
        } else {
            FileUtils.createOrExistsDir(assetDir);
            // The archive name is appended to getVideoTemplateDir() with no separator, unlike the
            // temp download path below.
            String zipPath = StoragePaths.getVideoTemplateDir() + id + ".zip";
            if (FileUtils.isFileExists(zipPath)) {
                try {
                    // A leftover archive is tried before downloading. An unzip IOException is
                    // rethrown unchecked and ends this call.
                    ZipUtils.unzipFile(zipPath, assetDir);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                if (isTemplateReady()) {
                    installTemplatePackage();
                    return;
                }
            }

            // Reaching here means no usable archive, so any stale one is removed before
            // downloading.
            FileUtils.createOrExistsDir(assetDir);
            FileUtils.delete(zipPath); //  删除可能的zip
            if (StringUtils.isEmpty(downloadUrl) || !downloadUrl.endsWith("zip")) {
                LogUtils.d("有些问题", "==2222==");
                getView().downloadError();
                return;
            }

            // 开始下载
            String downloadDir = StoragePaths.getVideoTemplateDir() + File.separator + "temp_" + id + ".zip";
            // Clears a leftover temp_<id>.zip; the download writes there and is renamed only on
            // success.
            FileUtils.delete(downloadDir);
            getView().showLoading();
            // Progress is delivered on the main thread. The emitted value is the saved file path,
            // passed as unzipAndInstall's third argument.
            RxHttp.get(downloadUrl)
                    .asDownload(downloadDir, AndroidSchedulers.mainThread(), this::onDownloadProgress)
                    .to(RxLife.toMain(getView().getLifecycleProvider()))
                    .subscribe(s -> unzipAndInstall(zipPath, id, s), this::handleDownloadError);
        }

    }

    private void handleDownloadError(Throwable throwable) throws Throwable {
        LogUtils.d("有些问题", "==4444==" + throwable.toString());
        getView().downloadError();
    }

    private void installTemplatePackage() {
        // 安装
        streamingContext.getAssetPackageManager().uninstallAssetPackage(template.getTemplateId(), 13);
        // Registered before installing so an asynchronous completion reaches
        // onFinishAssetPackageInstallation.
        streamingContext.getAssetPackageManager().setCallbackInterface(this);
        StringBuilder outAssetPackageId = new StringBuilder();
        int result = streamingContext.getAssetPackageManager().installAssetPackage(
                templateFilePath,
                licensePath, 13, false,
                outAssetPackageId);
        // For results 0 and 2 the handler is called directly with the id written into
        // outAssetPackageId. Any other result makes no call here.
        if (result == 0 || result == 2)
            onFinishAssetPackageInstallation(outAssetPackageId.toString(), templateFilePath, 13, result);
    }

    private void onDownloadProgress(Progress progress) throws Throwable {
        getView().updateProgress(progress.getProgress());
    }

    /**
     * retryWhen passes in the error stream; delaying each error by 5 seconds resubscribes the
     * request 5 seconds after every failure.
     */
    private static ObservableSource delayRetry(Observable observable) throws Throwable {
        return observable.delay(5, TimeUnit.SECONDS);
    }

    private void unzipAndInstall(String zipPath, String id, String downloadDir) throws Throwable {
        // Renames the temp file to the archive's file name, e.g. temp_abc.zip to abc.zip, in the
        // same folder, then unzips it.
        FileUtils.rename(downloadDir, zipPath.substring(zipPath.lastIndexOf("/") + 1) );
        ZipUtils.unzipFile(zipPath, StoragePaths.getVideoTemplatePath(id));
        if (isTemplateReady()) {
            installTemplatePackage();
        } else {
            // The archive is deleted when its contents are incomplete, so the next attempt
            // downloads again.
            LogUtils.d("有些问题", "==3333==");
            getView().downloadError();
            FileUtils.createOrExistsDir(assetDir);
            FileUtils.delete(zipPath); //  删除可能的zip
        }
    }

    private void handleLoadError(Throwable throwable) throws Throwable {
        getView().showTemplates(null);
    }


    private boolean isTemplateReady(){
        return FileUtils.isFileExists(assetDir) && FileUtils.isFileExists(templateFilePath) && FileUtils.isFileExists(licensePath);
    }


    /**
     * Any code other than 0 or 2, or a template with no footage, ends in downloadError(). Only
     * replaceable footage yields clips, one per corresponding clip.
     */
    @Override
    public void onFinishAssetPackageInstallation(String packageId, String installedPackagePath, int type, int assetPackageManagerError) {
        // map data to TemplateClip
        if (assetPackageManagerError == 0
                || assetPackageManagerError == 2) {
            List<FootageInfo> infos = TemplateEditorManager.getInstance().parseTemplates(packageId);
            if (infos.isEmpty()) {
                getView().downloadError();
                return;
            }

            List<TemplateClip> clips = new ArrayList<>();
            // Rises only for footage with two or more clips. Footage with 1, 3 and 2 clips gets
            // group indices -1, 0 and 1, and only the last two are marked in-group.
            int groupIndex = -1;
            for (FootageInfo templateInfo : infos) {
                if (templateInfo.canReplace) {
                    ArrayList<NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = templateInfo.correspondingClipInfos;
                    boolean isSplitClip = false;
                    if (!CollectionUtils.isEmpty(correspondingClipInfos)) {
                        isSplitClip = correspondingClipInfos.size() >= 2;
                        groupIndex += isSplitClip ? 1 : 0;
                    }
                    for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo correspondingClipInfo : correspondingClipInfos) {
                        TemplateClip clip = new TemplateClip()
                                .setDuration(correspondingClipInfo.outpoint - correspondingClipInfo.inpoint)
                                .setTrimLength(correspondingClipInfo.trimOut - correspondingClipInfo.trimIn)
                                .setInPoint(correspondingClipInfo.inpoint)
                                .setNeedReverse(correspondingClipInfo.needReverse)
                                .setTrackIndex(correspondingClipInfo.trackIndex)
                                .setType(templateInfo.type)
                                .setInGroup(isSplitClip)
                                .setGroupIndex(groupIndex)
                                .setClipIndex(correspondingClipInfo.clipIndex)
                                .setSourceId(templateInfo.getSourceId())
                                .setIconPath(templateInfo.getIconPath())
                                .setTemplateId(templateInfo.id);
                        clips.add(clip);
                    }
                }
            }
            Collections.sort(clips);
            getView().showClips(packageId, clips);
        } else {
            getView().downloadError();
        }
    }

    /**
     * Every upgrade completion is reported to the view as a download error.
     */
    @Override
    public void onFinishAssetPackageUpgrading(String s, String s1, int i, int i1) {
        getView().downloadError();
    }

}
