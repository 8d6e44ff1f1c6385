/*
 * Requests one page of characters by cid and page. The View can react in four ways: page data,
 * completion, empty or failure. The page arrives as a raw BasePagingBean, so the compiler does not
 * check the item type.
 */
package contract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/** One page of same-person characters of a category (PersonListFragment). */
public interface HotPersonContract {

    interface HotPersonView extends BaseView {

        void showCharacters(BasePagingBean basePagingBean);

        void onLoadComplete();

        void onDataEmpty();

        void onLoadFailed();
    }

    interface Presenter {

        void loadCharacters(int cid, int page);
    }
}
