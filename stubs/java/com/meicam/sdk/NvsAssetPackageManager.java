/*
 * Stand-in for the Meishe video engine's NvsAssetPackageManager (com.meicam.sdk), which no
 * registry serves: installs asset packages (templates, transitions, ...) together with their
 * licence files.
 *
 * The engine's licence check stays in force: a package installs only with a licence the engine
 * accepts, and this stand-in holds no key to accept one with. So every install is refused with
 * ASSET_PACKAGE_MANAGER_ERROR_LICENSE (a missing package file gives ..._IO first), no package is
 * ever installed, and a template's footages are never known. An install asked for asynchronously
 * answers WORKING_INPROGRESS and reports its result through the callback on the main thread.
 */
package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;

public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_WORKING_INPROGRESS = 3;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED = 4;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_IO = 5;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_LICENSE = 6;

    public interface AssetPackageManagerCallback {
        void onFinishAssetPackageInstallation(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);

        void onFinishAssetPackageUpgrading(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);
    }

    /** Where one footage of a template is used: clip, track and its spans (µs). */
    public static class NvsTemplateFootageCorrespondingClipInfo {
        public int clipIndex;
        public int trackIndex;
        public long inpoint;
        public long outpoint;
        public long trimIn;
        public long trimOut;
        public boolean needReverse;
    }

    /** One footage (replaceable media slot) of a template package. */
    public static class NvsTemplateFootageDesc {
        public String id;
        public int type;
        public boolean canReplace;
        public String innerAssetFilePath;
        public ArrayList<NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = new ArrayList<>();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AssetPackageManagerCallback callback;

    NvsAssetPackageManager() {
    }

    public void setCallbackInterface(AssetPackageManagerCallback callback) {
        this.callback = callback;
    }

    /**
     * Installs the package at packagePath with the licence at licensePath. packageId receives the
     * package's id (its file name without extension). Returns an ASSET_PACKAGE_MANAGER_ERROR_*.
     */
    public int installAssetPackage(String packagePath, String licensePath, int type, boolean synchronous, StringBuilder packageId) {
        String id = idOf(packagePath);
        if (packageId != null) {
            packageId.setLength(0);
            packageId.append(id);
        }
        int error;
        if (packagePath == null || !new File(packagePath).isFile()) {
            error = ASSET_PACKAGE_MANAGER_ERROR_IO;
        } else if (!licenseAccepted(licensePath)) {
            error = ASSET_PACKAGE_MANAGER_ERROR_LICENSE;
        } else {
            error = ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
        }
        if (synchronous) {
            return error;
        }
        AssetPackageManagerCallback cb = callback;
        final int result = error;
        mainHandler.post(() -> {
            if (cb != null) {
                cb.onFinishAssetPackageInstallation(id, packagePath, type, result);
            }
        });
        return ASSET_PACKAGE_MANAGER_ERROR_WORKING_INPROGRESS;
    }

    /** No package is ever installed here (see the top of the file). */
    public int uninstallAssetPackage(String packageId, int type) {
        return ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED;
    }

    /** The footages of an installed template; none, since no template is installed here. */
    public ArrayList<NvsTemplateFootageDesc> getTemplateFootages(String templateId) {
        return new ArrayList<>();
    }

    /**
     * The engine's licence check. A licence is only accepted when it verifies against the
     * engine's key, which this stand-in does not have: no licence file passes.
     */
    static boolean licenseAccepted(String licensePath) {
        return false;
    }

    private static String idOf(String packagePath) {
        if (packagePath == null) {
            return "";
        }
        String name = new File(packagePath).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
