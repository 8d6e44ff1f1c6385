/*
 * Binds header-image entries into a grid and adds an edit mode for picking several entries at
 * once. A full bind loads the thumbnail and applies the current selection and edit state. Partial
 * updates use two int payload codes and only change the mask, checkbox and selected flag, so no
 * image is reloaded. The editMode flag and each item's ischecked field are the shared state that
 * the bind methods read and the public edit methods change. getCheckedIds() turns the current
 * selection into a comma-separated id string.
 */
package com.elvivan.aipaint.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemMineHeaderImageBinding;
import com.elvivan.module.common.bean.MakeHeaderImageBean;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.GlideApp;

public class MyHeaderImageAdapter extends BaseQuickAdapter<MakeHeaderImageBean, BaseViewHolder> {

    /**
     * Read by both convert overloads, so set it before sending any notify call that should reflect
     * it.
     */
    private boolean editMode = false;
    private static final int EDIT_MODE_PAYLOAD = 1;  // 编辑模式变化
    private static final int CHECKED_PAYLOAD = 2;   // 选中状态变化

    public MyHeaderImageAdapter() {
        super(R.layout.item_mine_header_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, MakeHeaderImageBean item, List<?> payloads) {
        // Each payload is one of the two int codes below and is applied in list order. When
        // several codes arrive together, a later code overrides an earlier one on the same view.
        ItemMineHeaderImageBinding binding = BaseViewHolderUtil.getBinding(holder, ItemMineHeaderImageBinding::bind);
        for (Object payload : payloads) {
            int i = (int) payload;
            switch (i) {
                case EDIT_MODE_PAYLOAD:
                    // 编辑模式状态变更，更新遮罩和复选框显示
                    binding.maskView.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    binding.itemCheckbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    break;
                case CHECKED_PAYLOAD:
                    // 选中状态变更，更新UI
                    binding.maskView.setVisibility(item.ischecked ? View.GONE : View.VISIBLE);
                    binding.containerLayout.setSelected(item.ischecked);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MakeHeaderImageBean item) {
        // The entry whose position field is 2 is preferred as the thumbnail. The search returns
        // null if that entry has an empty image.
        MakeHeaderImageBean.MakeHeaderImageItemBean makeHeaderImageItemBean = findItemAtPosition(item, 2);
        // Falls back to the first entry. For example, entries at positions 0 and 1 with no
        // position-2 entry show the position-0 entry.
        if (makeHeaderImageItemBean == null && item.paintimage_pixiv_info != null && !item.paintimage_pixiv_info.isEmpty()) {
            makeHeaderImageItemBean = item.paintimage_pixiv_info.get(0);
        }

        // When there are no usable entries, the method returns before it touches the view.
        if (makeHeaderImageItemBean == null) {
            return;
        }
        ItemMineHeaderImageBinding binding = BaseViewHolderUtil.getBinding(holder, ItemMineHeaderImageBinding::bind);
        GlideApp.with(getContext()).load(makeHeaderImageItemBean.image).into(binding.image);
        // The list is non-null here, because a non-null entry could only come from it. Three or
        // more entries show the multi-image marker.
        if (item.paintimage_pixiv_info.size() >= 3)
            binding.mutiltTxt.setVisibility(View.VISIBLE);
        else
            binding.mutiltTxt.setVisibility(View.GONE);
        // A full rebind reapplies the selection and edit state, so recycled views match the
        // current flags.
        binding.containerLayout.setSelected(item.ischecked);
        binding.maskView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.itemCheckbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the first entry whose position matches. If that entry has an empty image, it returns
     * null without checking the later entries.
     */
    private MakeHeaderImageBean.MakeHeaderImageItemBean findItemAtPosition(MakeHeaderImageBean item, int position) {
        if (item == null || item.paintimage_pixiv_info == null) {
            return null;
        }
        for (MakeHeaderImageBean.MakeHeaderImageItemBean pixivInfo : item.paintimage_pixiv_info) {
            if (pixivInfo.position == position) {
                if (TextUtils.isEmpty(pixivInfo.image)) {
                    return null;
                }
                return pixivInfo;
            }
        }
        return null;
    }

    public void enterEditMode() {
        editMode = true;
        // Sends the edit payload to every row instead of rebinding, so thumbnails are not loaded
        // again.
        for (int i = 0; i < getData().size(); i++) {
            notifyItemChanged(i, EDIT_MODE_PAYLOAD);  // 使用 Payload 更新
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void exitEditMode() {
        editMode = false;
        for (int i = 0; i < getData().size(); i++) {
            MakeHeaderImageBean item = getItem(i);
            // Selections are cleared first. Because the edit-mode payload goes last, it sets the
            // mask back to GONE after the checked payload made it visible.
            if (item.ischecked) {
                item.ischecked = false;
                notifyItemChanged(i, CHECKED_PAYLOAD);  // 更新选中状态
            }
            notifyItemChanged(i, EDIT_MODE_PAYLOAD);  // 使用 Payload 更新
        }
    }

    public void toggleChecked(int position) {
        // Flips the flag whether or not edit mode is on. Only the selected state and the mask are
        // refreshed.
        getData().get(position).ischecked = !getData().get(position).ischecked;
        notifyItemChanged(position, CHECKED_PAYLOAD);  // 使用 Payload 更新
    }

    /**
     * Checked ids 3 and 7 build "3,7,", and the trailing comma is then cut to give "3,7". When
     * nothing is checked, the result is "".
     */
    public String getCheckedIds() {
        String id = "";
        for (MakeHeaderImageBean temp : getData()) {
            if (temp.ischecked) {
                id = id + temp.id;
                id = id + ",";
            }
        }
        if (TextUtils.isEmpty(id)) return "";
        else
            return id.substring(0, id.length() - 1);
    }

}
