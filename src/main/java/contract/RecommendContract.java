package contract;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/**
 * The recommendation banner of the template-image progress page (QuadraticMakingActivity with
 * RecommendPresenter).
 */
public interface RecommendContract {

    interface View extends BaseView {

        /** The recommended templates, or null when they could not be loaded. */
        void showRecommendList(List<QuadraticListBean> list);
    }

    interface Presenter extends Presenter2<View> {

        void fetchRecommendList();
    }
}
