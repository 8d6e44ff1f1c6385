/*
 * The view's callbacks answer the presenter's loads: waterfall pages with their waterfall id, QR
 * and watermark data, a poster bitmap, carousel images, task info, false info, the free count,
 * tips and top works, plus notices that a task was cancelled and that the user level changed. The
 * task calls take a String id, while showTaskInfo answers with an Integer.
 */
package contract;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoopImageBean;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.elvivan.module.common.bean.QrAndWaterBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/** The making and result screen (ArtMakingActivity). */
public interface ArtMakingContract {

    interface HomeContractView extends BaseView {

        void showWaterfallPage(BasePagingBean<HomeRecycleViewBean> response, int waterfallId);

        void showQrAndWater(QrAndWaterBean data);

        void showPoster(Bitmap bitmap);

        void showLoopImages(List<LoopImageBean> records);

        /** The id of the super-resolution task. */
        void showTaskInfo(Integer id);

        void showFalseInfo(FalseInfoBean data);

        void showFreeNumber(FreeNumberBean data);

        void showTips(List<MakeArtTipsBean> list);

        void showTopList(List<HomeRecycleViewBean> records);

        void onTaskCanceled();

        void onUserLevelUpdated();
    }

    interface HomeContractPresenter {

        /**
         * state travels with the waterfall id, and showWaterfallPage receives that id back
         * alongside the page.
         */
        void switchWaterfallView(int id, int state);

        void loadCommonInfo();

        void loadUserLevelInfo();

        void cancelTask(String taskId);

        void loadTips();

        void loadFreeNumber();

        void loadLoopImages();

        void loadTopList();

        void loadTaskInfo(String taskId);

        void loadFalseInfo(int waterfallId, int tagId, int freeType);

        /**
         * Takes the source, code and water image references, and the view receives the finished
         * poster through showPoster.
         */
        void generatePoster(String src, String code, String water);
    }
}
