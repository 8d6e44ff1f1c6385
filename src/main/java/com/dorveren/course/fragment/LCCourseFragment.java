/*
 * Shows the course catalogue as a paged two-column grid. initView registers a paging callback that
 * passes each requested page number to CourseListPresenter.loadCourseList, and the presenter
 * answers through showCourseList, which gives the page to setupPaging together with the adapter.
 * Tapping a cell opens LCCourseDetailActivity with the tapped item attached. initView ends with
 * autoRefresh, which starts loading the first page.
 */
package com.dorveren.course.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorveren.course.R;
import com.dorveren.course.activity.LCCourseDetailActivity;
import com.dorveren.course.adapter.LCCourseFragmentListAdapter;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.databinding.FragmentCourseBinding;
import com.dorveren.course.presenter.CourseListPresenter;

import contract.CourseContract;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.aop.WaterDownloadAdvice;
import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@AndroidEntryPoint
@Route(path = "/course/LCCourseFragment")
public class LCCourseFragment extends Hilt_LCCourseFragment<FragmentCourseBinding, CourseContract.IView, CourseListPresenter> implements CourseContract.IView {

    /**
     * Built in initView; showCourseList needs it to be set, so initView must run before any page
     * arrives.
     */
    private LCCourseFragmentListAdapter listAdapter;

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, getBinding().nav.actionbar);
        // Fixed title text for the action bar.
        getBinding().nav.actionbarTitleText.setText("精选课程");
        listAdapter = new LCCourseFragmentListAdapter();
        // This form of setupPaging binds the refresh layout to page requests; the other form, used
        // in showCourseList, delivers the results.
        setupPaging(getBinding().smartRefreshLayout, new BaseMvpFragment.PagingCallback() {
            @Override
            public void onPageRequested(int pageNum) {
                presenter.loadCourseList(pageNum);
            }
        });
        // Two spans per row, so the items appear in pairs side by side.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getRequiredContext(), 2));
        getBinding().recyclerView.setAdapter(listAdapter);
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getRequiredContext(), R.dimen.dp_11));
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The adapter's data is cast to CourseListItemBean, and i is the position of the
                // tapped cell within that data.
                CourseListItemBean item = (CourseListItemBean) baseQuickAdapter.getData().get(i);
                Intent intent = new Intent(getContext(), LCCourseDetailActivity.class);
                // The detail screen must read the item under the key "data".
                intent.putExtra("data", item);
                startActivity(intent);
            }
        });
        // Runs last, after the adapter and the paging callback are in place, because the refresh
        // it triggers requests the first page through that callback.
        getBinding().smartRefreshLayout.autoRefresh();
    }

    @WaterDownloadAdvice
    @Override
    public void onClick(View view) {
        getActivity().finish();
    }

    @Override
    public void showCourseList(BasePagingBean<CourseListItemBean> listBeanBasePagingBean) {
        // The presenter passes null here when the request fails, so this call gets either a page
        // or null.
        setupPaging(getBinding().smartRefreshLayout, listAdapter, listBeanBasePagingBean);
    }
}
