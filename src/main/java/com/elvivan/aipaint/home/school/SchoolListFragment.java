/*
 * Shows one paged list of school items for a single category tab, using BasePreloadFragment's
 * paging. The tab id arrives through setTabId, which stores it in the arguments. initView reads it
 * back, and loadPage sends it to the presenter along with each page number. Results come back
 * through showSchoolList and go to onPagingData. When the tab becomes visible with no items, it
 * starts an automatic refresh.
 */
package com.elvivan.aipaint.home.school;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.aipaint.databinding.FragmentSchoolListBinding;
import com.elvivan.aipaint.home.presenter.SchoolPresenter;
import com.elvivan.module.common.bean.SchoolBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.SchoolContract;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.ex.ArouterNavigationKt;

@AndroidEntryPoint
@Route(path = "/app/home/SchoolListFragment")
public class SchoolListFragment extends Hilt_SchoolListFragment<FragmentSchoolListBinding, SchoolContract.View, SchoolPresenter, SchoolBean> implements SchoolContract.View {
    /**
     * Argument key shared by setTabId, which writes it, and initView, which reads it.
     */
    private static final String ARG_TAB_ID = "tabId";

    private SchoolUseAdapter schoolAdapter;
    private int tabId;


    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The field's current value is the fallback, so the id survives when the key is
            // absent.
            tabId = getArguments().getInt(ARG_TAB_ID, tabId);
        }
        schoolAdapter = new SchoolUseAdapter();
        getBinding().recyclerSchool.setAdapter(schoolAdapter);
        LogUtils.d("fuck被针对","initView");
        schoolAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.d("列表被点击了","onItemChildClick == " + position);
                Bundle bundle = new Bundle();
                bundle.putString("webTitle", schoolAdapter.getItem(position).getTitle());
                bundle.putString("webUrl", schoolAdapter.getItem(position).getJump_url());
                ArouterNavigationKt.navigateFromContext(getActivity(), "/art/WebViewActivity", bundle);

            }
        });
    }

    @Override
    protected int getPageSize() {
        // Each request asks for 5 items per page.
        return 5;
    }

    @Override
    protected void loadPage(int page) {
        // tabId stays 0 if setTabId was never called and no argument was set.
        mPresenter.loadSchoolList(tabId, page);
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().smartRefreshSchool;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerSchool;
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return schoolAdapter;
    }

    @Override
    public void showSchoolList(BasePagingBean basePagingBean) {
        LogUtils.d("fuck被针对",basePagingBean.getData().size());
        onPagingData(basePagingBean);


    }

    @Override
    public void onVisible() {
        LogUtils.d("fuck被针对","onVisible");
        // Refreshes only while the list is empty, so returning to a loaded tab keeps its items.
        if (schoolAdapter.getData().size() == 0) {
            getBinding().smartRefreshSchool.autoRefresh();
        }
    }


    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onEmptyRetry() {

    }

    /**
     * SchoolFragment calls this right after creating each page and before adding it to the pager.
     * setArguments must run before the fragment's state is saved.
     */
    public void setTabId(int tabId) {
        this.tabId = tabId;
        Bundle args = new Bundle();
        args.putInt(ARG_TAB_ID, tabId);
        setArguments(args);
    }


}
