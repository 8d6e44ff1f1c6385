/*
 * Declares nested view and presenter interfaces for a paged list. refreshList takes a tab id and a
 * page, and loadPage also takes a page size; the view gets the first page and later pages through
 * separate methods.
 */
package app.contract.quadratic;

import com.elvivan.module.common.bean.QuadraticListBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

public class PagingContract {
    public interface View2 extends BaseView {
        void showFirstPage(BasePagingBean<QuadraticListBean> data);

        void showMorePage(BasePagingBean<QuadraticListBean> data);
    }

    public interface Presenter2 extends me.charity.core.base.mvp.Presenter2<View2> {
        void refreshList(int tabId, int page);

        void loadPage(int tabId, int page, int pageSize);
    }
}
