/*
 * Holds one downloadable editor asset on top of BaseAssetInfo. fromNvAssetInfo builds it from a
 * server NvAssetInfo, choosing name and description by the device language. update copies another
 * instance's download state onto this one. Local fields track the installed version and download
 * flags, and isUpdatable compares them with the server version. The name getters depend on
 * BuildUtils.isChinese(), so the same object can report different names on different locales.
 */
package com.elvivan.implement_module_norbezo.meis.engine.asset.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_norbezo.meis.engine.bean.BaseAssetInfo;
import com.elvivan.implement_module_norbezo.utils.meis.BuildUtils;

import editor.timeline.AssetUpdatable;

public class AssetInfo extends BaseAssetInfo {

    // 素材类型
    public static final int ASSET_TYPE_0 = 0;
    public static final int ASSET_TYPE_1 = 1;
    public static final int ASSET_TYPE_2 = 2;
    public static final int ASSET_TYPE_2_ALT = 2;
    public final static int ASSET_TYPE_3 = 3;
    public static final int ASSET_TYPE_4 = 4;
    public static final int ASSET_TYPE_5 = 5;
    public final static int ASSET_TYPE_6 = 6;
    public static final int ASSET_TYPE_7 = 7;
    public static final int ASSET_TYPE_8 = 8;
    public static final int ASSET_TYPE_9 = 9;
    public final static int ASSET_TYPE_10 = 10;
    public static final int ASSET_TYPE_11 = 11;
    public static final int ASSET_TYPE_12 = 12;
    public static final int ASSET_TYPE_13 = 13;
    public static final int ASSET_TYPE_14 = 14;
    public static final int ASSET_TYPE_15 = 15;
    public static final int ASSET_TYPE_16 = 16;
    public static final int ASSET_TYPE_17 = 17;
    public final static int ASSET_TYPE_18 = 18;
    public final static int ASSET_TYPE_19 = 19;
    public static final int ASSET_TYPE_20 = 20;
    public final static int ASSET_TYPE_21 = 21;
    public final static int ASSET_TYPE_22 = 22;
    public final static int ASSET_TYPE_22_ALT = 22;
    public final static int ASSET_TYPE_23 = 23;
    public final static int ASSET_TYPE_24 = 24;

    public final static int ASSET_TYPE_25 = 25;
    public final static int ASSET_TYPE_26 = 26;
    public final static int ASSET_TYPE_27 = 27;
    public final static int ASSET_TYPE_28 = 28;
    public final static int ASSET_TYPE_29 = 29;
    public final static int ASSET_TYPE_30 = 30;
    public final static int ASSET_TYPE_31 = 31;
    public final static int ASSET_TYPE_32 = 32;
    public final static int ASSET_TYPE_33 = 33;
    public final static int ASSET_TYPE_34 = 34;
    public final static int ASSET_TYPE_35 = 35;
    public final static int ASSET_TYPE_36 = 36;
    public final static int ASSET_TYPE_101 = 101;


    public final static int ASSET_CODE_20000 = 20000;


    /**
     * Written by setDisplayName and read back only through getDisplayNameOverride; getDisplayName
     * does not look at this field.
     */
    private String displayName;
    private int supportedAspectRatio;
    private String id;
    private int version;
    private String packageUrl;
    private int packageSize;
    private String customDisplayName;
    private String minAppVersion;
    /**
     * Starts at -1 and changes only via setDownloadStatus or update, which copies it from another
     * instance.
     */
    private int downloadStatus = -1;
    /**
     * Compared against version in isUpdatable; update overwrites it with the source's value.
     */
    private int localVersion; // 本地的版本号
    private int assetType;
    private boolean hadDownload;
    private String previewUrl;
    private String tags;
    private int priority;
    private boolean authed = false;
    private String packageId;
    /**
     * Set through setCustomName. When non-empty it takes priority over the base name in
     * getDisplayName, and so in getName on non-Chinese locales.
     */
    private String localName; // 本地的asset名称

    /**
     * Converts a server NvAssetInfo into an AssetInfo marked as not downloaded, taking id and
     * packageId from the server id and passing updateType to setType. The name is picked in order:
     * the server name if non-empty, then the locale-specific display name, then customDisplayName
     * if getName() still comes back empty.
     */
    public static AssetInfo fromNvAssetInfo(AssetList.NvAssetInfo nvAssetInfo, int updateType) {
        AssetInfo assetInfo = new AssetInfo();
        assetInfo.setId(nvAssetInfo.id);
        assetInfo.setPackageId(nvAssetInfo.id);
        assetInfo.setAssetType(ASSET_TYPE_NV);
        assetInfo.setHadDownload(false);
        if (!TextUtils.isEmpty(nvAssetInfo.name)) {
            assetInfo.setName(nvAssetInfo.name);
        } else if (BuildUtils.isChinese()) {
            // Reached only when the server name is empty. Chinese builds set the base name from
            // displayNameZhCn, while the else branch stores displayName in localName, which
            // getName() reads through getDisplayName.
            assetInfo.setName(nvAssetInfo.displayNameZhCn);
        } else {
            assetInfo.setCustomName(nvAssetInfo.displayName);
        }
        // The description follows the locale only, whichever name branch ran.
        if (BuildUtils.isChinese()) {
            assetInfo.setDescription(nvAssetInfo.displayNameOverride);
        } else {
            assetInfo.setDescription(nvAssetInfo.localizedDesc);
        }

        // This uses the overridden getName, so on a non-Chinese locale a non-empty localName
        // blocks the fallback. For example, an empty name with displayName "Sunset" gives
        // localName "Sunset"; getName() returns it, and customDisplayName is never used.
        if (TextUtils.isEmpty(assetInfo.getName())) {
            assetInfo.setName(nvAssetInfo.customDisplayName);
        }

        assetInfo.setCoverUrl(nvAssetInfo.coverUrl);
        assetInfo.setVersion(nvAssetInfo.version);
        assetInfo.setMinAppVersion(nvAssetInfo.minAppVersion);
        assetInfo.setPackageSize(nvAssetInfo.packageSize);
        // customDisplayName is loaded from packageUrl and, if that is empty, from previewUrl
        // below; the packageUrl field itself is not set here.
        assetInfo.setCustomDisplayName(nvAssetInfo.packageUrl);
        assetInfo.setType(updateType);
        assetInfo.setAuthedFlag(nvAssetInfo.authed);
        assetInfo.setTags(nvAssetInfo.extraTags);

        // isUpdatable needs this field to be non-empty, so an asset with neither URL never reports
        // an update.
        if (TextUtils.isEmpty(assetInfo.getCustomDisplayName())) {
            assetInfo.setCustomDisplayName(nvAssetInfo.previewUrl);
        }

        assetInfo.setPreviewUrl(nvAssetInfo.previewVideoUrl);
        assetInfo.setPriority(nvAssetInfo.priority);
        assetInfo.setUpdateTime(nvAssetInfo.updateTime);
        return assetInfo;
    }

    public String getTags() {
        return tags;
    }

    @Override
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMinAppVersion() {
        return minAppVersion;
    }

    @Override
    public String getDisplayNameOverride() {
        return displayName;
    }

    @Override
    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setLocalVersion(int version) {
        this.localVersion = version;
    }

    public int getVersion() {
        return version;
    }

    // 本地名称为空时使用父类的名称
    public String getDisplayName() {
        if (TextUtils.isEmpty(localName)) {
            return super.getName();
        } else {
            return localName;
        }
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setHadDownload(boolean hadDownload) {
        this.hadDownload = hadDownload;
    }

    public void setCustomDisplayName(String customDisplayName) {
        this.customDisplayName = customDisplayName;
    }


    @Override
    public String getId() {
        return id;
    }

    /**
     * Chinese builds return the base name directly and ignore localName; other locales go through
     * getDisplayName, so a custom local name takes effect.
     */
    @Override
    public String getName() {
        if (BuildUtils.isChinese()) {
            return super.getName();
        }
        return getDisplayName();
    }

    public int getSupportedAspectRatio() {
        return supportedAspectRatio;
    }

    public void setCustomName(String name) {
        this.localName = name;
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }

    @Override
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getLocalVersion() {
        return localVersion;
    }

    public boolean isAuthed() {
        return authed;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }


    public String getCustomDisplayName() {
        return customDisplayName;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setSupportedAspectRatio(int supportedAspectRatio) {
        this.supportedAspectRatio = supportedAspectRatio;
    }


    public boolean isHadDownload() {
        return hadDownload;
    }


    /**
     * True only for a downloaded asset whose server version is newer than the installed one and
     * whose customDisplayName is non-empty. For example, version 5 with localVersion 4 is
     * updatable, while localVersion 5 or hadDownload false is not.
     */
    public boolean isUpdatable() {
        return isHadDownload() && version > localVersion && !TextUtils.isEmpty(customDisplayName);
    }


    public int getPackageSize() {
        return packageSize;
    }

    public int getPriority() {
        return priority;
    }

    public void setMinAppVersion(String minAppVersion) {
        this.minAppVersion = minAppVersion;
    }

    public void setAuthed(boolean authed) {
        this.authed = authed;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    @Override
    public String getPackageUrl() {
        return packageUrl;
    }

    @Override
    public String getPackageId() {
        return packageId;
    }

    @Override
    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    @Override
    public int getAssetType() {
        return assetType;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @NonNull
    @Override
    public String toString() {
        // The name shown depends on the current locale because it goes through getName().
        return "AssetInfo{" +
                "id=" + id +
                ",name=" + getName() +
                ",packageId=" + getPackageId() +
                ",version=" + getVersion() +
                ",localVersion=" + getLocalVersion() +
                ",type=" + getType() +
                ",hadDownload=" + hadDownload +
                '}';
    }

    /**
     * Refreshes this asset from another one after the base class update, taking over download
     * state, versions and metadata. This override itself sets no id, package id, asset type,
     * priority or local name.
     */
    @Override
    public void update(AssetUpdatable assetUpdatable) {
        super.update(assetUpdatable);
        // A different AssetUpdatable implementation that reaches this cast throws
        // ClassCastException, with the base fields already changed by super.update.
        AssetInfo assetInfo = (AssetInfo) assetUpdatable;
        setDownloadStatus(assetInfo.getDownloadStatus());
        setVersion(assetInfo.getVersion());
        setLocalVersion(assetInfo.getLocalVersion());
        setMinAppVersion(assetInfo.getMinAppVersion());
        setHadDownload(assetInfo.isHadDownload());
        setPackageSize(assetInfo.getPackageSize());
        setCustomDisplayName(assetInfo.getCustomDisplayName());
        setSupportedAspectRatio(assetInfo.getSupportedAspectRatio());
        setTags(assetInfo.getTags());
        setPreviewUrl(assetInfo.getPreviewUrl());
        setAuthed(assetInfo.authed);
    }

}
