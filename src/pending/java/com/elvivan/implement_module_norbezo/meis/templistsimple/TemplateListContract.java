package com.elvivan.implement_module_norbezo.meis.templistsimple;

import java.util.List;

import me.charity.core.base.mvp.BaseMvpView;
import me.charity.core.base.mvp.Presenter;

/**
 * 模板列表页的 MVP 约定
 */
public class TemplateListContract {
    /**
     * The interface Template list presenter.
     */
    public interface TemplateListPresenter extends Presenter<TemplateListView> {
        /**
         * Load templates.
         */
        void loadTemplates();
    }

    /**
     * The interface Template list view.
     */
    public interface TemplateListView extends BaseMvpView {
        /**
         * Show templates.
         *
         * @param list the list
         */
        void showTemplates(List<TemplateListModel.TemplateItem> list);
    }
}
