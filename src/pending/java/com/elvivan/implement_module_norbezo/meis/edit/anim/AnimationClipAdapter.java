/*
 * Shows a row of VideoClip thumbnails, each with its length and a bar whose width reflects the
 * clip's start offset, and tracks one selected position. Lengths come from the attached
 * NvsTimeline: the clip at adapter position i is read as clip i of the timeline's first video
 * track, so the list and the track must stay in the same order. A tap is reported to the
 * ClipItemClickListener and then moves the highlight. updateClip edits a clip's offset and z order
 * in place and redraws.
 */
package com.elvivan.implement_module_norbezo.meis.edit.anim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.VideoClip;
import com.elvivan.implement_module_norbezo.utils.meis.DensityUtil;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AnimationClipAdapter extends RecyclerView.Adapter<AnimationClipAdapter.ViewHolder> {

    private Context context;
    private ArrayList<VideoClip> clips = new ArrayList<>();
    private NvsTimeline timeline;
    private ClipItemClickListener listener;
    private int selectedIndex = 0;
    private DecimalFormat durationFormat;

    // formats a duration in microseconds as seconds, e.g. "2.5s"
    private String formatDuration(long us) {
        // The DecimalFormat is built once on first use and reused; with one fractional digit,
        // 1,234,567 µs prints as "1.2s" and 0 as "0.0s".
        if (durationFormat == null) {
            durationFormat = new DecimalFormat("0.0");
        }
        String durationStr = durationFormat.format(us / 1E06F) + "s";
        return durationStr;
    }

    public void updateClip(int index, long startOffset, int zOrder) {
        // An index outside 0..size-1 is ignored, but the whole list is still redrawn.
        if (clips != null && clips.size() > index && index >= 0) {
            VideoClip clip = clips.get(index);
            clip.setStartOffset(startOffset);
            clip.setZOrder(zOrder);
        }
        notifyDataSetChanged();
    }

    public AnimationClipAdapter(Context context) {
        this.context = context;
        requestOptions.centerCrop();
        requestOptions.skipMemoryCache(false);
        requestOptions.placeholder(R.mipmap.default_filter);
    }

    @Override
    public int getItemCount() {
        return clips.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView durationView;
        private FrameLayout frame;
        private View selectedFrame;

        public ViewHolder(View itemView) {
            super(itemView);
            frame = (FrameLayout) itemView.findViewById(R.id.assetItem);
            durationView = (TextView) itemView.findViewById(R.id.nameAsset);
            thumbnail = (ImageView) itemView.findViewById(R.id.imageAsset);
            selectedFrame = itemView.findViewById(R.id.view_frame);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        VideoClip videoClip = clips.get(position);
        // Stays 0 when there is no timeline, track or matching clip, and in that case the duration
        // text is not set, so a recycled holder keeps its earlier text.
        long duration = 0L;
        if (timeline != null) {
            NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
            if (track != null) {
                NvsClip clip = track.getClipByIndex(position);
                if (clip != null) {
                    duration = clip.getOutPoint() - clip.getInPoint();
                    holder.durationView.setText(formatDuration(duration));
                }
            }
        }
        // When the source URI is null nothing is loaded, so the ImageView keeps whatever it showed
        // before.
        String thumbUrl = videoClip.getSourceUri();
        if (thumbUrl != null) {
            Glide.with(context).asBitmap().load(thumbUrl)
                    .apply(requestOptions)
                    .into(holder.thumbnail);
        }
        if (selectedIndex == position) {
            holder.frame.setBackground(ContextCompat.getDrawable(context, R.drawable.activity_animation_clip_selected));
        } else {
            holder.frame.setBackground(ContextCompat.getDrawable(context, R.drawable.activity_animation_clip_unselected));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears every tap, including a tap on the already selected item,
                // before the highlight logic runs.
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
                if (selectedIndex == position) {
                    return;
                }
                // Only the old and new positions are rebound, not the whole list.
                notifyItemChanged(selectedIndex);
                selectedIndex = position;
                notifyItemChanged(selectedIndex);
            }
        });
        // the animation bar takes the share of the 78dp item that the animation covers of the clip
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.selectedFrame.getLayoutParams();
        int width = DensityUtil.dp2px(context, 78.0F);
        // For example, if width comes out as 156 and the clip has startOffset 1,000,000 with
        // duration 4,000,000, the bar is 0.25 × 156 = 39 wide.
        lp.width = duration > 0 ? (int) (videoClip.getStartOffset() * 1.0F / duration * width) : 0;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // With zOrder 25 the bar is pushed to the right edge by a left margin of width minus its
        // own width (156 - 39 = 117 in the example) and gets a different drawable; any other value
        // anchors it at the left with margin 0.
        if (videoClip.getZOrder() == 25) {
            lp.leftMargin = (int) (width - lp.width);
            holder.selectedFrame.setBackground(context.getResources().getDrawable(R.drawable.activity_animation_clip_selected_animation));
        } else {
            holder.selectedFrame.setBackground(context.getResources().getDrawable(R.drawable.activity_animation_clip_selected_animation_right));
            lp.leftMargin = 0;
        }
        holder.selectedFrame.setLayoutParams(lp);
    }

    @NonNull
    @Override
    public AnimationClipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animation_clip, parent, false);
        return new ViewHolder(view);
    }

    public ArrayList<VideoClip> getClips() {
        return clips;
    }

    /**
     * Replaces the list and redraws, but selectedIndex keeps its old value.
     */
    public void setClips(ArrayList<VideoClip> clips) {
        this.clips = clips;
        notifyDataSetChanged();
    }

    RequestOptions requestOptions = new RequestOptions();

    public interface ClipItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setListener(ClipItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not redraw; the new timeline is only read at the next bind, so durations refresh after
     * a later notify, for example through setClips or setSelectedIndex.
     */
    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
