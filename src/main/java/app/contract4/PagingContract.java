/*
 * Defines a paging MVP contract: the presenter is asked for a page by offset and page size, and
 * the view receives a BasePagingBean.
 */
package app.contract4;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.Presenter2;
import me.charity.core.base.mvp.BaseView;

public class PagingContract {

    public interface PagingPresenter extends Presenter2<PagingView>{
        public void loadPage(int offset,int pageSize);

    }

    public interface PagingView extends BaseView{

        public void showPage(BasePagingBean pageBean) ;
    }

}
