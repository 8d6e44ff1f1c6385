/*
 * Declares a screen's view and presenter as nested interfaces, with the presenter bound to View2
 * through Presenter2's type parameter. The presenter has calls to load tabs, banners and a list,
 * and the view has a matching show method for each of those data sets.
 */
package app.contract.quadratic;

import com.elvivan.module.common.bean.QuadraticBannerBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

public class HomeContract {
    public interface View2 extends BaseView {
        void showTabs(List<SlidingTabBean> data);

        void showBanners(List<QuadraticBannerBean> data);

        void showList(QuadraticListBean data);
    }

    public interface Presenter2 extends me.charity.core.base.mvp.Presenter2<View2> {
        void loadTabs();

        void loadBanners();

        void loadList();
    }
}
