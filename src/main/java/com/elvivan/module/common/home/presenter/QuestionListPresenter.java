/*
 * Presenter that loads the question list for its view: it shows a loading indicator, posts a form
 * request with a fixed type of 1, and passes the returned list to the view. The request is tied to
 * the view's lifecycle owner and reports back on the main thread. Both outcomes hide the loading
 * indicator.
 */
package com.elvivan.module.common.home.presenter;

import contract.QuestionContract.QuestionContractPresenter;
import contract.QuestionContract.QuestionContractView;

import com.elvivan.module.common.bean.NormalQuestionBean;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class QuestionListPresenter extends BasePresenter<QuestionContractView> implements QuestionContractPresenter {

    @Inject
    public QuestionListPresenter() {
    }

    private void onQuestionsLoaded(List<NormalQuestionBean> result) throws Throwable{
        getView().hideLoading();
        getView().showQuestions(result);
    }

    /**
     * A failed request is reported as a null list rather than as an error message, so the view
     * must handle null as the empty or failed case.
     */
    private void onQuestionsError(Throwable t) throws Throwable{
        getView().hideLoading();
        getView().showQuestions(null);
    }

    @Override
    public void loadQuestions() {
        getView().showLoading("");
        // The type field is always 1 here; callers cannot choose another question type through
        // this presenter.
        RxHttp.postForm("/index/Index/questionList")
                .add( "type",1)
                .asResponseList(NormalQuestionBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onQuestionsLoaded,
                        this::onQuestionsError);
    }
}
