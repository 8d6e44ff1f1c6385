/*
 * Wraps the fragment_video layout: a player area with a live window, editing overlays such as the
 * clip image, draw rectangle, mask, zoom and transform views, and a play bar with a seek bar and
 * time labels. The inflate overloads build the tree and pass it to bind. bind looks up fifteen
 * required children in a fixed order and stops at the first one that is absent. Only a fully
 * resolved tree reaches the private constructor, so every field of an instance is non-null and
 * belongs to one RelativeLayout root.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.MSLiveWindow;
import com.elvivan.implement_module_norbezo.meis.edit.view.ClipImageView;
import com.elvivan.implement_module_norbezo.meis.edit.view.DrawRect;
import com.elvivan.implement_module_norbezo.meis.edit.view.DrawRectParentView;
import com.elvivan.implement_module_norbezo.meis.edit.view.MaskView;
import com.elvivan.implement_module_norbezo.meis.edit.view.TransformView;
import com.elvivan.implement_module_norbezo.meis.edit.view.ZoomView;

/**
 * A ViewBinding creator for the layout <code>R.layout.fragment_video</code>.
 * Binds these views:
 * <ul>
 *     <li>R.id.clip_image_view (clipImageView) : com.elvivan.implement_module_norbezo.meis.edit.view.ClipImageView</li>
 * <li>R.id.currentPlaytime (currentPlaytime) : android.widget.TextView</li>
 * <li>R.id.draw_rect (drawRect) : com.elvivan.implement_module_norbezo.meis.edit.view.DrawRect</li>
 * <li>R.id.draw_rect_container (drawRectContainer) : com.elvivan.implement_module_norbezo.meis.edit.view.DrawRectParentView</li>
 * <li>R.id.liveWindow (liveWindow) : com.elvivan.implement_module_norbezo.meis.base.view.MSLiveWindow</li>
 * <li>R.id.mask_view (maskView) : com.elvivan.implement_module_norbezo.meis.edit.view.MaskView</li>
 * <li>R.id.mask_zoom (maskZoom) : com.elvivan.implement_module_norbezo.meis.edit.view.ZoomView</li>
 * <li>R.id.playBarLayout (playBarLayout) : android.widget.LinearLayout</li>
 * <li>R.id.playImage (playImage) : android.widget.ImageView</li>
 * <li>R.id.playLayout (playLayout) : android.widget.RelativeLayout</li>
 * <li>R.id.play_seekBar (playSeekBar) : android.widget.SeekBar</li>
 * <li>R.id.player_layout (playerLayout) : android.widget.RelativeLayout</li>
 * <li>R.id.totalDuration (totalDuration) : android.widget.TextView</li>
 * <li>R.id.transform_view (transformView) : com.elvivan.implement_module_norbezo.meis.edit.view.TransformView</li>
 * <li>R.id.voiceLayout (voiceLayout) : android.widget.RelativeLayout</li>
 * </ul>
 *
 * @see ViewBinding
 */
public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ClipImageView clipImageView;
    @NonNull
    public final TextView currentPlaytime;
    @NonNull
    public final DrawRect drawRect;
    @NonNull
    public final DrawRectParentView drawRectContainer;
    @NonNull
    public final MSLiveWindow liveWindow;
    @NonNull
    public final MaskView maskView;
    @NonNull
    public final ZoomView maskZoom;
    @NonNull
    public final LinearLayout playBarLayout;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final RelativeLayout playLayout;
    @NonNull
    public final SeekBar playSeekBar;
    @NonNull
    public final RelativeLayout playerLayout;
    @NonNull
    public final TextView totalDuration;
    @NonNull
    public final TransformView transformView;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout voiceLayout;

    /**
     * Private, so instances come only from bind, after every lookup has returned a view. Arguments
     * are stored as given, with no further checks.
     */
    private FragmentVideoBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ClipImageView clipImageView, @NonNull TextView currentPlaytime,
            @NonNull DrawRect drawRect, @NonNull DrawRectParentView drawRectContainer,
            @NonNull MSLiveWindow liveWindow, @NonNull MaskView maskView,
            @NonNull ZoomView maskZoom, @NonNull LinearLayout playBarLayout,
            @NonNull ImageView playImage, @NonNull RelativeLayout playLayout,
            @NonNull SeekBar playSeekBar, @NonNull RelativeLayout playerLayout,
            @NonNull TextView totalDuration, @NonNull TransformView transformView,
            @NonNull RelativeLayout rootView, @NonNull RelativeLayout voiceLayout) {
        this.rootLayout = rootLayout;
        this.clipImageView = clipImageView;
        this.currentPlaytime = currentPlaytime;
        this.drawRect = drawRect;
        this.drawRectContainer = drawRectContainer;
        this.liveWindow = liveWindow;
        this.maskView = maskView;
        this.maskZoom = maskZoom;
        this.playBarLayout = playBarLayout;
        this.playImage = playImage;
        this.playLayout = playLayout;
        this.playSeekBar = playSeekBar;
        this.playerLayout = playerLayout;
        this.totalDuration = totalDuration;
        this.transformView = transformView;
        this.rootView = rootView;
        this.voiceLayout = voiceLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the inflater can make fitting layout params for the root.
        // Attaching is left false here and done by addView when requested, so a null parent with
        // attachToParent true fails at addView.
        final View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block acts as a shared exit. Each failed lookup breaks out, and id still
        // holds the value assigned just before that lookup, which the code after the block uses to
        // name the missing view.
        missingId: {
            // Lookups run in this order, so when several views are absent only the first one in
            // this sequence is reported. For example, if both draw_rect and voiceLayout are
            // missing, the error names draw_rect.
            id = R.id.clip_image_view;
            // ViewBindings.findChildViewById searches below the given root, and the result is
            // typed by the variable it is assigned to. An id present on a view of another class
            // fails with a ClassCastException rather than a missing-view error.
            final ClipImageView clipImageView = ViewBindings.findChildViewById(rootView, id);
            if (clipImageView == null) {
                break missingId;
            }

            id = R.id.currentPlaytime;
            final TextView currentPlaytime = ViewBindings.findChildViewById(rootView, id);
            if (currentPlaytime == null) {
                break missingId;
            }

            id = R.id.draw_rect;
            final DrawRect drawRect = ViewBindings.findChildViewById(rootView, id);
            if (drawRect == null) {
                break missingId;
            }

            id = R.id.draw_rect_container;
            final DrawRectParentView drawRectContainer = ViewBindings.findChildViewById(rootView, id);
            if (drawRectContainer == null) {
                break missingId;
            }

            id = R.id.liveWindow;
            final MSLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
            if (liveWindow == null) {
                break missingId;
            }

            id = R.id.mask_view;
            final MaskView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.mask_zoom;
            final ZoomView maskZoom = ViewBindings.findChildViewById(rootView, id);
            if (maskZoom == null) {
                break missingId;
            }

            id = R.id.playBarLayout;
            final LinearLayout playBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (playBarLayout == null) {
                break missingId;
            }

            id = R.id.playImage;
            final ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.playLayout;
            final RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.play_seekBar;
            final SeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (playSeekBar == null) {
                break missingId;
            }

            id = R.id.player_layout;
            final RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerLayout == null) {
                break missingId;
            }

            id = R.id.totalDuration;
            final TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
            if (totalDuration == null) {
                break missingId;
            }

            id = R.id.transform_view;
            final TransformView transformView = ViewBindings.findChildViewById(rootView, id);
            if (transformView == null) {
                break missingId;
            }

            // The root cast happens here, before the voiceLayout lookup. A root that is not a
            // RelativeLayout throws ClassCastException even when voiceLayout is missing as well.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            // This is the last required child. A null here still exits through the same path with
            // id set to voiceLayout.
            id = R.id.voiceLayout;
            final RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }

            // The root is cast again for rootLayout, while rootView1 fills the rootView field.
            // Both refer to the object passed into bind.
            return new FragmentVideoBinding((RelativeLayout) rootView, clipImageView,
                    currentPlaytime, drawRect, drawRectContainer, liveWindow, maskView, maskZoom,
                    playBarLayout, playImage, playLayout, playSeekBar, playerLayout, totalDuration,
                    transformView, rootView1, voiceLayout);
        }
        // This runs only after a break, so id is the first child in lookup order that could not be
        // found. The resource name is resolved from the root's own resources for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
