/*
 * Pairs a presenter that loads banners and sliding tabs with a view whose show methods receive
 * each list once it is loaded.
 */
package app.mvp.contract;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

public class BannerContract {

    public interface BannerView extends BaseView {
        void showBanners(List<HomeBannerBean> banners);
        void showSlidingTabs(List<SlidingTabBean> exps);
    }

    public interface BannerPresenter extends Presenter2<BannerView> {
        void loadBanners();
        void loadSlidingTabs();
    }
}
