/*
 * Carries what a template upload needs: package, cover and preview video files plus name,
 * descriptions, ratio flag and tags, all public fields that callers set directly. The constructor
 * presets materialType to the template material type.
 */
package com.elvivan.implement_module_norbezo.meis.engine.asset.bean;

import java.io.File;

/**
 * 模版上传参数
 */
public class TemplateUploadParam {
    public File packageFile;
    public File coverFile; // 模板封面
    public File previewVideoFile; // 模板视频预览
    public String customDisplayName; // 模版名称
    public int materialType;
    public String description; // 模版描述
    public String descriptinZhCn;
    public int ratioFlag;
    public int intelTags;

    public TemplateUploadParam(){
        materialType = MaterialConstants.MaterialType.TEMPLATE.type;
    }

    @Override
    public String toString() {
        // Files print via File.toString, which gives their paths, and packageFile appears under
        // the label materialFile.
        return "TemplateUploadParam{" +
                "materialFile='" + packageFile + '\'' +
                ", coverFile='" + coverFile + '\'' +
                ", previewVideoFile='" + previewVideoFile + '\'' +
                ", customDisplayName='" + customDisplayName + '\'' +
                ", materialType=" + materialType +
                ", description='" + description + '\'' +
                ", descriptinZhCn='" + descriptinZhCn + '\'' +
                ", ratioFlag=" + ratioFlag +
                ", intelTags=" + intelTags +
                '}';
    }
}
