/*
 * Pairs a view that receives one page of results as a paging bean with a presenter asked to load a
 * page.
 */
package app.mvp.contract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/**
 * A contract class for list that support loading next page.
 *
 */
public class PagingContract {

    public interface PagingView extends BaseView {
        void showPagingData(BasePagingBean basePagingBean);

    }

    public interface PagingPresenter extends Presenter2<PagingView> {
        /**
         * The page number and page size pass through as given, and nothing here checks their
         * range.
         */
        void loadPage(int page, int pageSize);
    }
}
