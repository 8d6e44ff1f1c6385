/*
 * Shows the user's header-image records in a two-column grid, paged five at a time through
 * MyPixivPresenter.loadMyPixiv. bindListeners must run before results arrive, because
 * onMyPixivLoaded adds the start-create header that bindListeners inflates. Each result page is
 * filtered, handed to the paging base class, and then reported to the owning MineFragment. An item
 * tap toggles selection in edit mode or otherwise opens the making screen for that record.
 * setMineFragment must be called first, because the tap handler reads the owner's current bean.
 */
package com.elvivan.aipaint.mine.fragment;

import contract.MyPixivContract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.elvivan.aipaint.databinding.FragmentMineListBinding;
import com.elvivan.aipaint.databinding.ItemStartCreateBinding;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.adapter.MyHeaderImageAdapter;
import com.elvivan.aipaint.mine.presenter.MyPixivPresenter;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.util.AppSettings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;
import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/app/mine/MineHeaderImageListFragment")
@AndroidEntryPoint
public class MineHeaderImageListFragment extends Hilt_MineHeaderImageListFragment<FragmentMineListBinding, MyPixivContract.View, MyPixivPresenter, MakeHeaderImageBean>
        implements MyPixivContract.View {
    private MyHeaderImageAdapter adapter;
    /**
     * Makes the first lazyLoad go through the refresh layout's auto refresh; later calls fetch
     * page 1 straight from the presenter.
     */
    private boolean isFirstLoad = true;
    private ItemStartCreateBinding startCreateBinding;
    private MineFragment mineFragment;

    public void setMineFragment(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    public MyHeaderImageAdapter getMyHeaderImageAdapter() {
        return this.adapter;
    }

    public MyPixivPresenter getPixivPresenter() {
        return this.mPresenter;
    }

    public void onPageError() {
    }

    @Override
    public void onMyPixivLoaded(BasePagingBean<MakeHeaderImageBean> pagingBean, int pageNum) {
        // A page 1 whose first id differs from the first item already shown sends the page counter
        // back to 1. For example, shown first id 42 and new first id 57 trigger the reset, while
        // an empty list or page 2 never does.
        if (this.adapter.getData().size() != 0 && pageNum == 1 && pagingBean != null && pagingBean.getData() != null && !pagingBean.getData().isEmpty() && pagingBean.getData().get(0).id != this.adapter.getData().get(0).id) {
            setPageNum(1);
        }
        // Keeps only records with at least one item in paintimage_pixiv_info and marks every such
        // item unlocked. With five records, two of which have a null or empty list, three remain.
        List<MakeHeaderImageBean> paintChests = new LinkedList<>();
        if (pagingBean != null && pagingBean.getData() != null) {
            for (int i2 = 0; i2 < pagingBean.getData().size(); i2++) {
                MakeHeaderImageBean bean = pagingBean.getData().get(i2);
                if (bean.paintimage_pixiv_info != null && bean.paintimage_pixiv_info.size() != 0) {
                    for (MakeHeaderImageBean.MakeHeaderImageItemBean item : bean.paintimage_pixiv_info) {
                        item.is_unlock = 1;
                    }
                    paintChests.add(bean);
                }
            }
            // The filtered records replace the page's list in place, so onPagingData receives the
            // filtered page.
            pagingBean.getData().clear();
            pagingBean.getData().addAll(paintChests);
        }
        onPagingData(pagingBean);
        // The header is added only once, and startCreateBinding must already exist from
        // bindListeners.
        if (this.adapter.getHeaderLayout() == null) {
            this.adapter.addHeaderView(this.startCreateBinding.getRoot());
        }
        if (this.mineFragment != null) {
            this.mineFragment.onMakeListLoaded();
        }
    }

    public void onNoMoreData() {
    }

    @Override
    protected void loadPage(int paramInt) {
        this.mPresenter.loadMyPixiv(paramInt);
    }

    @Override
    @NonNull
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    @NonNull
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    @NonNull
    protected BaseQuickAdapter<MakeHeaderImageBean, ?> getAdapter() {
        return this.adapter;
    }

    @Override
    protected int getPageSize() {
        return 5;
    }

    @Override
    public void initView() {
        this.adapter = new MyHeaderImageAdapter();
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_12));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getHostContext(), 2));
        getBinding().recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In edit mode a tap only toggles the item's checked state and opens nothing.
                if (MineHeaderImageListFragment.this.adapter.isEditMode()) {
                    MineHeaderImageListFragment.this.adapter.toggleChecked(position);
                    return;
                }
                MakeHeaderImageBean bean = MineHeaderImageListFragment.this.adapter.getItemOrNull(position);
                if (bean == null) {
                    Toaster.show("数据异常");
                    return;
                }
                MakeHeaderImageBean bean1 = MineHeaderImageListFragment.this.mineFragment.getCurrentBean();
                // When the tapped record is the owner's current one and the make status is 2, the
                // status is changed to 4 before navigating.
                if (bean1 != null && bean.uniqid.equals(bean1.uniqid) && AppSettings.getMakeStatus() == 2) {
                    AppSettings.setMakeStatus(4);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                router.RouteNavigator.navigate(MineHeaderImageListFragment.this, "/art/MakingHeaderImageActivity", bundle, false);
            }
        });
    }

    @Override
    public void bindListeners() {
        // The header view is inflated against the recycler view's layout params without being
        // attached; it is added to the adapter later, when data arrives.
        this.startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
        this.startCreateBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                router.RouteNavigator.navigate(MineHeaderImageListFragment.this, "/art/MakeQHeaderImageActivity", null, false);
            }
        });
        // Called last so that the base class binds its listeners after the header exists.
        super.bindListeners();
    }

    @Override
    public void lazyLoad() {
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            getBinding().refreshLayout.autoRefresh();
            return;
        }
        this.mPresenter.loadMyPixiv(1);
    }
}
