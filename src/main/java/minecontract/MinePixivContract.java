/*
 * Pairs a view and a presenter for paged lists of the user's avatar images: the presenter asks for
 * a page, and the view receives that page with its number.
 */
package minecontract;

import com.elvivan.module.common.bean.MakeHeaderImageBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/**
 * My avatars, page by page (MinePixivPresenter).
 */
public interface MinePixivContract {

    interface View extends BaseView {

        void onMyPixivList(BasePagingBean<MakeHeaderImageBean> basePagingBean, int page);
    }

    interface Presenter {

        void getMyPixivList(int page);
    }
}
