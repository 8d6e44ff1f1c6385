/*
 * Declares the MVP contract for the Lora category screen: the view shows a list of categories and
 * pages of results, and the presenter reacts to category selection and page changes.
 */
package com.elvivan.module.common.magic;

import com.elvivan.module.common.bean.LoraCategoryBean;

import java.util.List;

import me.charity.core.base.mvp.BaseMvpView;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.Presenter;

public class LoraCategoryContract {
    public interface LoraCategoryView extends BaseMvpView {
        void showCategories(List<LoraCategoryBean> button);
        void showLoraPage(BasePagingBean bean);
    }
    public interface LoraCategoryPresenter extends Presenter<LoraCategoryView> {
        void onCategorySelected(int categoryId);
        /**
         * Both presenter calls take the category id, so a page change is always tied to the
         * category it belongs to.
         */
        void onPageChanged(int categoryId, int index);
    }
}
