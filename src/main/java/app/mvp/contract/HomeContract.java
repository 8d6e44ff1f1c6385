/*
 * Defines the home screen's view and presenter pair. The presenter's load methods fetch banners,
 * sliding tabs and porcelain data, and the view's show methods receive the results. The presenter
 * is bound to a HomeView through Presenter2.
 */
package app.mvp.contract;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

public class HomeContract {

    public interface HomeView extends BaseView {
        void showBanners(List<HomeBannerBean> exps);

        void showSlidingTabs(List<SlidingTabBean> exps);

        /**
         * Takes a single bean, unlike showPorcelain, which takes a list.
         */
        void showNewPorcelain(PorcelainNewBean exps);

        void showPorcelain(List<PorcelainBean> exps);
    }

    public interface HomePresenter extends Presenter2<HomeView> {
        void loadBanners();

        void loadCategories();

        void loadRecommend();

        void loadPorcelain();

        void loadNewPorcelain();
        void loadSlidingTabs();
    }
}
