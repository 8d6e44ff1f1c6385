/*
 * Declares the make form's View callbacks and a Presenter of eight void requests. Results come
 * back only through the View. Checking the prompt comes before the make starts, and
 * onPromptChecked carries no data. The uploaded reference image comes back through onImageChecked.
 */
package contract;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.io.File;
import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** The Midjourney make form (MidJourFragment). */
public interface MidjourneyContract {

    interface View extends BaseView {

        /** The prompt passed the sensitive-word check: the make may start. */
        void onPromptChecked();

        void setShapeList(List<HaoFuBean> shapes);

        void onUserLevelUpdated();

        void setStyleList(List<MjStyleBean> categories);

        void setPaintTags(PaintTagBean tags);

        /**
         * freeType comes back beside the bean with the same name used in loadFalseInfo, so the
         * view can tell which free mode the info belongs to.
         */
        void setFalseInfo(FalseInfoBean bean, int freeType);

        void showRandomTips(TipsNewBean tip);

        /**
         * isFrom is the same String passed to uploadReferenceImage, returned together with the
         * File and its uploaded url.
         */
        void onImageChecked(File file, String url, String isFrom);
    }

    interface Presenter {

        void checkPrompt(String content);

        void loadShapeList();

        void loadUserLevel();

        void loadMjStyles();

        /**
         * group is a String here, while PaintingContract.loadTagsByGroup takes an int group.
         */
        void loadPaintTags(String group, int from);

        void uploadReferenceImage(File file, String isFrom);

        void loadFalseInfo(int waterfallId, int tagId, int freeType);

        void loadRandomTips();
    }
}
