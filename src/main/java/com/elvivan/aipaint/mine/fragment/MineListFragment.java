/*
 * One list fragment serves several kinds of painting lists, chosen by mType from the "type" route
 * argument. loadPage fetches unlocked paintings for TYPE_COLLECT and painting users for every
 * other type, in pages of five shown in a two-column grid. A tap records clickedPosition and asks
 * MinePaintingPresenter for a preview or an unlock, while the view callbacks openImmersive and
 * openDetail navigate onward. A long press opens a reusable delete dialog, and event-bus messages
 * or refreshList reload page 1. bindListeners must run before data arrives, since both load
 * callbacks add the header it inflates.
 */
package com.elvivan.aipaint.mine.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.elvivan.aipaint.databinding.FragmentMineListBinding;
import com.elvivan.aipaint.databinding.ItemStartCreateBinding;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.adapter.MyWorkAdapter;
import com.elvivan.aipaint.mine.presenter.MinePaintingPresenter;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.widget.dialog.DeleteXpopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import contract.MinePaintingContract;
import event.EventMessage;
import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;
import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/app/mine/MineListFragment")
@AndroidEntryPoint
public class MineListFragment extends Hilt_MineListFragment<FragmentMineListBinding, MinePaintingContract.View, MinePaintingPresenter, HomeRecycleViewBean>
        implements MinePaintingContract.View {
    /**
     * These are the values compared against mType; only TYPE_WORK and TYPE_COLLECT are checked
     * anywhere in this class.
     */
    public static int TYPE_WORK = 1;
    public static int TYPE_COLLECT = 2;
    public static int TYPE_PUBLISHED = 3;
    public static int TYPE_FAVORITE = 4;

    @Autowired(name = "type")
    int mType;

    private boolean isFirstLoad = true;
    private MyWorkAdapter adapter;
    private HomeRecycleViewBean selectedBean = null;

    private ItemStartCreateBinding startCreateBinding;
    MineFragment mineFragment;

    /**
     * Position of the last tapped item, kept so that openImmersive can look up the same bean
     * later.
     */
    private int clickedPosition;

    /**
     * 点击项目
     */
    private void handleItemClick(int position) {
        if (adapter.isEditMode()) {
            adapter.toggleChecked(position);
            return;
        }
        HomeRecycleViewBean bean = adapter.getItemOrNull(position);
        if (bean == null) {
            Toaster.show("数据异常");
            return;
        }
        LogUtils.d("什么阴间东西", "点击事件1111111", position, bean.id);
        // Sends only the id to the presenter; this method opens nothing itself.
        mPresenter.loadVideoPreview(bean.id);
    }

    /**
     * Linear search by id that returns 0 when no entry matches, so the immersive screen then
     * starts at the first item. With ids [10, 11, 12], id 12 gives 2 and id 99 gives 0.
     */
    private int indexOfBean(@NonNull List<HomeRecycleViewBean> data, HomeRecycleViewBean bean) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id == bean.id) {
                return i;
            }
        }
        return 0;
    }

    private void unlikeItem(int position) {
        HomeRecycleViewBean bean = adapter.getItemOrNull(position);
        if (bean == null) {
            Toaster.show("数据异常");
            return;
        }
        // Non-work lists send the tapped bean's id to unlockVideoPreview instead of
        // loadVideoPreview.
        mPresenter.unlockVideoPreview(bean.id);
    }

    public MyWorkAdapter getMyWorkAdapter() {
        return adapter;
    }

    public void onPageError() {
    }

    @Override
    public void onPageLoaded(BasePagingBean<HomeRecycleViewBean> pagingBean, int pageNum) {
        // A non-empty page 1 whose first id differs from the first item shown sets the page
        // counter back to 1. pagingBean and its data must be non-null here, since they are read
        // without checks.
        if (adapter.getData().size() != 0 && pageNum == 1 && pagingBean.getData().size() != 0 && pagingBean.getData().get(0).getId() != adapter.getData().get(0).getId()) {
            setPageNum(1);
        }
        onPagingData(pagingBean);
        if (adapter.getHeaderLayout() == null) {
            adapter.addHeaderView(startCreateBinding.getRoot());
        }
    }


    @Override
    public void messageEventBusMain(@NonNull EventMessage msg) {
        // Message type 7 reloads only the work list and type 9 only the collect list; any other
        // type or pairing is ignored. Delivery depends on isEventBusEnabled returning true.
        if (msg.getType() == 7 && mType == TYPE_WORK) {
            setPageNum(1);
            mPresenter.loadPaintingUsers(1);
        } else if (msg.getType() == 9 && mType == TYPE_COLLECT) {
            setPageNum(1);
            mPresenter.loadUnlockedPaintings(1);
        }
    }

    public void onNoMoreData() {
    }


    @Override
    public void openImmersive(BasePagingBean<HomeRecycleViewBean> pagingBean) {
        if (pagingBean == null) {
            Toaster.show("数据异常，请稍后重试！");
            return;
        }
        // Uses the position recorded by the last tap, so the opened page starts at that bean;
        // startPosition is left out when no bean is at that position.
        HomeRecycleViewBean bean = adapter.getItemOrNull(clickedPosition);
        Bundle bundle = new Bundle();
        if (bean != null) {
            // When the bean's task_id matches the stored task id and the make status is 2, the
            // status becomes 4.
            if (AppSettings.getTaskId() != null && AppSettings.getTaskId().equals(bean.task_id) && AppSettings.getMakeStatus() == 2) {
                AppSettings.setMakeStatus(4);
            }
            bundle.putInt("startPosition", indexOfBean(pagingBean.getData(), bean));
        }
        // The whole page is passed, not just the tapped bean, with page_from 3 and pageNum 1.
        bundle.putSerializable("data", pagingBean);//需要实现接口Serializable
        bundle.putInt("page_from", 3);
        bundle.putInt("pageNum", 1);//页数
        router.RouteNavigator.navigate(MineListFragment.this, "/art/ArtImmersiveActivity", bundle, false);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        adapter = new MyWorkAdapter();

        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_12));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getHostContext(),2));
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                clickedPosition = position; // 记录被点击的position
                if (mType == TYPE_WORK) {
                    handleItemClick(position);
                } else {
                    unlikeItem(position);
                }
            }
        });

        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bean comes from the child view's tag under R.id.image, which the adapter
                // must have set. Returning false leaves the long press unconsumed.
                HomeRecycleViewBean bean = (HomeRecycleViewBean) view.getTag(com.elvivan.aipaint.R.id.image);
                LogUtils.d("什么阴间东西", "长按事件22222", position, bean.id);
                showDeleteDialog(bean);
                return false;
            }
        });
    }

    private DeleteXpopup deleteDialog;

    public void showDeleteDialog(HomeRecycleViewBean bean) {
        selectedBean = bean;
        LogUtils.d("什么阴间东西", "长按事件33333", bean.id);
        // The dialog and its listener are built once and reused. onConfirm reads selectedBean at
        // confirm time, so it always deletes the bean from the latest long press.
        if (deleteDialog == null) {
            deleteDialog = new DeleteXpopup(requireContext());
            deleteDialog.setListener(new DeleteXpopup.DeleteListener() {
                @Override
                public void onConfirm() {
                    // deletePainting takes the id as a String.
                    mPresenter.deletePainting(selectedBean.id + "");
                }

                @Override
                public void onCancel() {
                }
            });
        }

        new com.lxj.xpopup.XPopup.Builder(requireContext())
                .asCustom(deleteDialog)
                .show();
    }

    @Override
    public void onDataLoaded(BasePagingBean<HomeRecycleViewBean> pagingBean, int pageNum) {
        // Unlike onPageLoaded, no first-id check is made, so the page counter is left as it is.
        onPagingData(pagingBean);
        if (adapter.getHeaderLayout() == null) {
            adapter.addHeaderView(startCreateBinding.getRoot());
        }
    }

    @Override
    @NonNull
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    protected void loadPage(int pageNum) {
        // Only TYPE_COLLECT loads unlocked paintings; every other type, TYPE_PUBLISHED and
        // TYPE_FAVORITE included, loads painting users.
        if (mType == TYPE_COLLECT) {
            mPresenter.loadUnlockedPaintings(pageNum);
        } else {
            mPresenter.loadPaintingUsers(pageNum);
        }
    }

    @Override
    @NonNull
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected int getPageSize() {
        return 5;
    }

    @Override
    @NonNull
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refreshList() {
        // Both branches scroll to the top and reset the page counter before fetching page 1.
        // TYPE_WORK reloads painting users, and every other type reloads unlocked paintings.
        if (mType == TYPE_WORK) {
            getBinding().recyclerView.scrollToPosition(0);
            setPageNum(1);
            mPresenter.loadPaintingUsers(1);
        } else {
            getBinding().recyclerView.scrollToPosition(0);
            setPageNum(1);
            mPresenter.loadUnlockedPaintings(1);
        }
    }

    @Override
    public void openDetail(HomeRecycleViewBean bean) {
        if (bean == null) {
            Toaster.show("数据异常，请稍后重试！");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);//需要实现接口Serializable
        bundle.putInt("page_from", 2);
        bundle.putInt("pageNum", 1);//页数
        router.RouteNavigator.navigate(MineListFragment.this, "/art/ArtMakingActivity", bundle, false);
    }

    @Override
    public void bindListeners() {
        // The header is built before super.bindListeners. For TYPE_WORK it opens MainActivity with
        // select_tab 3; for other types its text is replaced and it opens MainActivity with
        // select_tab 1.
        if (mType == TYPE_WORK) {
            startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
            startCreateBinding.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_tab", 3);
                    router.RouteNavigator.navigate(MineListFragment.this, "/app/entrance/MainActivity", bundle, false);
                }
            });
        } else {
            startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
            startCreateBinding.textView.setText("点击解锁");
            startCreateBinding.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_tab", 1);
                    router.RouteNavigator.navigate(MineListFragment.this, "/app/entrance/MainActivity", bundle, false);
                }
            });
        }
        super.bindListeners();
    }

    public MinePaintingPresenter getPaintingPresenter() {
        return mPresenter;
    }

    @Override
    public void lazyLoad() {
        // Only the first call loads, through the refresh layout's auto refresh; later calls do
        // nothing.
        if (isFirstLoad) {
            isFirstLoad = false;
            getBinding().refreshLayout.autoRefresh();
        }
    }

    public void setMineFragment(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }
}
