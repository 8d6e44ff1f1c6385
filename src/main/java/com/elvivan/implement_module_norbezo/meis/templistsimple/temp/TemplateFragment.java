/*
 * Shows one category's templates as a paged, pull-to-refresh grid. The overrides give the base
 * class the refresh layout, list, adapter and page size. loadPage asks the presenter for a page of
 * the routed category, and the presenter answers through showTemplates, which passes the page on
 * to onPagingData. Tapping an item opens the preview screen with that item.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.implement_module_norbezo.databinding.FragmentTempBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import model.TemplateItem;

import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.ex.ArouterNavigationKt;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@Route(path = "/norbezo/TemplateFragment")
@dagger.hilt.android.AndroidEntryPoint
public class TemplateFragment extends Hilt_TemplateFragment<FragmentTempBinding,
        TemplateContract.View, TemplatePresenter, TemplateItem> implements TemplateContract.View {

    private TempRecyclerAdapter adapter;
    @Autowired(name = "category.id")
    int mCategoryId;

    @Override
    protected int getPageSize() {
        return 5;
    }

    @Override
    protected void loadPage(int page) {
        mPresenter.loadTemplates(page, mCategoryId);
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().smartRefresh;
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        // Null until initView has created the adapter.
        return adapter;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void showTemplates(BasePagingBean bean) {
        onPagingData(bean);
    }


    @Override
    protected void lazyLoad() {
        // Starts a refresh on the same layout that getRefreshLayout returns.
        getBinding().smartRefresh.autoRefresh();
    }

    @Override
    protected void checkEmptyState() {
        // With an empty list, the footer is switched to its no-more-data state instead of offering
        // load-more.
        if (adapter.getData().size() == 0) {
            getBinding().smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void initView() {
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), R.dimen.dp_10));
        adapter = new TempRecyclerAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the field, not from the listener's parameter. getItemOrNull gives
                // null for a position out of range, and the click is then ignored.
                TemplateItem item = TemplateFragment.this.adapter.getItemOrNull(position);
                if (item == null) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("template", item);
                ArouterNavigationKt.navigateFromContext(getActivity(), "/norbezo/TemplatePreviewActivity", bundle);
            }
        });
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}
