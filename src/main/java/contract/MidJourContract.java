/*
 * One request per category id, answered by a single View method that takes the list of StyleBean.
 */
package contract;

import com.elvivan.module.common.bean.StyleBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** Midjourney style grid of one category (StyleListFragment). */
public interface MidJourContract {

    interface View extends BaseView {

        void showStyleList(List<StyleBean> styles);
    }

    interface Presenter {

        void loadStyleList(int cid);
    }
}
