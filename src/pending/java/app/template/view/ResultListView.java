/*
 * View callbacks for showing a list of ResultItem entries and a separate integer count.
 */
package app.template.view;

import com.elvivan.implement_module_norbezo.meis.base.bean.ResultItem;

import java.util.List;

public interface ResultListView extends com.elvivan.implement_module_norbezo.meis.base.model.BaseView {
    void showItems(List<ResultItem> items);
    void showCount(int count);
}
