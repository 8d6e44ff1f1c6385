/*
 * Installs the template chosen on the preview screen and turns its replaceable footage into a
 * sorted list of TemplateClip objects for the view. loadTemplate first derives the template
 * folder, .template and .lic paths. It installs at once if hasAllFiles holds, otherwise it tries
 * an already stored zip, and otherwise it downloads a fresh zip and hands it to unzipAndInstall.
 * installPackage passes the files to NvsAssetPackageManager and receives the result either
 * directly or through the registered callback. That result is parsed in
 * onFinishAssetPackageInstallation. The path fields and template are shared state set by
 * loadTemplate, and initStreamingContext must have run before any install.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.blankj.utilcode.util.FileUtils;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.common.util.StoragePaths;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.entity.Progress;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import me.charity.core.base.mvp.BasePresenter;
import model.TemplateItem;
import rxhttp.wrapper.param.RxHttp;

public class TemplatePreviewPresenter extends BasePresenter<TemplatePreviewContract.View2> implements TemplatePreviewContract.Presenter2, NvsAssetPackageManager.AssetPackageManagerCallback {
    private TemplateItem template;
    private String templateDir = "";
    private String packagePath = "";
    private String licensePath = "";

    private NvsStreamingContext streamingContext;

    @Inject
    public TemplatePreviewPresenter() {
    }

    /**
     * Holds only when FileUtils.isFileExists is true for the folder, the package and the license path
     * alike; any single miss sends loadTemplate on to the zip or download path.
     */
    private boolean hasAllFiles() {
        return FileUtils.isFileExists(templateDir)
                && FileUtils.isFileExists(packagePath)
                && FileUtils.isFileExists(licensePath);
    }

    /**
     * Runs as the success branch of the download with the downloaded path. If the files are still
     * incomplete afterwards, the error is shown and both the template folder and the zip at
     * targetUrl are removed, so the next attempt starts from scratch.
     */
    private void unzipAndInstall(String targetUrl, String templateId, String localZipPath) throws Throwable {
        FileUtils.rename(localZipPath, targetUrl.substring(targetUrl.lastIndexOf("/") + 1));
        ZipUtils.unzipFile(targetUrl, StoragePaths.getVideoTemplatePath(templateId));
        if (hasAllFiles()) {
            installPackage();
        } else {
            LogUtils.e("有些问题", "==3333==");
            getView().showInstallError();
            FileUtils.delete(templateDir);
            FileUtils.delete(targetUrl);
        }
    }

    private void onDownloadProgress(Progress progress) throws Throwable {
        getView().showProgress(progress.getProgress());
    }

    private void onDownloadError(Throwable e) throws Throwable {
        LogUtils.e("有些问题", "==4444==" + e.toString());
        getView().showInstallError();
    }

    private void installPackage() {
        String templateName = template.getTemplateId();
        // Any package already registered under this template id is uninstalled first, so the
        // install below works from the files now on disk. The type argument 13 is used the same
        // way in uninstall, install and the direct callback call.
        streamingContext.getAssetPackageManager().uninstallAssetPackage(templateName, 13);
        // Registered before installing so that results which do not come back directly still reach
        // onFinishAssetPackageInstallation on this presenter.
        streamingContext.getAssetPackageManager().setCallbackInterface(this);
        // Filled by installAssetPackage and passed on as the clip info text that
        // onFinishAssetPackageInstallation parses.
        StringBuilder templateClipInfo = new StringBuilder();
        int nvsAssetPackageId = streamingContext.getAssetPackageManager().installAssetPackage(packagePath, licensePath, 13, false, templateClipInfo);
        // 0 and 2 are handled right away; other results arrive through the callback
        if (nvsAssetPackageId == 0 || nvsAssetPackageId == 2) {
            onFinishAssetPackageInstallation(templateClipInfo.toString(), packagePath, 13, nvsAssetPackageId);
        }
    }

    @Override
    public void loadTemplate(TemplateItem template) {
        // Kept because installPackage reads the template id from this field later, including after
        // an asynchronous download.
        this.template = template;
        String downloadUrl = this.template.getDownloadUrl();
        String templateId = this.template.getTemplateId();
        // When StringUtils.isEmpty rejects the id, the method stops after reporting the error, and
        // the path fields keep whatever an earlier call left in them.
        if (StringUtils.isEmpty(templateId)) {
            LogUtils.e("有些问题", "==1111==");
            getView().showInstallError();
            return;
        }
        templateDir = StoragePaths.getVideoTemplatePath(templateId);
        // For a templateId of "abc" this gives templateDir + File.separator + "abc.template", and
        // the license path below ends in "abc.lic".
        packagePath = templateDir + File.separator + templateId + ".template";
        licensePath = templateDir + File.separator + templateId + ".lic";
        if (hasAllFiles()) {
            installPackage();
            return;
        }
        //删除，重新下载或解压
        FileUtils.delete(templateDir);
        String targetUrl = StoragePaths.getVideoTemplateDir() + templateId + ".zip";
        //如果目录里有ZIP也去解压
        if (FileUtils.isFileExists(targetUrl)) {
            // An IOException while unpacking is only printed; the hasAllFiles check that follows
            // decides whether to install or to fall through to a fresh download.
            try {
                ZipUtils.unzipFile(targetUrl, templateDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (hasAllFiles()) {
                installPackage();
                return;
            }
        }
        // 即使解压失败，都删除，重新下载
        FileUtils.delete(templateDir);
        FileUtils.delete(targetUrl);
        // 安装包地址不对
        if (StringUtils.isEmpty(downloadUrl) || !downloadUrl.endsWith("zip")) {
            LogUtils.e("有些问题", "==2222==");
            getView().showInstallError();
            return;
        }
        String localZipPath = StoragePaths.getVideoTemplateDir() + File.separator + "temp_" + templateId + ".zip";
        // 下载之前，先删除本地的包
        FileUtils.delete(localZipPath);
        // The dialog appears only on this download path, so installs from files already on disk
        // never show it.
        getView().showLoading();
        // Progress updates go to onDownloadProgress on AndroidSchedulers.mainThread(). The chain
        // is tied to the view's lifecycle owner through RxLife.toMain. Success passes the
        // saved path to unzipAndInstall, and failure goes to onDownloadError.
        RxHttp.get(downloadUrl).asDownload(localZipPath, AndroidSchedulers.mainThread(), this::onDownloadProgress).to(RxLife.toMain(getView().getLifecycleOwner())).subscribe(path -> {
            unzipAndInstall(targetUrl, templateId, path);
        }, e -> {
            onDownloadError(e);
        });
    }

    public void initStreamingContext() {
        streamingContext = NvsStreamingContext.getInstance();
    }

    @Override
    public void onFinishAssetPackageInstallation(String templateClipInfo, String assetPackagePath, int arg2, int stringId) {
        // Only results 0 and 2 lead on to parsing; every other value ends in showInstallError.
        if (stringId != 0 && stringId != 2) {
            getView().showInstallError();
        } else {
            List<com.elvivan.implement_module_norbezo.meis.engine.bean.template.FootageInfo> templateInfos = TemplateEditorManager.getInstance().parseTemplates(templateClipInfo);
            if (templateInfos.isEmpty()) {
                getView().showInstallError();
                return;
            }
            // Starts at -1 and rises by one for each replaceable footage linked to two or more
            // clips. With footage A (1 clip), B (3 clips) and C (2 clips), A's clip gets inGroup
            // false with group -1, B's clips get group 0 and C's clips get group 1. A single-clip
            // footage after B would carry group 0 with inGroup false.
            int clipIndexGroup = -1;
            List<TemplateClip> clips = new ArrayList<>();
            for (com.elvivan.implement_module_norbezo.meis.engine.bean.template.FootageInfo templateInfo : templateInfos) {
                // Footage that cannot be replaced adds no clips at all.
                if (templateInfo.canReplace) {
                    List<NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo> clipIndexInfo = templateInfo.correspondingClipInfos;
                    boolean isClipIndexGroup = false;
                    // footage shared by two or more clips forms a group
                    if (!CollectionUtils.isEmpty(clipIndexInfo) && clipIndexInfo.size() >= 2) {
                        clipIndexGroup++;
                        isClipIndexGroup = true;
                    }
                    for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo clip : clipIndexInfo) {
                        // Duration is the clip's span on the timeline, outpoint minus inpoint.
                        // Trim length is trimOut minus trimIn.
                        long clipDuration = clip.outpoint - clip.inpoint;
                        TemplateClip templateClip = new TemplateClip()
                                .setType(templateInfo.type)
                                .setClipIndex(clip.clipIndex)
                                .setTemplateId(templateInfo.id)
                                .setSourceId(templateInfo.getSourceId())
                                .setIconPath(templateInfo.getIconPath())
                                .setInPoint(clip.inpoint)
                                .setTrackIndex(clip.trackIndex)
                                .setDuration(clipDuration)
                                .setTrimLength(clip.trimOut - clip.trimIn)
                                .setNeedReverse(clip.needReverse)
                                .setInGroup(isClipIndexGroup)
                                .setGroupIndex(clipIndexGroup);
                        clips.add(templateClip);
                    }
                }
            }
            // The order comes from TemplateClip's own comparison, and the view receives the clips
            // in that order.
            Collections.sort(clips);
            getView().onInstallSuccess(templateClipInfo, clips);
        }
    }

    @Override
    public void onFinishAssetPackageUpgrading(String s, String s1, int i, int i1) {
        getView().showInstallError();
    }
}
