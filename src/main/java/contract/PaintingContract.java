/*
 * Declares the make form's View and a Presenter of void requests. The Presenter is not tied to the
 * View by type. Each load is answered by the View method of its data type: shapes, artists,
 * samplers, tags, styles, control nets and lora categories. Checking the prompt and uploading a
 * reference image come back through onPromptChecked and onImageChecked. Image uploads also have a
 * path-based variant that answers with showUploadedImage. Many requests mirror MidjourneyContract,
 * sometimes with different names or argument types, so look at both when changing one.
 */
package contract;

import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.SamlerBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.io.File;
import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** The Stable Diffusion make form (MakeArtFragment). */
public interface PaintingContract {

    interface View extends BaseView {

        void showShapeList(List<HaoFuBean> huafuList);

        void showArtistList(List<ArtistBean> artistBeans);

        void showSamplerList(List<SamlerBean> samlerBeans);

        void showPaintTag(PaintTagBean tipsBean);

        void showFreeNumber(FreeNumberBean data);

        void showFile(UnLockPopWindowBean popWindowBean, int type);

        /**
         * freeType comes back beside the bean. It has the same name as the last argument of
         * loadPaintTags.
         */
        void showFalseInfo(FalseInfoBean data, int freeType);

        /** The prompt passed the sensitive-word check: the make may start. */
        void onPromptChecked();

        /**
         * isFrom has the same name as the from argument of uploadReferenceImage, and the two are
         * both Strings.
         */
        void onImageChecked(File file, String url, String isFrom);

        void showTipsList(List<TipsBean> tips);

        void showRandomTip(RandomTipBean tip);

        void showUserInfo(UserInfoBean userInfoBean);

        void showNewTips(TipsNewBean tipsNewBean);

        /**
         * Carries the uploaded url and the local filePath. uploadImagePath takes a local path as
         * its only input.
         */
        void showUploadedImage(String url, String filePath);

        void showMjStyles(List<MjStyleBean> categories);

        void showControlNetList(List<ControlNetBean> controlNetBeans);

        void showNegativePrompts(List<TipsNewBean> tipsNewBeans);

        void showLoraCategories(List<LoraCategoryBean> categories);
    }

    interface Presenter {

        void loadHuafu();

        void loadArtistList();

        void loadSamplers();

        /**
         * Takes a String group and an int from, while loadTagsByGroup takes an int group. Both are
         * tag loads, but with different keys.
         */
        void loadTags(String group, int from);

        void loadFreeNumber();

        void openInputMode(int type);

        /**
         * Its arguments match MidjourneyContract.loadFalseInfo, and showFalseInfo carries a
         * freeType back.
         */
        void loadPaintTags(int waterfallId, int tagId, int freeType);

        /** Checks the prompt for sensitive words. */
        void loadFalseInfo(String content);

        void uploadReferenceImage(File imageFile, String from);

        void loadTipsList();

        void getRandomTip(int id);

        void loadUserInfo();

        void loadDefaultTip();

        void uploadImagePath(String imagePath);

        void loadStyleCategories();

        void loadControlNetList();

        void loadTagsByGroup(int group);

        void loadLoraCategories();
    }
}
