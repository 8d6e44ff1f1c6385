package contract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/** The same character pages as HotPersonContract, as PersonListPresenter names them. */
public interface PersonListContract {

    interface View extends BaseView {

        void showPersonList(BasePagingBean bean);
    }

    interface Presenter {

        void loadPersons(int cid, int page);
    }
}
