/*
 * Shows one category's items in a paged, pull-to-refresh grid and lets the user select up to 10 of
 * them. The preload base drives paging through loadPage, getPageSize, getRefreshLayout, getAdapter
 * and getRecyclerView. loadPage asks the presenter for a page of this category, and showLoraPage
 * passes the result to onPagingData. The selected list can arrive before or after the adapter
 * exists: setSelectedBeans stores it, and initView applies it once the adapter is built. Each tap
 * changes the adapter's own selection and reports it to the listener.
 */
package com.elvivan.module.common.magic;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.databinding.FragmentMagicListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@AndroidEntryPoint
public class MagicListFragment extends Hilt_MagicListFragment<FragmentMagicListBinding, MagicListContract.View, MagicListPresenter,LoraBean> implements MagicListContract.View{

    /**
     * Sent as cid on every page request, so it must be set before the first loadPage.
     */
    private int categoryId;
    private MagicLoraAdapter adapter;
    /**
     * Kept so initView can apply a selection that arrived before the adapter was created.
     */
    private ArrayList<LoraBean> selectedBeans;
    private SelectionListener listener;

    public void setCategoryId(int cid){
        this.categoryId = cid;
    }

    public void setListener(SelectionListener listener){
        this.listener = listener;
    }
    @Override
    public void showLoraPage(BasePagingBean basePagingBean) {
        onPagingData(basePagingBean);
    }

    @Override
    public void showCategories(List<LoraCategoryBean> categories) {
    }


    @Override
    protected void initView() {
        adapter = new MagicLoraAdapter();
        // The adapter copies this list into its own, so later taps don't change the list passed in
        // here.
        if(selectedBeans != null){
            // 填充以选的标签
            adapter.setSelectedBeans(selectedBeans);
        }
        getBinding().recyclerMagic.setAdapter(adapter);
        // Grid spacing uses the core dp_20 dimension; the false flag goes straight to
        // GridSpaceItemDecoration.
        getBinding().recyclerMagic.addItemDecoration(new GridSpaceItemDecoration(getRequiredContext(), R.dimen.dp_20,false));

        // set 选中事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 判断数量是否已达上限
                if(!MagicListFragment.this.adapter.isSelected(MagicListFragment.this.adapter.getItem(position)) && MagicListFragment.this.adapter.getSelectedBeans().size() >= 10){
                    ToastUtils.showShort("\u5df2\u9009\u62e9\u6700\u5927\u6570\u91cf~");
                    return;
                }
                // selection operation
                MagicListFragment.this.adapter.toggleSelection(position);

                if(listener != null){
                    // Passes the adapter's live list, not a copy, so the listener holds a
                    // reference that later taps keep changing.
                    listener.onSelectionChanged(MagicListFragment.this.adapter.getSelectedBeans());
                }
            }
        });
    }

    public void onRefresh() {

    }

    @Override
    protected void loadPage(int curPage) {
        // The presenter sends its own static pageSize as the request limit, not the value from
        // getPageSize.
        mPresenter.loadLoras(categoryId,curPage);
    }

    @Override
    protected int getPageSize() {
        return 5;
    }

    @Override
    @NonNull
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().smartRefreshMagic;
    }

    @Override
    @NonNull
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    @NonNull
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerMagic;
    }

    @Override
    public void onEmptyRetry() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // An automatic refresh runs only when the adapter holds no items, so a page that already
        // has data is not reloaded.
        if(adapter.getData().size() == 0){
            getBinding().smartRefreshMagic.autoRefresh();
        }
    }

    // 填充已选标签
    public void setSelectedBeans(ArrayList<LoraBean> selectBeans){
        this.selectedBeans = selectBeans;
        // Before initView the adapter is null, and the list is applied there instead.
        if(adapter != null){
            adapter.setSelectedBeans(selectedBeans);
        }
    }

    // 选中标签回调监听类
    public interface SelectionListener{
        void onSelectionChanged(ArrayList<LoraBean> selectedBeans);
    }
}
