/*
 * Pairs the view and presenter interfaces for the paged template list: the presenter loads one
 * page for a category and hands it back through showTemplates.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.Presenter2;
import me.charity.core.base.mvp.BaseView;

public class TemplateContract {

    public interface View extends BaseView {

        void showTemplates(BasePagingBean bean);

        void onShowLoading();

        void onHideLoading();
    }

    public interface Presenter extends Presenter2<View> {

        void loadTemplates(int page, int categoryId);
    }
}
