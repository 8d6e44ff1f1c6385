/*
 * Shows the beauty items of one type in a horizontal list and lets the host read and edit the
 * selected one. newInstance2 stores the type in the fragment arguments. initViews reads it back,
 * builds the RecyclerView and BeautyAdapter, and wires the click handlers. initData then fills the
 * shared items list through the presenter and hands it to the adapter, so it relies on the adapter
 * that initViews created. The adapter's selected position is the shared state: it indexes the
 * top-level data and is also the key into the adapter's node adapters. Most public methods return
 * early while the adapter is still null.
 */
package com.elvivan.implement_module_norbezo.meis.marscene;

import BeautyContracts.BeautyFragmentView;

import FxCommon.BeautyClickListener;
import FxCommon.BeautyItem;
import FxCommon.BeautySelectListener;

import zenvovia.BeautyNodeItem;
import zenvovia.BeautyTypes;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.model.BaseMvpFragment;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.marscene.adapter.BeautyAdapter;
import com.elvivan.implement_module_norbezo.meis.marscene.adapter.BeautyNodeAdapter;
import com.elvivan.implement_module_norbezo.meis.marscene.presenter.BeautyFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 美颜查看器碎片
 *
 */
public class BeautyFragment extends BaseMvpFragment<BeautyFragmentPresenter> implements BeautyFragmentView {
    /**
     * Key under which newInstance2 stores the type and initViews reads it back.
     */
    private static final String BEAUTY_TYPE_KEY = "beauty_type";
    private BeautyAdapter adapter;
    private final List<BeautyItem> items = new ArrayList<>();
    private BeautySelectListener listener;
    /**
     * Used when no arguments are set; 17 is also the type that initData treats specially.
     */
    private int beautyType = 17;

    /**
     * Public for the framework; instances should come from newInstance2 with their arguments attached.
     */
    public BeautyFragment() {
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setInteractive(false) disables the adapter, and taps are then ignored here.
                if (!BeautyFragment.this.adapter.isEnabled()) return;

                BeautyItem item = (BeautyItem) adapter.getData().get(position);
                if (item == null) return;

                // Items whose type equals "placeholder" never react to taps.
                if (TextUtils.equals("placeholder", item.getType())) return;

                if (item.isSelectable()) {
                    List<BeautyItem> subItems = item.getChildren();

                    // A leaf item collapses every expanded item, while an item with children
                    // toggles only its own expansion; in both cases the selection moves here and
                    // the listener is told.
                    if (subItems == null || subItems.isEmpty()) {
                        BeautyFragment.this.adapter.setAllExpanded(false);
                    } else {
                        item.setExpanded(!item.isExpanded());
                    }

                    BeautyFragment.this.adapter.setSelectedPosition(position);
                    if (BeautyFragment.this.listener != null) BeautyFragment.this.listener.onItemSelected(item);
                }
            }
        });

        adapter.setListener(new BeautyClickListener() {
            @Override
            public void onChildClick(BaseQuickAdapter adapter, int parentPosition, int childPosition) {
                // childPosition indexes the data of the adapter handed to this callback, not this
                // fragment's top-level list; parentPosition is not read.
                BeautyItem item = (BeautyItem) adapter.getData().get(childPosition);
                if (item == null) return;

                if (BeautyFragment.this.listener != null) BeautyFragment.this.listener.onItemSelected(item);
            }
        });
    }

    /**
     * 使用美容类型参数创建新的碎片实例
     */
    public static BeautyFragment newInstance2(int beautyType) {
        BeautyFragment fragment = new BeautyFragment();
        Bundle args = new Bundle();
        args.putInt(BEAUTY_TYPE_KEY, beautyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beauty;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initData() {
        // The presenter appends into the same items list that is later passed to the adapter.
        presenter.addItemsForType(getContext(), beautyType, items, true);

        // For type 17 only, the first item also gets the presenter's tab items as its sub-items.
        if (beautyType == 17) {
            if (!items.isEmpty()) {
                BeautyItem item = items.get(0);
                if (item != null) {
                    item.setSubItems(presenter.loadTabItems(getContext()));
                }
            }
        }

        // The adapter receives this list instance, and getItems returns the adapter's data.
        adapter.setNewData(items);
    }

    @Override
    protected void lazyLoad() {

    }

    public void renameSelected(String newName) {
        if (adapter == null) return;

        // If nothing is selected, for example position -1, the bounds check in setItemName makes
        // this a no-op.
        int i = adapter.getSelectedPosition();
        setItemName(i, newName);
    }

    public void setInteractive(boolean interactive) {
        if (adapter == null) return;

        adapter.setEnabled(interactive);
        // Passing -1, -1 collapses all items, resets every node adapter's selection, and clears
        // the top-level selection.
        if (!interactive) clearSelection(-1, -1);
    }

    /**
     * 初始化碎片中的视图组件并设置适配器。
     */
    @Override
    protected void initViews(View view) {
        if (getArguments() != null) beautyType = getArguments().getInt(BEAUTY_TYPE_KEY);

        RecyclerView recyclerView = view.findViewById(R.id.rv_beauty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BeautyAdapter();
        recyclerView.setAdapter(adapter);
        setupListeners();
    }

    public List<BeautyItem> getItems() {
        if (adapter == null) return null;
        return adapter.getData();
    }

    public void clearSelection(int parentPosition, int childPosition) {
        if (adapter == null) return;

        // 收起所有含子项的项目
        for (BeautyItem item : adapter.getData()) {
            if (item == null) continue;
            List<BeautyItem> subItems = item.getChildren();
            if (subItems != null && !subItems.isEmpty()) item.setExpanded(false);
        }

        // Despite its name, this holds the selected top-level position, which is used as the
        // node-adapter key.
        int beautyType = adapter.getSelectedPosition();
        SparseArray<Object> nodeAdapters = adapter.getNodeAdapters();
        if (nodeAdapters.size() > 0) {
            // Every node adapter is first reset to -1. Then the one keyed
            // by the selected position gets childPosition: with position 2 and childPosition 3,
            // the adapter at key 2 selects its child 3.
            for (int i = 0; i < nodeAdapters.size(); i++) {
                BeautyNodeAdapter nodeAdapter = (BeautyNodeAdapter) nodeAdapters.valueAt(i);
                if (nodeAdapter != null) nodeAdapter.setSelectedPosition(-1);
            }
            BeautyNodeAdapter selectedNodeAdapter = (BeautyNodeAdapter) nodeAdapters.get(beautyType);
            if (selectedNodeAdapter != null) selectedNodeAdapter.setSelectedPosition(childPosition);
        }

        // The top-level selection is set last, after the node adapters were updated against the
        // previous selection.
        adapter.setSelectedPosition(parentPosition);
    }

    public void replaceItem(int position, BeautyItem item) {
        if (adapter == null) return;
        if (item == null) return;
        // For a list of 5, positions 0 to 4 are accepted and 5 is rejected.
        if (position < 0 || position >= adapter.getData().size()) return;

        List<BeautyItem> items = adapter.getData();
        if (items.isEmpty()) return;

        // 替换列表中的项目
        items.set(position, item);
        adapter.notifyItemChanged(position); // 通知适配器更新
    }

    public void setItemName(int position, String name) {
        if (adapter == null) return;
        if (position < 0 || position >= adapter.getData().size()) return;

        BeautyItem item = (BeautyItem) adapter.getData().get(position);
        if (item == null) return;
        item.setName(name);
        adapter.notifyItemChanged(position); // 通知适配器更新
    }

    public void updateSelectedItem(BeautyItem updatedItem) {
        if (updatedItem == null) return;
        if (adapter == null) return;

        int position = adapter.getSelectedPosition();
        if (position < 0 || position >= adapter.getData().size()) return;

        BeautyItem item = (BeautyItem) adapter.getData().get(position);
        // Copies into the existing object, so the list keeps the same instance and anyone holding
        // it sees the new fields.
        item.copyFrom(updatedItem);
        adapter.notifyItemChanged(position); // 通知适配器更新
    }

    public void setSelectedValue(double value) {
        if (adapter == null) return;

        int position = adapter.getSelectedPosition();
        if (position < 0 || position >= adapter.getData().size()) return;
        BeautyItem item = (BeautyItem) adapter.getData().get(position);
        if (item == null) return;
        // Only the value is stored; no redraw is requested here.
        item.setValue(value);
    }

    public void setNodeValues(double selectedValue) {
        if (adapter == null) return;

        int beautyType = adapter.getSelectedPosition();
        SparseArray<Object> nodeAdapters = adapter.getNodeAdapters();
        // Without node adapters there are no child values to spread.
        if (nodeAdapters.size() == 0) return;

        BeautyNodeAdapter nodeAdapter = (BeautyNodeAdapter) nodeAdapters.get(beautyType);
        if (nodeAdapter == null) return;
        int nodePosition = nodeAdapter.getSelectedPosition();
        List<BeautyItem> children = nodeAdapter.getData();

        // 只有选中的子项保留数值，其余清零
        for (int i = 0; i < children.size(); i++) {
            BeautyItem child = children.get(i);
            if (child == null) continue;
            // With children [a, b, c], nodePosition 1 and selectedValue 0.6, the values become 0,
            // 0.6, 0; if no child is selected (-1), all become 0.
            child.setValue(i == nodePosition ? selectedValue : 0);
        }
    }

    public void setListener(BeautySelectListener listener) {
        // May be null; both click handlers check for null before calling it.
        this.listener = listener;
    }

    public void setSelectedProperty(String node, Object value) {
        if (adapter == null) return;

        int beautyType = adapter.getSelectedPosition();
        if (beautyType < 0 || beautyType >= adapter.getData().size()) return;
        BeautyItem item = (BeautyItem) adapter.getData().get(beautyType);
        if (item == null) return;

        // Only BeautyNodeItem carries named parameters; other items and unknown node names are
        // ignored, and the value is stored as the given Object.
        if (item instanceof BeautyNodeItem) {
            BeautyTypes param = ((BeautyNodeItem) item).findParam(node);
            if (param == null) return;
            param.value = value;
        }
    }
}
