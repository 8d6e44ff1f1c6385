/*
 * Pairs the view and presenter interfaces for the category screen: the presenter loads the
 * categories and the view receives them.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import model.TemplateCategory;

public class TempListContract {
    public interface View2 extends BaseView {
        void showCategories(List<TemplateCategory> categoryList);
    }

    public interface Presenter2 extends me.charity.core.base.mvp.IPresenter<View2> {
        void loadCategories();
    }


}
