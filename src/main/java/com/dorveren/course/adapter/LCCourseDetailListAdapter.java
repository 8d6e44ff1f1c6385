/*
 * Binds a course's video list and tracks which row is playing. A full bind sets the title, a
 * two-digit index and the duration, then picks a start, playing or lock icon from accessMode and
 * the row position. selectItem marks rows through notifyItemChanged payloads, and the payload
 * overload of convert applies them by recoloring the row and writing item.state. selectedPosition
 * starts at 0.
 */
package com.dorveren.course.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorveren.course.R;
import com.dorveren.course.bean.CourseVideoListItemBean;
import com.dorveren.course.databinding.CourseDetailVideoItemLayoutBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

public class LCCourseDetailListAdapter extends BaseQuickAdapter<CourseVideoListItemBean, BaseViewHolder> {
    /**
     * Payload values sent through notifyItemChanged. STATE_IDLE is stored on the item as 0, not 2.
     */
    public static final int STATE_PLAYING = 1;
    public static final int STATE_IDLE = 2;

    private int selectedPosition = 0;

    // 权限模式(0关闭，1自由试看)
    private int accessMode = 0;

    public void setAccessMode(int accessMode) {
        this.accessMode = accessMode;
    }

    public int getAccessMode() {
        return accessMode;
    }

    public LCCourseDetailListAdapter() {
        super(R.layout.course_detail_video_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseVideoListItemBean item) {
        CourseDetailVideoItemLayoutBinding binding = BaseViewHolderUtil.getBinding(holder, CourseDetailVideoItemLayoutBinding::bind);
        binding.videoTitle.setText(item.title);
        // The index comes from the item's position: position 0 shows 01 and position 11 shows 12.
        binding.videoId.setText(String.format("%02d", getItemPosition(item) + 1));
        binding.videoTime.setText(item.getTime());
        // Colors are reset to grey first because the view holder may be recycled from a playing
        // row.
        binding.videoTitle.setTextColor(ColorUtils.getColor(com.elvivan.module.common.R.color.c_cccccc));
        binding.videoId.setTextColor(ColorUtils.getColor(com.elvivan.module.common.R.color.c_cccccc));

        // The first item is always playable; the others only when free preview is on
        if (accessMode == 1 || getItemPosition(item) == 0) {
            binding.videoLock.setImageResource(R.mipmap.lc_video_start);
            if (item.state == STATE_PLAYING) {
                binding.videoLock.setImageResource(R.mipmap.lc_video_starting);
                binding.videoTitle.setTextColor(ColorUtils.getColor(R.color.white));
                binding.videoId.setTextColor(ColorUtils.getColor(R.color.white));
            }
        } else if (accessMode == 0) {
            binding.videoLock.setImageResource(R.mipmap.lc_video_lock);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, CourseVideoListItemBean item, List payloads) {
        CourseDetailVideoItemLayoutBinding binding = BaseViewHolderUtil.getBinding(holder, CourseDetailVideoItemLayoutBinding::bind);
        // Locked rows ignore payloads, so their colors, icon and item.state stay unchanged.
        if (!(accessMode == 1 || getItemPosition(item) == 0)) {
            return;
        }

        for (int i = 0; i < payloads.size(); i++) {
            // Any payload other than STATE_PLAYING, including STATE_IDLE, resets the row to grey
            // and sets state 0. When there are several payloads, the last one decides.
            if ((int) payloads.get(i) == STATE_PLAYING) {
                binding.videoTitle.setTextColor(ColorUtils.getColor(R.color.white));
                binding.videoId.setTextColor(ColorUtils.getColor(R.color.white));
                binding.videoLock.setImageResource(R.mipmap.lc_video_starting);
                item.state = (int) payloads.get(i);
            } else {
                binding.videoTitle.setTextColor(ColorUtils.getColor(com.elvivan.module.common.R.color.c_cccccc));
                binding.videoId.setTextColor(ColorUtils.getColor(com.elvivan.module.common.R.color.c_cccccc));
                binding.videoLock.setImageResource(R.mipmap.lc_video_start);
                item.state = 0;
            }
        }
    }

    /**
     * Posts the state as a payload for a partial rebind and also writes it to the item, so a later
     * full bind draws the same state.
     */
    private void updateItemState(int position, int state) {
        notifyItemChanged(position, state);
        CourseVideoListItemBean item = getItemOrNull(position);
        if (item != null) {
            if (state == STATE_PLAYING) {
                item.state = STATE_PLAYING;
            } else if (state == STATE_IDLE) {
                item.state = 0;
            }
        }
    }

    public void selectItem(int position) {
        updateItemState(position, STATE_PLAYING);

        // Skipped when the same row is reselected, because the idle update would otherwise undo
        // the playing one. For example, moving from 0 to 3 makes row 3 playing and row 0 idle.
        if (selectedPosition != position) {
            updateItemState(selectedPosition, STATE_IDLE);
        }
        selectedPosition = position;
    }

    public CourseVideoListItemBean getSelectedItem() {
        // Returns null when the selected index is past the end, as happens after the data shrinks.
        if (selectedPosition > getData().size() - 1) {
            return null;
        }
        return getItemOrNull(selectedPosition);
    }
}
