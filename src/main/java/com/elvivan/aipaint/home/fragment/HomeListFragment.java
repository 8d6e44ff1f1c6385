/*
 * Shows a paged two-column staggered feed for one category id (cid), loaded through
 * WaterfallPresenter, and opens an immersion screen on item click. BasePreloadFragment drives
 * paging by calling loadPage with a page size of 5. Results arrive in showWaterfallPage, which
 * stamps each item with the current page number before passing them to onPagingData. A from_type 5
 * item opens a route or a web page directly. Any other item records tracking, remembers its
 * adapter position and asks the presenter for detail data; showWaterfallDetail then bundles that
 * data with the item's index and the cid for the immersion activity.
 */
package com.elvivan.aipaint.home.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import router.RouteNavigator;
import com.elvivan.aipaint.home.presenter.WaterfallPresenter;
import contract.WaterfallContract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.Toaster;
import com.elvivan.aipaint.databinding.FragmentHomeListBinding;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.adapter.HomeRecycleViewAdapter;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.util.HomeFragmentTrackUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.List;

import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@AndroidEntryPoint
public class HomeListFragment extends Hilt_HomeListFragment<FragmentHomeListBinding, WaterfallContract.View, WaterfallPresenter, HomeRecycleViewBean> implements WaterfallContract.View {

    /**
     * Arguments key that keeps cid when the fragment is re-created, since the field alone would
     * come back as 0.
     */
    private static final String ARG_CID = "cid";

    private HomeRecycleViewAdapter adapter;
    private MainActivity mainActivity;

    private int cid; // 哪类分页的cid
    /**
     * Read again when the detail response arrives, to find the clicked item in the returned list.
     */
    private int currentPosition; // 当前点击的item位置


    /**
     * setArguments is rejected once the fragment's state is saved, so this must run before the
     * fragment is added, as newInstance does.
     */
    public void setCid(int cid) {
        this.cid = cid;
        Bundle args = new Bundle();
        args.putInt(ARG_CID, cid);
        setArguments(args);
    }


    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().smartRefresh;
    }

    public static HomeListFragment newInstance(int cid) {
        HomeListFragment homeListFragment = new HomeListFragment();
        homeListFragment.setCid(cid);
        return homeListFragment;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected void loadPage(int pageNum) {
        mPresenter.loadWaterfallPage(pageNum, cid);
    }

    @Override
    public void showWaterfallDetail(BasePagingBean<HomeRecycleViewBean> basePagingBean) {

        // With no detail data the user only sees a toast and stays on the list.
        if (basePagingBean == null) {
            Toaster.show("数据异常，请稍后重试！");
            return;
        }

        // 跳转沉浸式页面
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", basePagingBean);


        // If the list changed and the remembered position is out of range, this is null and
        // startPosition is left out of the bundle.
        HomeRecycleViewBean homeRecycleViewBean = adapter.getItemOrNull(currentPosition);

        if (homeRecycleViewBean != null) {
            // 取得点击的item在当前集合中的index
            int position = indexOfBean(basePagingBean.getData(), homeRecycleViewBean);
            LogUtils.d("当前的position", position);
            bundle.putInt("startPosition", position);
        }

        bundle.putInt("cid", cid); //记录当前的cid
        RouteNavigator.navigate(this, "/home/HomeImmersionActivity", bundle, false);
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getPageSize() {
        // Each loadPage request asks for 5 items.
        return 5;
    }


    @Override
    protected void initView() {
        // Keeps the field's current value if the arguments lack the key.
        if (getArguments() != null) {
            cid = getArguments().getInt(ARG_CID, cid);
        }
        // The cast throws if the host is another activity; a null result is tolerated by
        // reportItemClick.
        mainActivity = (MainActivity) getActivity();

        // 设置瀑布流
        StaggeredGridLayoutManager mLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        getBinding().recyclerView.setLayoutManager(mLayoutManager);

        // Puts a 12dp gap between the staggered cells.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(getContext(), R.dimen.dp_12, false);
        getBinding().recyclerView.addItemDecoration(gridSpaceItemDecoration);

        adapter = new HomeRecycleViewAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeRecycleViewBean homeRecycleViewBean = HomeListFragment.this.adapter.getItemOrNull(position);
                if (homeRecycleViewBean == null) return;

                // from_type 5 items are link entries and never load detail data. need_jump 1
                // treats jump_url as an in-app route and 2 as a web page. Any other value, or an
                // empty URL, does nothing.
                if (homeRecycleViewBean.from_type == 5) {

                    if (homeRecycleViewBean.need_jump == 1 && !TextUtils.isEmpty(homeRecycleViewBean.jump_url)) { //goto路由
                        RouteNavigator.navigate(HomeListFragment.this, homeRecycleViewBean.jump_url, null, false);

                    } else if (homeRecycleViewBean.need_jump == 2 && !TextUtils.isEmpty(homeRecycleViewBean.jump_url)) { //跳转网页
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(homeRecycleViewBean.title)) {
                            bundle.putString("webTitle", homeRecycleViewBean.title);
                        }
                        bundle.putString("webUrl", homeRecycleViewBean.jump_url);
                        RouteNavigator.navigate(HomeListFragment.this, "/art/WebViewActivity", bundle, false);
                    }
                    return;
                }

                trackPhotoClick(homeRecycleViewBean.id);

                // Stored before the request goes out, so showWaterfallDetail can look the item up
                // when the response returns.
                currentPosition = position;

                reportItemClick(homeRecycleViewBean);
            }
        });
    }

    @Override
    public void onRefreshStart() {

    }

    @Override
    public void onLoadMoreStart() {

    }

    @Override
    public void showWaterfallPage(BasePagingBean basePagingBean) {
        // 分页请求结果，重写父方法 进行额外的自定义修改page
        if (basePagingBean != null) {
            // Every item in the page is tagged with the page number current when the page arrived.
            for (int i = 0; i < basePagingBean.getData().size(); i++) {
                HomeRecycleViewBean homeRecycleViewBean = (HomeRecycleViewBean) basePagingBean.getData().get(i);
                homeRecycleViewBean.page = getPageNum();
            }
        }
        // Called even with a null result; onPagingData decides what to do with it.
        onPagingData(basePagingBean);
    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        // Refreshes automatically only while the list is empty, so rebinding over loaded data does
        // not reload it.
        if (adapter.getData().size() == 0) {
            getBinding().smartRefresh.autoRefresh();
        }
    }

    // Requests the immersion data for the clicked item unless the activity has clicks locked
    private void reportItemClick(HomeRecycleViewBean homeRecycleViewBean) {
        if (homeRecycleViewBean != null) {
            MainActivity mainActivity = this.mainActivity;
            // A visible aiPaint flag suppresses the request, while a null mainActivity lets it
            // through; the id is passed as an int.
            if (mainActivity == null || !mainActivity.aiPaintVisible) {
                mPresenter.loadWaterfallDetail((int) homeRecycleViewBean.id, cid, homeRecycleViewBean.weigh);
            }
        }
    }

    private void trackPhotoClick(long id) {
        // Sets the photo id on this fragment's CustomTrackNode, then records the community page
        // and the photo-click event.
        Tracker.updateTrackNode(this, CustomTrackNode.class,
                node -> fillPhotoParams(id, node));
        HomeFragmentTrackUtil.trackPage("community");
        HomeFragmentTrackUtil.trackEvent("community_photo_click");
    }

    private static void fillPhotoParams(long id, CustomTrackNode node) {
        // A new map replaces the node's params on every click, so only the latest photo id is
        // kept.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("community_photo_id", String.valueOf(id));
        node.setParamsMap(paramsMap);
    }

    /**
     * 点击跳转前的int和其在原集合中对应位置一致
     */
    private int indexOfBean(@NonNull List<HomeRecycleViewBean> list, HomeRecycleViewBean homeRecycleViewBean) {
        // For ids [7, 9, 12] and a clicked id of 9 this returns 1; for a missing id such as 4 it
        // falls back to 0, so the immersion screen starts at the first item.
        for (int i = 0; i < list.size(); i++) {
            HomeRecycleViewBean temp = list.get(i);
            if (temp.id == homeRecycleViewBean.id) {
                return i;
            }
        }
        return 0;
    }
}
