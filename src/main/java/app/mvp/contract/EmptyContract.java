/*
 * Declares a view and presenter pair with no methods beyond their MVP base types.
 */
package app.mvp.contract;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

public class EmptyContract {

    public interface EmptyView extends BaseView {

    }

    public interface EmptyPresenter extends Presenter2<EmptyView> {


    }

}
