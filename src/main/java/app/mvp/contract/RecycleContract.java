/*
 * Pairs a presenter that loads items for a given type and channel id with a view that receives
 * them as paging beans.
 */
package app.mvp.contract;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/**
 * A contract class for list that support loading next page.
 */
public class RecycleContract {

    public interface RecycleView extends BaseView {
        void showRecycleItems(BasePagingBean<HomeRecycleViewBean> data);

        void showPagingData(BasePagingBean basePagingBean);

    }

    public interface RecyclePresenter extends Presenter2<RecycleView> {
        void loadRecycleItems(int type, int channelId);
        /**
         * Adds a page number to the type and channel id, for loading later pages after
         * loadRecycleItems.
         */
        void loadPagedRecycle(int type, int channelId, int page);

    }
}
