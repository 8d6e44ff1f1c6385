/*
 * Two independent requests. Each Presenter method returns nothing and is answered by the View
 * method of its data type: banners as HomeBannerBean and academy categories as SlidingTabBean
 * lists.
 */
package contract;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/**
 * Creation academy page: its banner and its category tabs.
 */
public interface HomeBannerContract {

    interface View extends BaseView {

        void showBanners(List<HomeBannerBean> banners);

        void showAcademyCategories(List<SlidingTabBean> categories);
    }

    interface Presenter {

        void loadBanners();

        void loadAcademyCategories();
    }
}
