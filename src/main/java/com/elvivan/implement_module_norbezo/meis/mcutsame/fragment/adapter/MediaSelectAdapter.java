/*
 * Binds a sectioned grid of local media: header rows show a date string, and item rows show a
 * thumbnail, a duration badge for type 1 and a selected marker. Item rows are forced to the row
 * height passed to the constructor. setSelectMode flips how the selected marker is drawn on the
 * next bind.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaItem;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseSectionQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseViewHolder;
import com.elvivan.implement_module_norbezo.meis.base.utils.ImageLoadUtils;
import com.elvivan.implement_module_norbezo.meis.base.utils.TimeFormatter;

public class MediaSelectAdapter extends BaseSectionQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * Pixel height forced onto every item row; fixed at construction.
     */
    private int itemHeight;
    private boolean selectMode;

    public MediaSelectAdapter(int height) {
        // The item layout, header layout and a null initial list go to the base adapter, so data
        // must be supplied later.
        super(R.layout.item_media_select, R.layout.item_media_select_head, null);
        itemHeight = height;
    }

    /**
     * Keeps existing params so their type and margins survive; only the height is overwritten.
     */
    private void applyItemHeight(View itemView) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            // A view with no params gets new RelativeLayout params so the height can still be set.
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = itemHeight;
        itemView.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Only view type 0 is resized; headers and other types keep their inflated height.
        if (viewType == 0 && holder.itemView.getHeight() != itemHeight) {
            applyItemHeight(holder.itemView);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaItem item) {
        MediaData mediaData = item.t;
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageLoadUtils.loadUrlImage(mContext, "file://" + mediaData.getDisplayTitle(), ivCover);

        TextView tvDuration = helper.getView(R.id.tv_duration);
        if (mediaData.getType() == 1) {
            if (tvDuration.getVisibility() != View.VISIBLE) {
                tvDuration.setVisibility(View.VISIBLE);
            }
            // getSize holds milliseconds here; for example, 65000 becomes 65 seconds before
            // formatting.
            long duration = mediaData.getSize();
            String time = TimeFormatter.format((int) (duration / 1000));
            tvDuration.setText(time);
        } else if (mediaData.getType() == 2) {
            // INVISIBLE rather than GONE keeps the badge's space, so the cell layout does not
            // shift.
            if (tvDuration.getVisibility() == View.VISIBLE) {
                tvDuration.setVisibility(View.INVISIBLE);
            }
        }
        if (selectMode) {
            // 选择模式下，不显示选中状态
            helper.setSelected(R.id.tv_selected, false);
        } else {
            helper.setSelected(R.id.tv_selected, mediaData.isSelected());
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MediaItem item) {
        helper.setText(R.id.tv_date, item.header);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
