package contract;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/**
 * Community waterfall of one category: its pages and the page a tapped work opens in.
 */
public interface WaterfallContract {

    interface View extends BaseView {

        void showWaterfallPage(BasePagingBean basePagingBean);

        void showWaterfallDetail(BasePagingBean<HomeRecycleViewBean> basePagingBean);

        void onRefreshStart();

        void onLoadMoreStart();

        void onLoadFinish();
    }

    interface Presenter {

        void loadWaterfallPage(int index, int cid);

        void loadWaterfallDetail(int id, int cid, int weigh);
    }
}
