package contract;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/** A refund request to customer service with payment screenshots (RefundHelpPresenter). */
public interface RefundHelpContract {

    interface View extends BaseView {

        /** The request went through; customFields are the fields handed on to customer service. */
        void showSubmitSuccess(String customFields);
    }

    interface Presenter extends Presenter2<View> {

        void submitRefundRequest(String orderNo, String mobile, String refundReason, List<String> screenshotList,
                String serviceOrderNo, String orderPrice, String orderCreateTime);
    }
}
