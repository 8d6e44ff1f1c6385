/*
 * Converts detail, item and list beans into Template objects. toTemplate and toTemplateList copy
 * the same fields, pick Chinese or English name and description through BuildUtils.isChinese, and
 * set the template type from the source code. toTemplateFromDetail copies fewer fields, fixes
 * category and nickname, and converts duration. Null input gives null rather than an empty result.
 */
package app.template;

import com.elvivan.implement_module_norbezo.meis.base.http.bean.TemplateBean;
import com.elvivan.implement_module_norbezo.meis.base.http.bean.UserInfo;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;
import com.elvivan.implement_module_norbezo.utils.meis.BuildUtils;

import java.util.ArrayList;
import java.util.List;

import app.bean.TemplateDetail;
import model.TemplateItem;

public class TemplateConverter {

    public static Template toTemplate(TemplateDetail detailBean,String source) {
        if (detailBean == null) {
            return null;
        }

        Template template = new Template();
        template.setCoverUrl(detailBean.getCoverUrl());
        // When BuildUtils.isChinese is false the En variants are copied, with no fallback to the
        // Chinese text if they are null.
        template.setName(BuildUtils.isChinese() ? detailBean.getName() : detailBean.getNameEn());
        template.setDescription(BuildUtils.isChinese() ? detailBean.getDescription() : detailBean.getDescriptionEn());
        template.setDuration(detailBean.getDuration());
        template.setId(detailBean.getId());
        template.setPreviewVideoUrl(detailBean.getPreviewVideoUrl());
        // Category and, below, user must be non-null in the bean, since both are dereferenced
        // without a check.
        template.setCategory(detailBean.getCategory().getValue());
        template.setUseCount(detailBean.getUseCount());
        template.setClipCount(detailBean.getClipCount());
        template.setAspectRatio(detailBean.getAspectRatio());
        template.setDownloadUrl(detailBean.getDownloadUrl());
        template.setPackageUrl(detailBean.getPackageUrl());

        UserInfo info = new UserInfo();
        info.setNickname(detailBean.getUser().getNickname());
        template.setUserInfo(info);
        template.setTag(detailBean.getTag());

        // Source "2" marks free templates and "3" AE ones; any other value, including null, leaves
        // the template type unset.
        if ("2".equals(source)) {
            template.setTemplateType("free");
        }
        if ("3".equals(source)) {
            template.setTemplateType("AE");
        }

        return template;
    }

    public static Template toTemplateFromDetail(TemplateItem detailBean) {
        if (detailBean == null) {
            return null;
        }

        Template template = new Template();
        template.setCoverUrl(detailBean.getCoverUrl());
        template.setName(detailBean.getName());
        template.setDescription(detailBean.getDescription());
        // 时长由秒换算为毫秒
        template.setDuration(detailBean.getDuration() * 1000);
        template.setId(detailBean.getTemplateId());
        template.setPreviewVideoUrl(detailBean.getPreviewVideoUrl());
        // Category is fixed at 10 for every item instead of being read from the bean.
        template.setCategory(10);
        template.setUseCount(detailBean.getUseCount());
        template.setAspectRatio(detailBean.getAspectRatio());
        // Download and package URL are both set from the package URL; the item's own download link
        // is not read.
        template.setDownloadUrl(detailBean.getPackageUrl());
        template.setPackageUrl(detailBean.getPackageUrl());

        UserInfo info = new UserInfo();
        // Nickname is a fixed string, not taken from the item.
        info.setNickname("名字");
        template.setUserInfo(info);

        return template;
    }

    public static List<Template> toTemplateList(List<TemplateBean> listBeanList,String source) {
        // Null or empty input gives null, not an empty list, so callers must null-check.
        if (listBeanList == null || listBeanList.isEmpty()) {
            return null;
        }

        List<Template> templates = new ArrayList<>();
        for (int i = 0; i < listBeanList.size(); i++) {
            TemplateBean listBean = listBeanList.get(i);
            // Null entries are skipped, so [a, null, b] yields two templates and positions may
            // shift.
            if (listBean != null) {
                Template template = new Template();
                template.setCoverUrl(listBean.getCoverUrl());
                template.setName(BuildUtils.isChinese() ? listBean.getName() : listBean.getNameEn());
                template.setDescription(BuildUtils.isChinese() ? listBean.getDescription() : listBean.getDescriptionEn());
                template.setDuration(listBean.getDuration());
                template.setId(listBean.getId());
                template.setPreviewVideoUrl(listBean.getPreviewVideoUrl());
                template.setCategory(listBean.getCategory().getValue());
                template.setUseCount(listBean.getUseCount());
                template.setClipCount(listBean.getClipCount());
                template.setAspectRatio(listBean.getAspectRatio());
                template.setDownloadUrl(listBean.getDownloadUrl());
                template.setPackageUrl(listBean.getPackageUrl());
                // Unlike toTemplate, the bean's whole user info object is passed through rather
                // than only its nickname.
                template.setUserInfo(listBean.getUserInfo());
                template.setTag(listBean.getTag());

                if ("2".equals(source)) {
                    template.setTemplateType("free");
                }
                if ("3".equals(source)) {
                    template.setTemplateType("AE");
                }
                templates.add(template);
            }
        }

        return templates;
    }
}
