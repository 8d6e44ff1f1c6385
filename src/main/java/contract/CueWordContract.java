/*
 * Works in two steps: loadCategories fills the category list, then loadTips for a chosen category
 * answers with its words together with that same category object.
 */
package contract;

import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** Prompt-word picker (CueWordFragment): categories, then the words of one category. */
public interface CueWordContract {

    interface CueWordView extends BaseView {

        void showCategories(List<CueCategoryBean> categories);

        void showTips(List<TipsNewBean> tips, CueCategoryBean category);
    }

    interface Presenter {

        void loadCategories();

        void loadTips(CueCategoryBean item);
    }
}
