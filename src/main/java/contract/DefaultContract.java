package contract;

import me.charity.core.base.mvp.BaseView;

/**
 * A screen with no own requests.
 */
public interface DefaultContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
