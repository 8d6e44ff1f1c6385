/*
 * Loads the user's avatars one page at a time. Each page comes back together with its page number,
 * so the view can decide whether to replace or append.
 */
package contract;

import com.elvivan.module.common.bean.MakeHeaderImageBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/**
 * My avatars, page by page.
 */
public interface MyPixivContract {

    interface View extends BaseView {

        void onMyPixivLoaded(BasePagingBean<MakeHeaderImageBean> pagingBean, int pageNum);
    }

    interface Presenter {

        void loadMyPixiv(int page);
    }
}
