/*
 * Shows local media in a paged four-column grid of section headers and media cells. The first page
 * loads when data is initialised, and later pages load when the refresh layout asks for more. Each
 * result from the presenter is appended, and onMediaLoaded advances the page counter. Taps go
 * through selectItem, which can defer to a MediaSelectionInterceptor before asking the presenter
 * to select. The presenter calls refreshItem to redraw a changed cell.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment;

import me.charity.core.ex.ResourceExtensionsKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.elvivan.implement_module_norbezo.databinding.FragmentTemplateMediaBinding;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaItem;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.decoration.GridSectionAverageGapItemDecoration;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.adapter.MediaSelectAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.MediaSelectContract;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.MediaSelectPresenter;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import me.charity.core.R;

/**
 * 本地媒体资源
 */
@AndroidEntryPoint
@Route(path = "/norbezo/MediaFragment")
public class MediaFragment extends BaseMediaFragment<FragmentTemplateMediaBinding, MediaSelectContract.View2, MediaSelectPresenter> implements MediaSelectContract.View2 {
    /**
     * Filled from the "media.type" argument by the generated injector and passed to every
     * loadMedia call.
     */
    @Autowired(name = "media.type")
    int type;

    private MediaSelectAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Next page to request. It starts at 1 and only onMediaLoaded increases it.
     */
    private int page = 1;
    /**
     * Read only in initView, so setMultiSelect must be called before the view is created to reach
     * the adapter.
     */
    private boolean multiSelect;
    private TextView emptyView;
    private MediaSelectionInterceptor selectionInterceptor;

    /**
     * Lets a host decide whether a tapped media item may be selected. The result is ignored when
     * the item is already selected.
     */
    public interface MediaSelectionInterceptor {
        boolean interceptSelection(MediaData item);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = getBinding().mediaList;
        emptyView = getBinding().emptyText;

        int margin = ResourceExtensionsKt.getFragmentDimensionPixelSize(this, me.charity.core.R.dimen.dp_6);
        ViewGroup.LayoutParams recyclerViewLayoutParams = recyclerView.getLayoutParams() != null ? recyclerView.getLayoutParams() : null;
        if (recyclerViewLayoutParams == null) {
            recyclerViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The list is four margins narrower than the screen.
        recyclerViewLayoutParams.width = ScreenUtils.getScreenWidth() - margin * 4;
        // Each cell side is the list width minus three gaps, divided by four. A 1080px screen with
        // an 18px margin gives a 1008px list and 238px cells. The integer division happens before
        // the 1.0f multiply, so any fraction is dropped.
        int itemWH = (int) ((recyclerViewLayoutParams.width - margin * (4 - 1)) / 4 * 1.0f);
        recyclerView.setLayoutParams(recyclerViewLayoutParams);
        recyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(6.0F, 6.0F, 6.0F));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new MediaSelectAdapter(itemWH);
        adapter.setSelectMode(multiSelect);
        recyclerView.setAdapter(adapter);
        setupListeners();
    }

    private void setupListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Grid taps always use the multi-select path, whatever multiSelect holds.
                selectItem(position, true);
            }
        });
        getBinding().smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page, which the previous result has already advanced.
                mPresenter.moveItem(type, page);
            }
        });
    }

    protected void reloadMedia() {
        showLoading("");
        mPresenter.moveItem(type, page);
    }

    @Override
    protected void initData() {
        super.initData();
        reloadMedia();
    }

    @Override
    public void showMediaList(List<MediaItem> new_data, boolean hasMore) {
        hideLoading();
        // Incremented before the null check, so the counter also advances when the result carries
        // no list.
        page++;
        getBinding().smartRefresh.finishLoadMore();
        // Marks the end of paging so the layout stops asking for more.
        if (hasMore == false) {
            getBinding().smartRefresh.setNoMoreData(true);
        }
        if (new_data == null) {
            return;
        }
        // Appends at the end to keep earlier pages in place.
        adapter.addData(adapter.getData().size(), new_data);
        // Visibility depends on the total item count, so an empty later page keeps the list shown.
        if (adapter.getData().size() > 0) {
            emptyView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 选择向父页面返回的item
     */
    public void selectItem(int position, boolean multi) {
        // Headers and missing items are ignored.
        MediaItem item = adapter.getItem(position);
        if (item == null || item.isHeader) {
            return;
        }

        // A tap on an already selected item in multi mode only notifies the interceptor and never
        // reselects.
        if (multi && item.t.isSelected()) {
            if (selectionInterceptor != null) {
                selectionInterceptor.interceptSelection(item.t);
            }
            return;
        }

        // In multi mode an item is selected only when an interceptor exists and returns true.
        // Without an interceptor the tap does nothing.
        if (multi && selectionInterceptor != null && selectionInterceptor.interceptSelection(item.t)) {
            mPresenter.onMediaClick(item.t, position);
            return;
        }

        if (!multi) {
            mPresenter.onMediaClick(item.t, position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the adapter position of the first non-header item with the given path, or -1 for an
     * empty path or no match. The item is selected through the presenter only if it is not already
     * selected.
     */
    public int selectMediaByPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                MediaItem item = adapter.getItem(i);
                if (item == null || item.isHeader) {
                    continue;
                }
                if (path.equals(item.t.getPath())) {
                    if (!item.t.isSelected()) {
                        mPresenter.onMediaClick(item.t, i);
                    }
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns this so the setter can be chained with setMultiSelect.
     */
    public MediaFragment setSelectionInterceptor(MediaSelectionInterceptor interceptor) {
        selectionInterceptor = interceptor;
        return this;
    }

    public MediaFragment setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    @Override
    public void showCount(int position) {
        adapter.notifyItemChanged(position);
    }
}
