package contract;

import com.elvivan.module.common.bean.HeadPaintBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/**
 * AI painting tab (TabAipaintPresenter): the sub-tabs the server lists.
 */
public interface TabAipaintContract {

    interface View extends BaseView {

        void onHeaderListLoaded(List<HeadPaintBean> headPaintBeans);
    }

    interface Presenter {

        void loadHeaderList();
    }
}
