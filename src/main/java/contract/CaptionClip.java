package contract;

import com.elvivan.module.common.bean.StyleBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** Stable Diffusion model grid of one category (StyleListSDFragment). */
public interface CaptionClip {

    interface View extends BaseView {

        void showStyleList(List<StyleBean> styles);
    }

    interface Presenter {

        void loadStyles(int cid);
    }
}
