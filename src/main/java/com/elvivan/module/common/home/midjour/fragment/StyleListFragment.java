/*
 * Shows one category's styles in a three-column grid and keeps one selected style in step with the
 * host. newInstance stores the category id both in a field and in the arguments, but the callback
 * only in a field. initView builds the adapter, recovers the callback from the parent fragment
 * when the field is empty, and wires taps. initData asks the presenter for the list, which comes
 * back through showStyleList. A tap stores the style, marks it in the adapter and reports it
 * upward, while updateStyle lets the host push in a selection made on another page.
 */
package com.elvivan.module.common.home.midjour.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.FragmentStyleListBinding;
import com.elvivan.module.common.home.midjour.adapter.MjStyleAdapter;
import com.elvivan.module.common.home.midjour.presenter.MidJourPresenter;

import java.util.List;

import contract.MidJourContract;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * One page of the Midjourney style tabs of MidJourFragment: the styles of one category; a tap
 * selects a style and hands it to the parent form.
 */
@AndroidEntryPoint
public class StyleListFragment extends Hilt_StyleListFragment<FragmentStyleListBinding, MidJourContract.View, MidJourPresenter> implements MidJourContract.View {

    private static final int SPAN_COUNT = 3;
    private static final String ARG_CID = "cid";

    private int cid;
    /**
     * Not kept in the arguments, so it is null on a fragment the system rebuilt; initView then
     * falls back to the parent fragment if that implements StyleBeanCallback.
     */
    private StyleBeanCallback parentCallback;
    private StyleBean selectedStyle;
    private MjStyleAdapter adapter;

    public static StyleListFragment newInstance(int cid, StyleBeanCallback parentCallback) {
        StyleListFragment fragment = new StyleListFragment();
        fragment.cid = cid;
        Bundle args = new Bundle();
        args.putInt(ARG_CID, cid);
        fragment.setArguments(args);
        fragment.parentCallback = parentCallback;
        return fragment;
    }

    @Override
    protected void initView() {
        if (parentCallback == null && getParentFragment() instanceof StyleBeanCallback) {
            parentCallback = (StyleBeanCallback) getParentFragment();
        }
        adapter = new MjStyleAdapter();
        // Applies a style that updateStyle stored before the adapter existed, so the mark survives
        // the view being rebuilt.
        adapter.setSelectedStyle(selectedStyle);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                selectedStyle = adapter.getItem(position);
                adapter.setSelectedStyle(selectedStyle);
                if (parentCallback != null) {
                    parentCallback.onStyleSelected(selectedStyle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // The arguments win over the field, which matters after recreation when the field is
            // back to 0; the field is only the default when the key is missing.
            cid = getArguments().getInt(ARG_CID, cid);
        }
        mPresenter.loadStyleList(cid);
    }

    @Override
    public void showStyleList(List<StyleBean> styles) {
        // A null list leaves the current items on screen.
        if (styles != null) {
            adapter.setList(styles);
        }
    }

    /** The style chosen on another page: this page marks it (or no longer marks its own). */
    public void updateStyle(StyleBean style) {
        selectedStyle = style;
        // Before initView the field alone holds the style, and initView applies it later.
        if (adapter != null) {
            adapter.setSelectedStyle(style);
        }
    }
}
