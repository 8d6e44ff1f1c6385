/*
 * Shows one page of the artwork waterfall in a two-column staggered grid, with pull-to-refresh and
 * paging from the base preload fragment. loadPage asks WaterfallPresenter for a page using the
 * position the host set, and onWaterfallListResult may pin a pending top item at index 0. A click
 * is tracked first. It then either requests the detail list, whose answer in onWaterfallViewResult
 * opens the immersive viewer at the clicked item, or routes to an in-app page or web view. The
 * first item's video is paused, resumed and released with the fragment.
 */
package com.elvivan.aipaint.quadratic_unit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.Toaster;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentQuadraticListBinding;
import com.elvivan.aipaint.quadratic_unit.adapter.QuadraticListAdapter;
import com.elvivan.aipaint.quadratic_unit.presenter.WaterfallPresenter;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.widget.video.VideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import quadraticcontract.WaterfallContract;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

import router.RouteNavigator;

@AndroidEntryPoint
public class QuadraticListFragment extends Hilt_QuadraticListFragment<FragmentQuadraticListBinding, WaterfallContract.View, WaterfallPresenter, QuadraticListBean> implements WaterfallContract.View {

    private QuadraticListAdapter adapter;
    /**
     * Holds the last view found by getCurrentVideoView; pause, resume and release use it right
     * after that method refreshes it.
     */
    private VideoView videoView;

    private int pagePosition;
    /**
     * Set on click and read when the detail list returns, to pick which returned item the viewer
     * opens on.
     */
    private int clickedPosition;
    private QuadraticListBean pendingTopBean;

    /**
     * Returns the video view of the first item if it is visible.
     */
    private VideoView getCurrentVideoView() {
        // The spacer header takes the first adapter positions, so position getHeaderLayoutCount()
        // is the first data item. Null comes back when that row isn't laid out or its video is
        // hidden.
        VideoView view = (VideoView) adapter.getViewByPosition(adapter.getHeaderLayoutCount(), R.id.video);
        if (view != null && view.getVisibility() == View.VISIBLE) {
            videoView = view;
            return view;
        }
        return null;
    }

    private void trackClick(QuadraticListBean item) {
        // The id is attached to the node before posting, so the click event carries it.
        Tracker.updateTrackNode(this, CustomTrackNode.class, customTrackNode -> attachTrackParams(item, customTrackNode));
        Tracker.postTrack(this, "ai_painting_work_click", CustomTrackNode.class);
    }

    private static void attachTrackParams(QuadraticListBean item, CustomTrackNode customTrackNode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ai_painting_click_id", String.valueOf(item.id));
        customTrackNode.setParamsMap(hashMap);
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    @Override
    public void onWaterfallViewResult(BasePagingBean<QuadraticListBean> basePagingBean) {
        if (basePagingBean == null || basePagingBean.getData() == null || basePagingBean.getData().size() == 0) {
            Toaster.show("数据异常,请稍后再试");
            return;
        }
        QuadraticListBean rebuildData = adapter.getItemOrNull(clickedPosition);
        int targetIndex = 0;
        // Matches the clicked item by id in the returned list. If it is absent, targetIndex stays
        // 0 and the viewer opens at the first item.
        for (int i = 0; i < basePagingBean.getData().size(); i++) {
            if (rebuildData.id == basePagingBean.getData().get(i).id) {
                targetIndex = i;
                break;
            }
        }
        Bundle bundle = new Bundle();
        // The whole paging bean is passed as a Serializable so the viewer receives the full
        // returned list along with the start index.
        bundle.putSerializable("data", basePagingBean);
        bundle.putInt("position", targetIndex);
        RouteNavigator.navigate(this, "/art/QuadraticImmersiveActivity", bundle, false);
    }

    /**
     * 部分需要在此处添加顶部colItem
     */
    @Override
    public void onWaterfallListResult(BasePagingBean<QuadraticListBean> basePagingBean) {
        onPagingData(basePagingBean);
        // Insertion is skipped when the first item is already marked isTop, so later pages don't
        // add another copy. The list is changed directly, which is why the whole adapter is
        // notified.
        if (pendingTopBean != null) {
            QuadraticListBean quadraticListBean = adapter.getItemOrNull(0);
            if (quadraticListBean != null && quadraticListBean.isTop) {
                return;
            }
            adapter.getData().add(0,pendingTopBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void pauseVideo() {
        if (getCurrentVideoView() != null)
            videoView.pause();
    }

    @Override
    public void initView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), me.charity.core.R.dimen.dp_12));
        adapter = new QuadraticListAdapter();
        View topSpaceView = new View(getContext());
        // A 90dp empty header leaves room above the first row of cards.
        topSpaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_90)));
        adapter.addHeaderView(topSpaceView);
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) -> {
            QuadraticListBean bean = QuadraticListFragment.this.adapter.getItemOrNull(position);
            if (bean == null) return;

            trackClick(bean);
            clickedPosition = position;
            // need_jump 0 requests the detail list with page 1 and the item's weigh; the answer
            // arrives in onWaterfallViewResult. Values 1 and 2 also need a non-empty jump_url. Any
            // other case ends after tracking.
            if (bean.need_jump == 0) {//跳到详情
                mPresenter.loadWaterfallView(bean.id, 1, bean.weigh);
            } else if (bean.need_jump == 1 && !TextUtils.isEmpty(bean.jump_url)) { // 站内跳到页面
                RouteNavigator.navigate(QuadraticListFragment.this, bean.jump_url, null, false);
            } else if (bean.need_jump == 2 && !TextUtils.isEmpty(bean.jump_url)) { //跳到H5页面
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(bean.title))
                    bundle.putString("webTitle", bean.title);
                bundle.putString("webUrl", bean.jump_url);
                bundle.putLong("diversionADId",bean.diversion_adv_id);
                RouteNavigator.navigate(QuadraticListFragment.this, "/art/WebViewActivity", bundle, false);
            }
        });
    }

    @Override
    protected void loadPage(int pageKey) {
        // pagePosition comes from setPagePosition and is 0 until the host sets it.
        mPresenter.loadWaterfallList(pagePosition, pageKey);
    }

    @Override
    protected int getPageSize() {
        return 5;
    }

    public void setPendingTopBean(QuadraticListBean pendingTopBean) {
        this.pendingTopBean = pendingTopBean;
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Refreshes automatically when the list holds at most one item, for example when it is
        // empty or holds only the pinned top item.
        if (adapter.getData().size() <= 1)
            getBinding().refreshLayout.autoRefresh();
        if (getCurrentVideoView() != null)
            videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the first item's video player when the fragment is destroyed, if that video is
        // still visible.
        if (getCurrentVideoView() != null)
            videoView.release();
    }
}
