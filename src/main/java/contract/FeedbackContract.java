/*
 * Pairs a feedback View with a Presenter that Presenter2<View> binds to that view type. Both
 * presenter methods take the same remark and screenshot list and return nothing, so outcomes reach
 * the screen only through the two View methods.
 */
package contract;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/** Feedback with screenshots (FeedbackPresenter): banned-word check, screenshot upload, submit. */
public interface FeedbackContract {

    interface View extends BaseView {

        void showContrabandWordsTip();

        void onSubmitSuccess();
    }

    interface Presenter extends Presenter2<View> {

        void checkWordsAndSubmit(String remark, List<String> screenshotList);

        void submitFeedback(String remark, List<String> screenshotList);
    }
}
