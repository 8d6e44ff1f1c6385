package com.elvivan.implement_module_norbezo.meis.engine.bean.template;

import com.meicam.sdk.NvsAssetPackageManager;

/**
 * A footage (replaceable media slot) of an installed template and the clips it fills.
 */
public class FootageInfo extends NvsAssetPackageManager.NvsTemplateFootageDesc {

    public FootageInfo(NvsAssetPackageManager.NvsTemplateFootageDesc desc) {
        id = desc.id;
        type = desc.type;
        canReplace = desc.canReplace;
        innerAssetFilePath = desc.innerAssetFilePath;
        correspondingClipInfos = desc.correspondingClipInfos;
    }

    /** The template's own media for this footage. */
    public String getSourceId() {
        return innerAssetFilePath;
    }

    /** The picture shown for this footage: its own media. */
    public String getIconPath() {
        return innerAssetFilePath;
    }
}
