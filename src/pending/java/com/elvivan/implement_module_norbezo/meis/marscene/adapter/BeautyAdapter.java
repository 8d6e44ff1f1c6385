/*
 * Top-level beauty list in which a row with children can expand into its own horizontal list of
 * child options. Each expanded parent gets a BeautyNodeAdapter that is cached by the parent's
 * adapter position and reused on later binds. Clicks on child rows go to the BeautyClickListener
 * with both the parent and the child position.
 */
package com.elvivan.implement_module_norbezo.meis.marscene.adapter;

import beautymodel.BeautyClickListener;
import beautymodel.BeautyItem;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseViewHolder;

import java.util.List;

public class BeautyAdapter extends BaseBeautyAdapter {

    /**
     * Child adapters keyed by parent adapter position. bindBeautyItem creates them lazily and
     * stores BeautyNodeAdapter instances under the Object value type.
     */
    protected SparseArray<Object> nodeAdapters = new SparseArray<>();

    /**
     * 设置点击监听
     *
     * @param nodeAdapter    adapter
     * @param parentPosition 父项位置
     */
    private void bindNodeClick(final BeautyNodeAdapter nodeAdapter, final int parentPosition) {
        if (nodeAdapter == null) {
            return;
        }
        // The listener is set again on every bind of an expanded parent and captures that bind's
        // parentPosition.
        nodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeautyItem parent = (BeautyItem) adapter.getData().get(position);
                if (parent == null) {
                    return;
                }

                // Clicking a placeholder child neither changes the selection nor notifies the
                // listener.
                if (TextUtils.equals("placeholder", parent.getType())) {
                    return;
                }

                nodeAdapter.setSelectedPosition(position);

                if (listener != null) {
                    listener.onItemClick(adapter, parentPosition, position);
                }
            }
        });
    }

    /**
     * Only sets the flags. Rows show the new state once the adapter is next notified of a change.
     */
    public void setAllExpanded(boolean expanded) {
        List<BeautyItem> parents = getData();
        for (BeautyItem parent : parents) {
            if (parent == null) {
                continue;
            }

            parent.setExpanded(expanded);
        }
    }

    // 点击监听
    private BeautyClickListener listener;

    public void setListener(BeautyClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindBeautyItem(BaseViewHolder helper, BeautyItem item) {
        // The row is fully opaque only when both the adapter and the item are enabled. If either
        // is disabled it drops to 40%.
        helper.itemView.setAlpha(enabled && item.isEnabled() ? 1f : 0.4f);

        final int parentPosition = helper.getAdapterPosition();
        List<BeautyItem> children = item.getChildren();

        ImageView iv = helper.getView(R.id.item_beauty_icon);
        TextView tv = helper.getView(R.id.item_beauty_name);
        CheckBox cb = helper.getView(R.id.beauty_point);
        tv.setText(item.getName());
        // The checkbox appears only when the item's value is non-zero, and it is ticked on the
        // selected row.
        cb.setVisibility((item.getValue() == 0.0) ? View.GONE : View.VISIBLE);
        cb.setChecked(selectedPosition == parentPosition);
        if (selectedPosition == parentPosition) {
            // A selected leaf shows its untinted icon in the selected state. A selected parent
            // shows the back icon when expanded or its tinted icon when collapsed, and is not
            // itself marked selected.
            if (children == null || children.isEmpty()) {
                iv.setImageResource(item.getResourceId());
                iv.setSelected(true);

                tv.setSelected(selectedPosition == parentPosition);
            } else {
                if (item.isExpanded()) {
                    iv.setImageResource(R.mipmap.icon_fx_back);
                } else {
                    Drawable drawable = getTintedDrawable(item.getResourceId());
                    iv.setImageDrawable(drawable);
                }
                iv.setSelected(false);

                tv.setSelected(false);
            }
        } else {
            iv.setSelected(false);
            Drawable drawable = getTintedDrawable(item.getResourceId());
            iv.setImageDrawable(drawable);

            tv.setSelected(selectedPosition == parentPosition);
        }

        RecyclerView rv = helper.getView(R.id.item_rv_beauty);
        // Example: with selectedPosition 2 and row 2 expanded with three children, row 2 shows the
        // back icon and a visible horizontal list fed by the adapter cached under key 2.
        if (children != null && !children.isEmpty() && item.isExpanded()) {
            rv.setVisibility(View.VISIBLE);

            LinearLayoutManager lm = new LinearLayoutManager(mContext);
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(lm);

            // Reusing the cached adapter keeps its selectedPosition across redraws. setNewData
            // then refreshes its rows from the current children.
            BeautyNodeAdapter nodeAdapter = (BeautyNodeAdapter) nodeAdapters.get(parentPosition);
            if (nodeAdapter == null) {
                nodeAdapter = new BeautyNodeAdapter();
                nodeAdapters.put(parentPosition, nodeAdapter);
            }
            rv.setAdapter(nodeAdapter);

            nodeAdapter.setNewData(children);

            bindNodeClick(nodeAdapter, parentPosition);
        } else {
            rv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindPointItem(BaseViewHolder helper, BeautyItem item) {

    }

    public SparseArray<Object> getNodeAdapters() {
        return nodeAdapters;
    }
}
