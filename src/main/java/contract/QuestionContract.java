/*
 * One request with no arguments, answered by the View with the list of NormalQuestionBean.
 */
package contract;

import com.elvivan.module.common.bean.NormalQuestionBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** FAQ list (NormalQuestionActivity). */
public interface QuestionContract {

    interface QuestionContractView extends BaseView {

        void showQuestions(List<NormalQuestionBean> list);
    }

    interface QuestionContractPresenter {

        void loadQuestions();
    }
}
