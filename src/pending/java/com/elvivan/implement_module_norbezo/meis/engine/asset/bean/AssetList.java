/*
 * Models one page of an asset listing. It holds paging and count fields, raw NvAssetInfo records
 * in list and elements, and converted AssetInfo objects in realAssetList. Nothing in this class
 * fills or converts these lists; AssetInfo.fromNvAssetInfo reads an NvAssetInfo's fields to build
 * an AssetInfo.
 */
package com.elvivan.implement_module_norbezo.meis.engine.asset.bean;

import java.util.ArrayList;
import java.util.List;

public class AssetList {
    public int type;
    public int total;
    public boolean hasNext;
    public ArrayList<NvAssetInfo> list;

    public List<AssetInfo> realAssetList;
    public List<NvAssetInfo> elements;

    public int pageNumber;
    public int pageSize;

    /**
     * pageNumber and pageSize are left out of this string.
     */
    @Override
    public String toString() {
        return "AssetList{" +
                "type=" + type +
                ", total=" + total +
                ", hasNext=" + hasNext +
                ", list=" + list +
                ", realAssetList=" + realAssetList +
                ", elements=" + elements +
                '}';
    }

    /**
     * Holds one asset's raw fields. As a non-static inner class, each instance needs an enclosing
     * AssetList, e.g. page.new NvAssetInfo().
     */
    public class NvAssetInfo{
        public String id;
        public int category;
        public String name;
        public String desc;
        public String tags;
        public int version;
        public String minAppVersion;
        public String packageUrl;
        public int packageSize;
        public String coverUrl;
        public int aspectRatio;
        public String customDisplayName;
        public String displayName;
        public String displayNameZhCn;
        public String displayNameOverride;
        public String localizedDesc;
        public boolean authed;
        public int supportedAspectRatio;
        public String iconUrl;
        public String extraTags;
        public String previewUrl;
        public String previewVideoUrl;
        public int priority;
        public long updateTime;

        /**
         * Prints only some fields, omitting displayNameOverride, localizedDesc, iconUrl,
         * extraTags, the preview URLs, priority and updateTime. The entry labelled
         * supportedAspectRatio shows aspectRatio, not the supportedAspectRatio field.
         */
        @Override
        public String toString() {
            return "NvAssetInfo{" +
                    "id='" + id + '\'' +
                    ", category=" + category +
                    ", name='" + name + '\'' +
                    ", desc='" + desc + '\'' +
                    ", tags='" + tags + '\'' +
                    ", version=" + version +
                    ", minAppVersion='" + minAppVersion + '\'' +
                    ", packageUrl='" + packageUrl + '\'' +
                    ", packageSize=" + packageSize +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", supportedAspectRatio=" + aspectRatio +
                    ", customDisplayName='" + customDisplayName + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", displayNameZhCn='" + displayNameZhCn + '\'' +
                    ", authed='" + authed + '\'' +
                    '}';
        }
    }
}
