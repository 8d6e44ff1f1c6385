package contract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/**
 * Anime pictures waterfall (QuadraticListPresenter): pages and the page a tapped picture opens in.
 */
public interface QuadraticListContract {

    interface View extends BaseView {

        void showList(BasePagingBean listBean);

        void showViewDetail(BasePagingBean listBean);
    }

    interface Presenter {

        void loadList(int cid, int startIndex);

        void loadViewDetail(int cid, int type, int row);
    }
}
