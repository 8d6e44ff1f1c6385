/*
 * Lists template clips as slots to fill with picked media, with one selected slot that takes the
 * next pick. A slot counts as empty when its file path is empty. fillSelectedClip writes a media
 * path into the selected slot, and removeClipAt clears a slot. Both then move the selection to the
 * first empty slot and call notifyItemChanged on the affected rows, so convert redraws them.
 * convert shows the selection border, the cover or a white placeholder, the delete icon, the
 * duration in seconds, a group color dot and a one-based index.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.adapter;

import config.MediaPathConfig;
import constants.ColorConstants;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseViewHolder;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.base.utils.ImageLoadUtils;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;

import java.text.DecimalFormat;

public class MediaSelectedAdapter extends BaseQuickAdapter<TemplateClip, BaseViewHolder> {

    private ImageLoadUtils.ImageOptionsBuilder imageOptions = new ImageLoadUtils.ImageOptionsBuilder().roundedCorners(10, true);
    /**
     * Index of the slot that receives the next pick, or -1 when every slot is filled; it starts at
     * 0 because an int field defaults to 0.
     */
    private int selectedPosition;
    private DecimalFormat durationFormat;

    public MediaSelectedAdapter() {
        super(R.layout.item_media_selected);
    }

    /**
     * Returns the index of the first clip with an empty path, or -1; with paths ["a", "", "b"] it
     * returns 1.
     */
    private int findEmptyClipIndex() {
        int i = -1;
        for (TemplateClip c : getData()) {
            i++;
            if (TextUtils.isEmpty(c.getFilePath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Treats duration as millionths of a second and keeps one decimal; 2500000 gives "2.5s" and
     * 1234000 gives "1.2s". The formatter is created on first use and reused after that.
     */
    private String formatDuration(long duration) {
        if (durationFormat == null) {
            durationFormat = new DecimalFormat("0.0");
        }
        return durationFormat.format(duration / 1000000f) + "s";
    }

    /**
     * Only stores the index; the caller must refresh the affected rows.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void selectMedia(MediaData media, int position) {
        selectedPosition = position;
        fillSelectedClip(media);
    }

    @Override
    public @NonNull
    BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Registers the delete icon for child-click handling, so taps on it can reach removeClipAt
        // through the adapter's listener.
        baseViewHolder.addOnClickListener(R.id.iv_delete);
        return baseViewHolder;
    }

    public void fillSelectedClip(MediaData data) {
        final int prePosition = selectedPosition;
        // When every slot is filled the selection is -1, so the pick is dropped and no slot
        // changes.
        if (prePosition >= 0) {
            final TemplateClip clip = getItem(prePosition);
            if (clip != null) {
                clip.setFilePath(data.getPath());
            }
            notifyItemChanged(selectedPosition);
            //check next select
            selectedPosition = findEmptyClipIndex();
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition);
            }
        }
    }

    public void removeClipAt(int position) {
        final TemplateClip clip = getItem(position);
        if (clip == null) {
            return;
        }
        // Removing an empty slot does nothing, and the selection stays as it was.
        if (TextUtils.isEmpty(clip.getFilePath())) {
            return;
        }
        // Clears the selection and redraws the old row so its border goes away before the slot is
        // emptied.
        if (selectedPosition >= 0) {
            //重置选中
            int prePosition = selectedPosition;
            selectedPosition = -1;
            notifyItemChanged(prePosition);
        }
        clip.setFilePath("");
        notifyItemChanged(position);

        // The first empty slot is now at or before position. If it is position itself, as when
        // removing slot 1 from ["a", "b", "c"], that row has already been redrawn, so it is not
        // notified again.
        selectedPosition = findEmptyClipIndex();
        if (position != selectedPosition) {
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition);
            }
        }
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns false for a null or empty path; otherwise it matches exact strings against every
     * slot.
     */
    public boolean containsPath(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            for (TemplateClip c : getData()) {
                if (filePath.equals(c.getFilePath())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TemplateClip clip) {

        ImageView cover = helper.getView(R.id.iv_cover);
        TextView duration = helper.getView(R.id.tv_duration);
        ImageView delete = helper.getView(R.id.iv_delete);

        final int position = helper.getAdapterPosition();
        String path = clip.getFilePath();
        if (position == selectedPosition) {
            cover.setBackgroundResource(R.drawable.bg_rectangle_round_stroke_red365);
        } else {
            cover.setBackgroundResource(0);
        }
        if (TextUtils.isEmpty(path)) {
            duration.setTextColor(mContext.getResources().getColor(R.color.black));
            // INVISIBLE rather than GONE, so the icon keeps its space in the layout.
            if (delete.getVisibility() == View.VISIBLE) {
                delete.setVisibility(View.INVISIBLE);
            }
            cover.setImageResource(R.drawable.bg_rectangle_round_white);
        } else {
            // Paths are loaded as-is when the flag is set, otherwise as file URIs
            String loadPath = MediaPathConfig.useRawPath ? clip.getFilePath() : "file://" + clip.getFilePath();
            ImageLoadUtils.loadWithOptions(mContext, loadPath, cover, imageOptions);

            duration.setTextColor(mContext.getResources().getColor(R.color.white));
            if (delete.getVisibility() != View.VISIBLE) {
                delete.setVisibility(View.VISIBLE);
            }
        }
        duration.setText(formatDuration(clip.getDuration()));

        ImageView imageGroupPoint = helper.getView(R.id.image_group_point);
        if (clip.hasGroup()) {
            imageGroupPoint.setVisibility(View.VISIBLE);
            // The modulo wraps group indexes past the palette size; with 5 colors, group 7 would
            // use entry 2.
            int color = clip.getGroupIndex() % ColorConstants.GROUP_COLORS.length;
            Drawable circleDrawable = CollectionUtils.createCircleDrawable(10, mContext.getResources().getColor(ColorConstants.GROUP_COLORS[color]));
            imageGroupPoint.setImageDrawable(circleDrawable);
        } else {
            imageGroupPoint.setVisibility(View.GONE);
        }


        // The label is one-based, so row 0 shows "1".
        helper.setText(R.id.tv_index, "" + (helper.getAdapterPosition() + 1));

    }

}
