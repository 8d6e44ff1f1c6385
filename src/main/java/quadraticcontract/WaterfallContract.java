package quadraticcontract;

import com.elvivan.module.common.bean.QuadraticListBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/**
 * Anime pictures waterfall of one category: its pages and the page a tapped picture opens in.
 */
public interface WaterfallContract {

    interface View extends BaseView {

        void onWaterfallListResult(BasePagingBean<QuadraticListBean> basePagingBean);

        void onWaterfallViewResult(BasePagingBean<QuadraticListBean> basePagingBean);

        void onDataEmpty();

        void onRetry();

        void onLoadFailed();

        void pauseVideo();
    }

    interface Presenter {

        void loadWaterfallView(int id, int state, int weigh);

        void loadWaterfallList(int cid, int page);
    }
}
