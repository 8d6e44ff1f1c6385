/*
 * Shows one category's models in a three-column grid and keeps one of them marked as chosen. The
 * category id and page index are kept both in fields and in the fragment arguments. initData reads
 * them back before asking the presenter for that category, and the list comes back through
 * showStyleList. A choice can start with a tap here or arrive through updateStyle and selectStyle.
 * selectedStyle keeps it across adapter creation and list reloads, and the page whose category
 * matches reports the model to parentCallback.
 */
package com.elvivan.module.common.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.FragmentStyleListSdBinding;
import com.elvivan.module.common.home.adapter.MakeArtStyleMoreAdapter;
import com.elvivan.module.common.home.midjour.fragment.StyleBeanCallback;
import com.elvivan.module.common.home.presenter.PaintingStylePresenter;

import java.util.List;

import contract.CaptionClip;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * One page of the Stable Diffusion model tabs of MakeArtFragment: the models of one category; a
 * tap selects a model and hands it to the parent form.
 */
@AndroidEntryPoint
public class StyleListSDFragment extends Hilt_StyleListSDFragment<FragmentStyleListSdBinding, CaptionClip.View, PaintingStylePresenter> implements CaptionClip.View {

    private static final int SPAN_COUNT = 3;
    private static final String ARG_STYLE_ID = "styleId";
    private static final String ARG_POSITION = "position";

    private int styleId;
    private int position;
    private int total;
    private StyleBeanCallback parentCallback;
    private StyleBean selectedStyle;
    private MakeArtStyleMoreAdapter adapter;

    public void setStyleId(int styleId) {
        this.styleId = styleId;
        putArgument(ARG_STYLE_ID, styleId);
    }

    public void setPosition(int position) {
        this.position = position;
        putArgument(ARG_POSITION, position);
    }

    /**
     * Reuses the existing Bundle so setting one key keeps the other; setArguments throws
     * IllegalStateException once the fragment is added and its state saved, so call the setters
     * before that.
     */
    private void putArgument(String key, int value) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putInt(key, value);
        setArguments(args);
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setParentCallback(StyleBeanCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    protected void initView() {
        // A callback given through setParentCallback wins; otherwise a parent fragment
        // implementing StyleBeanCallback is used, and with neither, taps still mark items but
        // report nothing.
        if (parentCallback == null && getParentFragment() instanceof StyleBeanCallback) {
            parentCallback = (StyleBeanCallback) getParentFragment();
        }
        adapter = new MakeArtStyleMoreAdapter();
        if (selectedStyle != null) {
            adapter.setSelectedId((int) selectedStyle.id);
        }
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int index) {
                adapter.selectPosition(index);
                selectedStyle = adapter.getItem(index);
                if (parentCallback != null) {
                    parentCallback.onStyleSelected(selectedStyle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            styleId = getArguments().getInt(ARG_STYLE_ID, styleId);
            position = getArguments().getInt(ARG_POSITION, position);
        }
        // The answer arrives in showStyleList, which uses adapter, so initView must already have
        // run.
        mPresenter.loadStyles(styleId);
    }

    @Override
    public void showStyleList(List<StyleBean> styles) {
        if (styles == null) {
            return;
        }
        adapter.setList(styles);
        // Replaying selectStyle after each load lets a choice made before this page's data arrived
        // be found and reported now. Example: page 0 with models A and B and no choice yet calls
        // selectStyle(A), which marks A and, if A.cid equals styleId, reports A up.
        if (selectedStyle != null) {
            selectStyle(selectedStyle);
        } else if (position == 0 && !styles.isEmpty()) { // the form's default model: the first page's first
            selectStyle(styles.get(0));
        }
    }

    /** The model chosen elsewhere (another tab, the more-popup, a redo): mark it if this page holds it. */
    public void updateStyle(StyleBean style) {
        selectedStyle = style;
        if (adapter != null) {
            adapter.setSelectedId((int) style.id);
            // Passing PAYLOAD_SELECT makes this a partial rebind of every row, carrying that
            // payload.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), MakeArtStyleMoreAdapter.PAYLOAD_SELECT);
        }
    }

    /** A redo names the model by id and category: select it here and hand the full model up. */
    public void selectStyle(StyleBean style) {
        updateStyle(style);
        // Every page records the choice through updateStyle, but only the page whose styleId
        // equals style.cid searches its list; if that list is not loaded yet, nothing is reported
        // until showStyleList replays it.
        if (adapter == null || style.cid != styleId) {
            return;
        }
        for (StyleBean item : adapter.getData()) {
            if (item.id == style.id) {
                // The list's own item replaces the passed one, so later replays and the parent use
                // this entry.
                selectedStyle = item;
                if (parentCallback != null) {
                    parentCallback.onStyleSelected(item);
                }
                return;
            }
        }
    }

    /** Back to the first model of the page, as after a reset of the form. */
    public void resetFilter() {
        if (adapter != null) {
            // Only scrolls the grid to the top; the marked model and selectedStyle are left
            // unchanged.
            mBinding.recyclerView.scrollToPosition(0);
        }
    }
}
