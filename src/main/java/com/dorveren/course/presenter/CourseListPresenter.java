/*
 * Loads one page of the course list for CourseContract.IView. Each call shows loading, posts the
 * page number with a fixed limit, and parses the reply into a BasePagingBean. Results arrive on
 * the main thread and are tied to the view's lifecycle. Both outcomes hide loading and call
 * showCourseList, with null on failure.
 */
package com.dorveren.course.presenter;

import com.dorveren.course.bean.CourseListItemBean;
import com.rxjava.rxlife.RxLife;

import contract.CourseContract;

import javax.inject.Inject;

import io.reactivex.rxjava3.functions.Consumer;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class CourseListPresenter extends BasePresenter<CourseContract.IView> implements CourseContract.IPresenter {

    @Inject
    public CourseListPresenter() {
    }

    @Override
    public void loadCourseList(int page) {
        getView().showLoading("");
        RxHttp.postForm("/index/Paintinguser/courseList")
                .add("page", page)
                .add("limit", 20)
                .asResponseBasePagingBean(CourseListItemBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onCourseListSuccess((BasePagingBean) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onCourseListError((Throwable) o);
                    }
                });
    }

    private void onCourseListSuccess(BasePagingBean<CourseListItemBean> bean) throws Throwable {
        getView().hideLoading();
        getView().showCourseList(bean);
    }

    private void onCourseListError(Throwable error) throws Throwable {
        getView().hideLoading();
        // Null is how the view learns that the load failed.
        getView().showCourseList(null);
    }
}
