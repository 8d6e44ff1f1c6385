/*
 * Works the same two ways as the general picker: categories first, then a chosen category's words,
 * sent back along with the category passed to loadTips.
 */
package contract;

import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** Midjourney prompt-word picker (CueWordMJFragment): the type=2 categories and words. */
public interface CueWordType2Contract {

    interface View extends BaseView {

        void showCategories(List<CueCategoryBean> categories);

        void showTips(List<TipsNewBean> tips, CueCategoryBean category);
    }

    interface Presenter {

        void loadCategories();

        void loadTips(CueCategoryBean item);
    }
}
