/*
 * Contract for the anime pictures home screen. The presenter has three loads, and the view has a
 * result callback for the banners, the top list and the waterfall categories.
 */
package quadraticcontract;

import com.elvivan.module.common.bean.QuadraticBannerBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/**
 * Anime pictures home: banners, the top picture and the waterfall categories.
 */
public interface QuadraticHomeContract {

    interface View extends BaseView {

        void onBannerListResult(List<QuadraticBannerBean> banners);

        void onDataLoaded(QuadraticListBean topList);

        void onWaterfallCateResult(List<SlidingTabBean> slidingItems);
    }

    interface Presenter {

        void loadBannerList();

        void loadFirstBanner();

        void loadWaterfallCate();
    }
}
