/*
 * Bottom sheet for choosing one action from a list parsed from the actions JSON in AppSettings. A
 * tap only marks an item as selected. Confirm reports the selection, or null, and reset calls the
 * listener's reset. Every close path then goes through the overridden dismiss, which also calls
 * onDismiss. A selection requested with setActionBean before onCreate is held in pendingActionBean
 * and applied when loadActions builds the list.
 */
package com.elvivan.module.common.widget.dialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.elvivan.module.common.bean.ActionBean;
import com.elvivan.module.common.databinding.XpopupMirrorActionsBinding;
import com.elvivan.module.common.home.immersion.adapter.ActionsListAdapter;
import com.elvivan.module.common.util.AppSettings;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

public class MirrorActionsXpopup extends BottomPopupView {

    private XpopupMirrorActionsBinding binding;
    private ActionListener listener;
    private ActionsListAdapter adapter;
    /**
     * Set only while binding is null, and cleared once loadActions finds an item with the same id.
     */
    private ActionBean pendingActionBean; // Store pending action bean

    public interface ActionListener {
        void onActionSelected(ActionBean action);
        void onDismiss();
        void reset();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public MirrorActionsXpopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Every close path uses this method, so onDismiss follows onActionSelected or reset within the
     * same tap.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_mirror_actions;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = XpopupMirrorActionsBinding.bind(getPopupImplView());

        binding.imageClose.setOnClickListener(this::onCloseClick);
        binding.imageConfirm.setOnClickListener(this::onConfirmClick);
        binding.imageReset.setOnClickListener(this::onResetClick);
        loadActions();

    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    /**
     * After onCreate, the choice is resolved by parsing the stored JSON again and finding the
     * index with a matching id; if no id matches, the current selection stays. The adapter update
     * is posted to the list view's queue, so it takes effect after this call returns.
     */
    public void setActionBean(ActionBean actionBean) {
        // Before onCreate, a null argument simply clears any pending choice.
        if(binding==null){
            pendingActionBean = actionBean;
            return;
        }
        if (actionBean == null) {
            // 明确传入 null 时清空选中项
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setSelectedPosition(-1);
                }
            });
            return;
        }
        // The index found here lines up with the adapter's only while the stored JSON is the same
        // as when loadActions ran.
        List<ActionBean> actions = GsonUtils.fromJson(AppSettings.getActionsJson(), new TypeToken<List<ActionBean>>(){}.getType());
        if(actions==null){
            actions = new ArrayList<>();
        }
        for (int i = 0; i < actions.size(); i++) {
            if (actionBean.getId() == actions.get(i).getId()) {
                final int index = i;
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setSelectedPosition(index);
                    }
                });
                break;
            }
        }
    }


    private void loadActions() {
        List<ActionBean> actions = GsonUtils.fromJson(AppSettings.getActionsJson(), new TypeToken<List<ActionBean>>(){}.getType());
        // A null parse result becomes an empty list, so the loop and the adapter see no items.
        if(actions==null){
            actions = new ArrayList<>();
        }
        adapter = new ActionsListAdapter();
        adapter.setList(actions);
        binding.recyclerView.setAdapter(adapter);
        // Adds dp_15 spacing between grid items; R here is the core module's resource class, which
        // is why the layout id above uses the full name.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), R.dimen.dp_15,true));
        // 处理待设置的ActionBean
        if (pendingActionBean != null) {
            // Applied directly rather than posted, since the adapter already exists and is
            // attached at this point.
            for (int i = 0; i < actions.size(); i++) {
                if (pendingActionBean.getId() == actions.get(i).getId()) {
                    adapter.setSelectedPosition(i);
                    pendingActionBean = null;
                    break;
                }
            }
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tapping only moves the mark; nothing is reported until confirm.
                adapter.setSelectedPosition(position);
            }
        });
    }

    private void onResetClick(View view) {
        if (listener != null) {
            listener.reset();
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        if  (listener != null) {
            // A position of -1 means nothing is selected, and it is reported as null.
            if(adapter.getSelectedPosition()==-1){
                listener.onActionSelected(null);
            }else{
                listener.onActionSelected(adapter.getItem(adapter.getSelectedPosition()));
            }
        }
        dismiss();
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Does nothing before onCreate, and leaves any pending action untouched.
     */
    public void clearSelection() {
        if(binding!=null){
            adapter.setSelectedPosition(-1);
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}
