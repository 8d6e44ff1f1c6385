/*
 * A view callback that receives a WebsiteConfigBean for opening customer-service contact, paired
 * with a presenter call named loadRefundStatus.
 */
package contract;

import com.elvivan.module.common.bean.WebsiteConfigBean;

import me.charity.core.base.mvp.BaseView;

/**
 * Subscription management: the refund/customer-service page config.
 */
public interface SubscribeManagerContract {

    interface SubscribeManagerView extends BaseView {

        void openContactService(WebsiteConfigBean websiteConfigBean);
    }

    interface SubscribeManagerPresenter {

        void loadRefundStatus();
    }
}
