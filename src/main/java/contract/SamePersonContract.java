package contract;

import com.elvivan.module.common.bean.SamePersonBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** Same-person picker (SamePersonFragment): the four top categories and all categories. */
public interface SamePersonContract {

    interface SamePersonView extends BaseView {

        void showCategoryFour(List<SamePersonBean> data);

        void showCategory(List<SamePersonBean> data);
    }

    interface Presenter {

        void loadCategoryFour();

        void loadCategory();
    }
}
