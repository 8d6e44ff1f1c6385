package com.elvivan.aipaint.aidm.videopreview.presenter;

import model.TemplateItem;

import com.blankj.utilcode.util.iiIIIiI_2;
import com.blankj.utilcode.util.l1il_2;
import com.blankj.utilcode.util.lI1III11_2;
import com.blankj.utilcode.util.lIili_2;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.engine.bean.template.TemplateInfo;
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.common.util.StoragePaths;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;
import com.rxjava.rxlife.IIIlii1ii1_2;

import contract.TemplateContract;

import download.DownloadProgress;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.ii1I1l_2;

public class PreviewTemplatePresenter extends BasePresenter<TemplateContract.VideoPreviewContract> implements TemplateContract.Presenter2, NvsAssetPackageManager.AssetPackageManagerCallback {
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
        ii1I1l_2.i1lIIiIi("/index/painting_new/get_animation_template_list")
                .iI1ll(TemplateItem.class)
                .retryWhen(PreviewTemplatePresenter::delayRetry)
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleProvider()))
                .IIlIil(this::showTemplates, this::handleLoadError);
    }

    private void showTemplates(List<TemplateItem> templates) throws Throwable {
        getView().showTemplates(templates);
    }

    @Override
    public void downloadTemplate(TemplateItem template) {
        this.template = template;
        String downloadUrl = this.template.getDownloadUrl();
        String id = this.template.getId();
        if (l1il_2.iIlIii1lI(id)) {
            iiIIIiI_2.I1Ii("有些问题", "==1111==");
            getView().downloadError();
            return;
        }

        assetDir = StoragePaths.getVideoTemplatePath(id);
        templateFilePath = assetDir + File.separator + id + ".template";
        licensePath = assetDir + File.separator + id + ".lic";

        // 有效性判断
        if (isTemplateReady()) {
            installTemplatePackage();
        } else {
            lIili_2.liil1l1l(assetDir);
            String zipPath = StoragePaths.getVideoTemplateDir() + id + ".zip";
            if (lIili_2.Ii1lIil(zipPath)) {
                try {
                    lI1III11_2.iIlIii1lI(zipPath, assetDir);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                if (isTemplateReady()) {
                    installTemplatePackage();
                    return;
                }
            }

            lIili_2.liil1l1l(assetDir);
            lIili_2.delete(zipPath); //  删除可能的zip
            if (l1il_2.iIlIii1lI(downloadUrl) || !downloadUrl.endsWith("zip")) {
                iiIIIiI_2.I1Ii("有些问题", "==2222==");
                getView().downloadError();
                return;
            }

            // 开始下载
            String downloadDir = StoragePaths.getVideoTemplateDir() + File.separator + "temp_" + id + ".zip";
            lIili_2.delete(downloadDir);
            getView().showLoading();
            ii1I1l_2.ilIIiiiIl(downloadUrl)
                    .i1iliiIli(downloadDir, AndroidSchedulers.mainThread(), this::onDownloadProgress)
                    .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleProvider()))
                    .IIlIil(s -> unzipAndInstall(zipPath, id, s), this::handleDownloadError);
        }

    }

    private void handleDownloadError(Throwable throwable) throws Throwable {
        iiIIIiI_2.I1Ii("有些问题", "==4444==" + throwable.toString());
        getView().downloadError();
    }

    private void installTemplatePackage() {
        // 安装
        streamingContext.getAssetPackageManager().uninstallAssetPackage(template.getId(), 13);
        streamingContext.getAssetPackageManager().setCallbackInterface(this);
        StringBuilder outAssetPackageId = new StringBuilder();
        int result = streamingContext.getAssetPackageManager().installAssetPackage(
                templateFilePath,
                licensePath, 13, false,
                outAssetPackageId);
        if (result == 0 || result == 2)
            onFinishAssetPackageInstallation(outAssetPackageId.toString(), templateFilePath, 13, result);
    }

    private void onDownloadProgress(DownloadProgress progress) throws Throwable {
        getView().updateProgress(progress.getProgress());
    }

    private static ObservableSource delayRetry(Observable observable) throws Throwable {
        return observable.delay(5, TimeUnit.SECONDS);
    }

    private void unzipAndInstall(String zipPath, String id, String downloadDir) throws Throwable {
        lIili_2.i1ilii1i1(downloadDir, zipPath.substring(zipPath.lastIndexOf("/") + 1) );
        lI1III11_2.iIlIii1lI(zipPath, StoragePaths.getVideoTemplatePath(id));
        if (isTemplateReady()) {
            installTemplatePackage();
        } else {
            iiIIIiI_2.I1Ii("有些问题", "==3333==");
            getView().downloadError();
            lIili_2.liil1l1l(assetDir);
            lIili_2.delete(zipPath); //  删除可能的zip
        }
    }

    private void handleLoadError(Throwable throwable) throws Throwable {
        getView().showTemplates(null);
    }


    private boolean isTemplateReady(){
        return lIili_2.Ii1lIil(assetDir) && lIili_2.Ii1lIil(templateFilePath) && lIili_2.Ii1lIil(licensePath);
    }


    @Override
    public void onFinishAssetPackageInstallation(String packageId, String installedPackagePath, int type, int assetPackageManagerError) {
        // map data to TemplateClip
        if (assetPackageManagerError == 0
                || assetPackageManagerError == 2) {
            List<TemplateInfo> infos = TemplateEditorManager.getInstance().loadTemplates(packageId);
            if (infos.isEmpty()) {
                getView().downloadError();
                return;
            }

            List<TemplateClip> clips = new ArrayList<>();
            int groupIndex = -1;
            for (TemplateInfo templateInfo : infos) {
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
                                .setGrouped(isSplitClip)
                                .setGroupIndex(groupIndex)
                                .setClipIndex(correspondingClipInfo.clipIndex)
                                .setTitle(templateInfo.getTitle())
                                .setResourcePath(templateInfo.getResourcePath())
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

    @Override
    public void onFinishAssetPackageUpgrading(String s, String s1, int i, int i1) {
        getView().downloadError();
    }

}
