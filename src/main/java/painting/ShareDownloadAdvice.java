package painting;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import java.io.File;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/** The magic-text page of the immersive feed (ImmMagicTxtFragment): prompt check, canvas upload, the next works. */
public interface ShareDownloadAdvice {

    interface View extends BaseView {

        void showImageUrl(String url);

        void showWaterfall(BasePagingBean<HomeRecycleViewBean> bean, int state);

        /** The text passed the sensitive-word check. */
        void onPromptPassed();
    }

    interface Presenter {

        void loadWaterfallList(int id, int state);

        void checkSensitiveWord(String content);

        void uploadImage(File file);
    }
}
