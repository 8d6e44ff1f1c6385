/*
 * Splits the gallery screen into GalleryView, which takes each kind of loaded data, and Presenter,
 * whose six load methods all return void. Results can therefore come back only through GalleryView
 * calls. Each load method has a View method of matching data type, such as loadHotPersons and
 * onHotPersons.
 */
package contract;

import com.elvivan.module.common.bean.GalleryRecordBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/**
 * Character pictures: painting models, hot persons, shapes, prompt tips and the user's record count.
 */
public interface GalleryContract {

    interface GalleryView extends BaseView {

        void onPaintingModels(List<StyleBean> styles);

        void onRecordCount(GalleryRecordBean record);

        void onHotPersons(List<HotPersonBean> personBeans);

        void onShapeList(List<HaoFuBean> beanList);

        void onRandomRecommend(List<TipsNewBean> data);

        void onTips(TipsNewBean bean);
    }

    /**
     * Unlike the presenters that extend Presenter2, this one names no view type, so the compiler
     * does not tie it to GalleryView.
     */
    interface Presenter {

        void loadPaintingModels();

        void loadRecordCount();

        void loadRandomRecommend(int group);

        void loadHotPersons();

        void loadShapeList();

        void loadTips();
    }
}
