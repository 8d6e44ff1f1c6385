/*
 * A paged list fragment that shows hot persons for one category id. loadPage asks the presenter
 * for a page of characters for cid, the presenter replies through showCharacters, and the paging
 * base class fills the adapter. The cid is kept both in a field and in the fragment arguments, and
 * initViews reads it back from the arguments. Tapping an item notifies the listener set by the
 * parent and highlights that item, and setCurrentHotPerson clears the highlight.
 */
package com.elvivan.module.common.sameperson;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.databinding.FragmentPersonListBinding;
import com.elvivan.module.common.sameperson.adapter.PersonListAdapter;
import com.elvivan.module.common.sameperson.presenter.HotPersonPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import contract.HotPersonContract;
import dagger.hilt.android.AndroidEntryPoint;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import me.charity.core.base.mvp.BasePagingBean;

@AndroidEntryPoint
public class PersonListFragment extends Hilt_PersonListFragment<FragmentPersonListBinding, HotPersonContract.HotPersonView, HotPersonPresenter, HotPersonBean> implements HotPersonContract.HotPersonView {
    private static final String ARG_CID = "cid";

    private PersonListAdapter adapter;
    private int cid;
    private SamePersonFragment.HotPersonSelectListener listener;
    private HotPersonBean currentHotPerson;

    public interface LoraSelectListener {
        void onLoraSelected(ArrayList<LoraBean> arrayList);
    }

    /**
     * The cid reaches the arguments bundle only through setCid, so instances should come from here
     * rather than the bare constructor.
     */
    public static PersonListFragment newInstance(int cid2) {
        LogUtils.d("没有走这里吗", "=====", cid2);
        PersonListFragment fragment = new PersonListFragment();
        fragment.setCid(cid2);
        return fragment;
    }

    /**
     * Clears the adapter's highlighted row when the parent sets a new current person; before
     * initViews has created the adapter, only the field changes.
     */
    public void setCurrentHotPerson(HotPersonBean currentHotPerson2) {
        this.currentHotPerson = currentHotPerson2;
        if (this.adapter != null) {
            this.adapter.setSelectedBean((HotPersonBean) null);
        }
    }

    @Override
    public void showCharacters(BasePagingBean basePagingBean) {
        onPagingData(basePagingBean);
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // Falls back to the field value when the bundle lacks the key.
            this.cid = getArguments().getInt(ARG_CID, this.cid);
        }
        this.adapter = new PersonListAdapter();
        getBinding().recyclerViewPersonList.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Without a listener, a click neither notifies anyone nor highlights the item.
                if (PersonListFragment.this.listener != null) {
                    PersonListFragment.this.listener.onHotPersonSelected(PersonListFragment.this.adapter.getItem(i));
                    PersonListFragment.this.adapter.setSelectedBean(PersonListFragment.this.adapter.getItem(i));
                }
            }
        });
    }

    @Override
    protected void loadPage(int nextPage) {
        LogUtils.e("onRequestPagingDataTom", nextPage);
        // nextPage comes from the paging base class, and the presenter's answer arrives through
        // showCharacters.
        this.mPresenter.loadCharacters(this.cid, nextPage);
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onLoadFailed() {
    }

    public void setListener(SamePersonFragment.HotPersonSelectListener l) {
        this.listener = l;
    }

    @Override
    @NonNull
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().smartRefreshMagic;
    }

    /**
     * Replaces any existing arguments with a bundle holding only the cid. Fragment.setArguments
     * throws once the fragment is added and its state saved, so this must run before attaching.
     */
    public void setCid(int cid2) {
        this.cid = cid2;
        Bundle args = new Bundle();
        args.putInt(ARG_CID, cid2);
        setArguments(args);
    }

    @Override
    @NonNull
    protected BaseQuickAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    @NonNull
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerViewPersonList;
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Starts the first load only while the list is empty, so binding again with data already
        // present does not refetch.
        if (this.adapter.getData().size() == 0) {
            getBinding().smartRefreshMagic.autoRefresh();
        }
    }

    @Override
    protected int getPageSize() {
        // Each page request asks for five items.
        return 5;
    }
}
