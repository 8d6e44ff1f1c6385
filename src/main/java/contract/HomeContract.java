/*
 * Holds three view and request pairs for the community home. View and Presenter cover the tiles,
 * banner and category tabs. MaterialView and MaterialType page the waterfall feed and report the
 * free count. View2 and Presenter2 switch waterfall lists, load sharing info and build a
 * watermarked Bitmap. Every request method returns void, so results arrive only through the
 * matching view interface, which a caller wires up elsewhere.
 */
package contract;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import me.charity.core.base.mvp.BasePagingBean;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/**
 * Community home: banner, the jingang and porcelain tiles, the waterfall categories; the action and
 * model lists kept for making pictures.
 */
public interface HomeContract {

    interface View extends BaseView {

        void showBanners(List<HomeBannerBean> bannerList);

        void showJingangList(List<PorcelainBean> tabList);

        /**
         * Unlike the jingang tiles, which arrive as a list, the porcelain tiles come as one
         * PorcelainNewBean.
         */
        void showPorcelainList(PorcelainNewBean tabList);

        void showWaterfallCategories(List<SlidingTabBean> tabList);
    }

    /**
     * loadActions and loadModels have no View method here, so their results are not delivered
     * through this contract.
     */
    interface Presenter {

        void loadJingangList();

        void loadPorcelainList();

        void loadBanners();

        void loadWaterfallCategories();

        void loadActions();

        void loadModels();
    }

    /** The immersive feed (HomeImmersionActivity): free count and further pages of the waterfall. */
    interface MaterialView extends BaseView {

        void showFreeNumber(FreeNumberBean bean);

        void showPagingList(BasePagingBean<HomeRecycleViewBean> bean, int state);
    }

    /**
     * Holds the requests for MaterialView even though the name does not end in Presenter.
     */
    interface MaterialType {

        void loadFreeNumber();

        void loadWaterfallList(int id, int weigh, int cid, int state);

        /**
         * Shares the int state argument with loadWaterfallList, and MaterialView.showPagingList
         * takes an int state beside the page.
         */
        void loadCollectList(int collectId, int state);

        /**
         * No MaterialView method answers this call.
         */
        void uploadError(String code, String data);
    }

    /** The magic-text pager (MagicTxtActivity). */
    interface View2 extends BaseView {

        /**
         * The int isChange has the same name as the argument of Presenter2.loadWaterfallList.
         */
        void onWaterfallListSwitched(BasePagingBean<HomeRecycleViewBean> data, int isChange);

        void onCommonInfoLoaded(QrAndWaterBean bean);

        void onWatermarkGenerated(Bitmap bitmap);

        void onFalseInfoLoaded(FalseInfoBean bean, int freeType);
    }

    /**
     * This is the nested HomeContract.Presenter2, not the me.charity.core.base.mvp.Presenter2 that
     * other contracts extend. That one is not imported here.
     */
    interface Presenter2 {

        void loadWaterfallList(int waterfallChangeId, int isChange);

        void loadCommonInfo();

        /**
         * The three URLs go in, and one Bitmap comes back through View2.onWatermarkGenerated.
         */
        void generateWatermark(String mainUrl, String qrUrl, String bottomUrl);

        void loadFalseInfo(int id, int tagId, int freeType);
    }
}
