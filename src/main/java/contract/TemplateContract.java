package contract;

import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import model.TemplateItem;

/**
 * AI cartoon video preview: the templates to put the video in, downloading and installing one.
 */
public interface TemplateContract {

    interface VideoPreviewContract extends BaseView {

        void showTemplates(List<TemplateItem> templates);

        void downloadError();

        void updateProgress(int progress);

        void showClips(String templateId, List<TemplateClip> templateClipList);

        void showLoading();
    }

    interface Presenter2 {

        void loadTemplateList();

        void downloadTemplate(TemplateItem template);
    }

    /** The template list of the image-to-image pages (TemplatePresenter). */
    interface View extends BaseView {
    }

    interface Presenter {
    }
}
