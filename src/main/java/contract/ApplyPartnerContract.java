/*
 * The presenter is tied to its view through Presenter2 and sends name, mobile and remark; the view
 * hears only of success.
 */
package contract;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/**
 * "I want to cooperate" form (ApplyPartnerActivity with ApplyPartnerPresenter).
 */
public interface ApplyPartnerContract {

    interface ApplyPartnerView extends BaseView {

        void onSubmitSuccess();
    }

    interface ApplyPartnerPresenter extends Presenter2<ApplyPartnerView> {

        void submitApply(String name, String mobile, String remark);
    }
}
