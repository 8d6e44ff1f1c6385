/*
 * A screen for picking a person in two levels. A top grid shows a short category list plus a
 * trailing "more" entry, while a bottom grid and a ViewPager show the full category list, one page
 * of persons per category. The presenter fills these through showCategoryFour and showCategory,
 * which onVisible requests. Tapping "more" expands a covered panel holding the full list; a pick
 * there is held in pendingBean until collapseItem applies it and moves the pager to the matching
 * page. Choosing a person on a page sets currentHotPerson and the confirm text, and the confirm
 * button hands that person to moreListener.
 */
package com.elvivan.module.common.sameperson;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.SamePersonBean;
import com.elvivan.module.common.databinding.FragmentSamepersonBinding;
import com.elvivan.module.common.sameperson.adapter.SamePersonAdapter;
import com.elvivan.module.common.sameperson.adapter.ViewPagerPersonListAdapter;
import com.elvivan.module.common.sameperson.presenter.SamePersonPresenter;
import com.elvivan.module.common.util.ViewAnimUtils;
import com.elvivan.module.common.widget.dialog.SamePersonMoreXPopup;

import java.util.List;

import contract.SamePersonContract;
import dagger.hilt.android.AndroidEntryPoint;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import me.charity.core.R;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@AndroidEntryPoint
@Route(path = "/sameperson/SamePersonFragment")
public class SamePersonFragment extends Hilt_SamePersonFragment<FragmentSamepersonBinding, SamePersonContract.SamePersonView, SamePersonPresenter> implements SamePersonContract.SamePersonView {
    /**
     * Cached in initViews; every member that touches views goes through it.
     */
    FragmentSamepersonBinding binding;
    private SamePersonAdapter gridAdapter;
    private ViewPagerPersonListAdapter viewPagerAdapter;
    private SamePersonAdapter bottomAdapter;
    /**
     * The category highlighted in the top grid; pendingBean below is a pick from the expanded
     * panel that collapseItem later applies and clears.
     */
    private SamePersonBean selectedBean;
    private SamePersonBean pendingBean;
    private SamePersonMoreXPopup.PersonSelectListener moreListener;
    private HotPersonBean currentHotPerson;

    public interface HotPersonSelectListener {
        void onHotPersonSelected(HotPersonBean hotPersonBean);
    }

    private void onMoreClick(View v) {
        if (this.moreListener != null) {
            this.moreListener.onPersonSelected(this.currentHotPerson);
        }
    }

    private void onCollapseClick(View v) {
        // The cover's tag holds the top-grid position of the "more" entry, stored when the panel
        // was expanded.
        int tag = ((Integer) this.binding.viewCoverAll.getTag()).intValue();
        collapseItem(this.gridAdapter.getItem(tag), tag);
    }

    /**
     * Returns the position of a category in the bottom list, matched by id, or -1 when absent.
     * This position is also its ViewPager page, because showCategory builds both from the same
     * list.
     */
    private int indexOfPerson(SamePersonBean bean) {
        List<SamePersonBean> data = this.bottomAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (bean.getId() == data.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.binding = getBinding();
        // The show callbacks write into both adapters, so the adapters are created here first.
        setupTopList();
        setupBottomList();
    }

    public void setupTopList() {
        this.gridAdapter = new SamePersonAdapter();
        this.binding.recyclerView.setAdapter(this.gridAdapter);
        this.binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(getRequiredContext(), R.dimen.dp_20, false));
        this.gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                SamePersonBean bean = SamePersonFragment.this.gridAdapter.getItem(i);
                // The entry with id 0 toggles the expanded "more" panel
                if (bean.getId() == 0) {
                    // On expanding, the cover fades in over 500 ms while the panel grows to the
                    // measured height of viewAnimHeight. The entry switches to a collapse icon and
                    // the title 收起, and its position is saved on the cover's tag for collapsing
                    // later.
                    if (SamePersonFragment.this.binding.viewCoverAll.getVisibility() == View.INVISIBLE) {
                        SamePersonFragment.this.binding.viewCoverAll.setAlpha(0.0f);
                        SamePersonFragment.this.binding.viewCoverAll.setVisibility(View.VISIBLE);
                        SamePersonFragment.this.binding.viewCoverAll.animate().alpha(1.0f).setDuration(500).start();
                        ViewAnimUtils.expand(SamePersonFragment.this.binding.constraintContainerAll, SamePersonFragment.this.binding.viewAnimHeight.getMeasuredHeight());
                        bean.setResId(com.elvivan.module.common.R.mipmap.icon_expand);
                        bean.setTitle("收起");
                        SamePersonFragment.this.binding.viewCoverAll.setTag(Integer.valueOf(i));
                        // The full list opens with the current selection highlighted.
                        SamePersonFragment.this.bottomAdapter.setSelectedBean(SamePersonFragment.this.selectedBean);
                        SamePersonFragment.this.gridAdapter.notifyItemChanged(i, "more");
                        // The "expend" payload tells every top item that the panel is open.
                        SamePersonFragment.this.gridAdapter.notifyItemRangeChanged(0, SamePersonFragment.this.gridAdapter.getItemCount(), "expend");
                        return;
                    }
                    // A second tap on the entry while the panel is open collapses it; with no
                    // pending pick, the selection stays as it was.
                    SamePersonFragment.this.collapseItem(bean, i);
                } else if (SamePersonFragment.this.binding.viewCoverAll.getVisibility() != View.VISIBLE) {
                    SamePersonFragment.this.selectedBean = bean;
                    SamePersonFragment.this.gridAdapter.setSelectedBean(SamePersonFragment.this.selectedBean);
                    int index = SamePersonFragment.this.indexOfPerson(SamePersonFragment.this.selectedBean);
                    if (index != -1) {
                        SamePersonFragment.this.binding.viewpager.setCurrentItem(index, true);
                    }
                }
            }
        });
        this.binding.viewCoverAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SamePersonFragment.this.onCollapseClick(view);
            }
        });
    }

    public void setupViewPager(List<SamePersonBean> data) {
        this.viewPagerAdapter = new ViewPagerPersonListAdapter(this);
        // Each pick on a page stores the person, pushes it back to every page through the adapter,
        // and shows its title in the button; a person titled A gives 选择【A】.
        this.viewPagerAdapter.setSelectListener(new HotPersonSelectListener() {
            @Override
            public void onHotPersonSelected(HotPersonBean personBean) {
                SamePersonFragment.this.currentHotPerson = personBean;
                SamePersonFragment.this.viewPagerAdapter.setCurrentHotPerson(SamePersonFragment.this.currentHotPerson);
                SamePersonFragment.this.binding.txtConfirm.setText("选择【" + SamePersonFragment.this.currentHotPerson.getTitle() + "】");
            }
        });
        // Applies a person that was set before the pager existed.
        this.viewPagerAdapter.setCurrentHotPerson(this.currentHotPerson);
        this.viewPagerAdapter.setData(data);
        // Keeps two pages on each side of the current one alive.
        this.binding.viewpager.setOffscreenPageLimit(2);
        this.binding.viewpager.setAdapter(this.viewPagerAdapter);
    }

    @Override
    public void showCategoryFour(List<SamePersonBean> data) {
        if (data != null) {
            // The appended entry gets no id set here, while the top grid's click handler
            // recognizes the "more" entry by id 0.
            SamePersonBean more = new SamePersonBean();
            more.setTitle("更多");
            more.setResId(com.elvivan.module.common.R.mipmap.icon_same_more);
            // Adds the entry to the end of the list that the presenter passed in.
            data.add(more);
            this.gridAdapter.setList(data);
            // The first entry of the list is selected by default.
            this.selectedBean = data.get(0);
            this.gridAdapter.setSelectedBean(this.selectedBean);
        }
    }

    @Override
    public void showCategory(List<SamePersonBean> data) {
        if (data != null) {
            this.bottomAdapter.setList(data);
            // A new pager adapter is built on every call; onVisible requests this data only while
            // viewPagerAdapter is still null.
            setupViewPager(data);
        }
    }

    /**
     * Checks by id whether a category appears in the top grid.
     */
    public boolean containsPerson(SamePersonBean bean) {
        List<SamePersonBean> data = this.gridAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (bean.getId() == data.get(i).getId()) {
                return true;
            }
        }
        return false;
    }

    public void setMoreListener(SamePersonMoreXPopup.PersonSelectListener listener) {
        this.moreListener = listener;
    }

    public void setCurrentHotPerson(HotPersonBean currentHotPerson2) {
        this.currentHotPerson = currentHotPerson2;
        // Before the pager exists, only the field is stored and setupViewPager applies it later.
        // After that, the whole screen resets: the first category is selected, the panel is
        // hidden, the pager goes to page 0, any pending pick is dropped, the bottom list scrolls
        // to the top and the button shows 选择 again.
        if (this.viewPagerAdapter != null) {
            LogUtils.e("看看这里的东西", "=====");
            this.viewPagerAdapter.setCurrentHotPerson(currentHotPerson2);
            this.selectedBean = this.gridAdapter.getItem(0);
            this.gridAdapter.setSelectedBean(this.selectedBean);
            this.binding.viewCoverAll.setVisibility(View.INVISIBLE);
            this.binding.constraintContainerAll.setVisibility(View.INVISIBLE);
            this.binding.viewpager.setCurrentItem(0, true);
            this.pendingBean = null;
            this.binding.recyclerViewAll.scrollToPosition(0);
            this.binding.txtConfirm.setText("选择");
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the screen becomes visible, it reloads only what is still missing: the top
        // grid while it is empty, and the full list while the pager is not built.
        if (this.gridAdapter.getData().size() == 0) {
            this.mPresenter.loadCategoryFour();
        }
        if (this.viewPagerAdapter == null) {
            this.mPresenter.loadCategory();
        }
    }

    public void collapseItem(SamePersonBean bean, int item) {
        // Collapsing restores the entry's "more" icon and the title 更多, and sends "hide" to every
        // top item.
        ViewAnimUtils.collapseAndSetVisibility(this.binding.constraintContainerAll, View.INVISIBLE);
        this.binding.viewCoverAll.setVisibility(View.INVISIBLE);
        bean.setResId(com.elvivan.module.common.R.mipmap.icon_same_more);
        bean.setTitle("更多");
        this.gridAdapter.notifyItemChanged(item, "more");
        this.gridAdapter.notifyItemRangeChanged(0, this.gridAdapter.getItemCount(), "hide");
        // A pending pick becomes the selection. If the top grid holds it, it is highlighted
        // directly; otherwise the adapter marks it through setSelectedInMore.
        if (this.pendingBean != null) {
            this.selectedBean = this.pendingBean;
            this.pendingBean = null;
            if (containsPerson(this.selectedBean)) {
                this.gridAdapter.setSelectedBean(this.selectedBean);
            } else {
                this.gridAdapter.setSelectedInMore(this.selectedBean);
            }
            int index = indexOfPerson(this.selectedBean);
            if (index != -1) {
                this.binding.viewpager.setCurrentItem(index, true);
            }
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        this.binding.txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SamePersonFragment.this.onMoreClick(view);
            }
        });
    }

    public void setupBottomList() {
        this.bottomAdapter = new SamePersonAdapter();
        this.binding.recyclerViewAll.setAdapter(this.bottomAdapter);
        this.binding.recyclerViewAll.addItemDecoration(new GridSpaceItemDecoration(getRequiredContext(), R.dimen.dp_20, false));
        this.bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // A pick in the full list collapses the panel at once, finding the "more" entry
                // through the position saved on the cover's tag.
                SamePersonFragment.this.pendingBean = SamePersonFragment.this.bottomAdapter.getItem(i);
                SamePersonFragment.this.bottomAdapter.setSelectedBean(SamePersonFragment.this.pendingBean);
                int item = ((Integer) SamePersonFragment.this.binding.viewCoverAll.getTag()).intValue();
                SamePersonFragment.this.collapseItem(SamePersonFragment.this.gridAdapter.getItem(item), item);
            }
        });
    }
}
