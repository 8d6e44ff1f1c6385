package contract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/**
 * Creation academy list of one category, page by page.
 */
public interface SchoolContract {

    interface View extends BaseView {

        void showSchoolList(BasePagingBean paging);
    }

    interface Presenter {

        void loadSchoolList(int cid, int index);
    }
}
