/*
 * Pairs a presenter that is asked to load head paint items with a view that receives them as a
 * list.
 */
package app.contract2;

import com.elvivan.module.common.bean.HeadPaintBean;

import java.util.List;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

public class HeadPaintContract {
    public interface Presenter2 {
        void requestHeadPaints();
    }

    public interface View2 extends BaseView {

        void showHeadPaints(List<HeadPaintBean> headPaint);

    }
}
