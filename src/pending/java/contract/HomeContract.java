package contract;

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

        void showPorcelainList(PorcelainNewBean tabList);

        void showWaterfallCategories(List<SlidingTabBean> tabList);
    }

    interface Presenter {

        void loadJingangList();

        void loadPorcelainList();

        void loadBanners();

        void loadWaterfallCategories();

        void loadActions();

        void loadModels();
    }
}
