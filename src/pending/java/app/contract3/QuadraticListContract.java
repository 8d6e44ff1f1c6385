/*
 * Contract where the presenter's no-argument loadItems pairs with the view's showQuadraticItems,
 * which receives a list of QuadraticListBean entries.
 */
package app.contract3;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.util.List;

public class QuadraticListContract {
    public interface QuadraticListView extends me.charity.core.base.mvp.MvpView {
        void showQuadraticItems(List<QuadraticListBean> items);
    }
    public interface QuadraticListPresenter extends me.charity.core.base.mvp.MvpPresenter<QuadraticListView> {
        void loadItems();
    }
}
