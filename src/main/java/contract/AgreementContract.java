/*
 * The view receives one rich-text document; each presenter call asks for a different text (VIP-use
 * or auto-renew agreement, privacy policy, user agreement, or a help question by number) to fill
 * it.
 */
package contract;

import com.elvivan.module.common.bean.RichTextBean;

import me.charity.core.base.mvp.BaseView;

/**
 * Agreement and help texts rendered from the server.
 */
public interface AgreementContract {

    interface AgreementView extends BaseView {

        void showRichText(RichTextBean richTextBean);
    }

    interface AgreementPresenterContract {

        void getVipUseAgreement();

        void getPrivacyPolicy();

        void getQuestionDetail(int question);

        void getAutoRenewAgreement();

        void getUserAgreement();
    }
}
