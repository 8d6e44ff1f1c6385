/*
 * Wraps the fragment_imm_video layout with typed fields for its 11 required child views, one of
 * them a VideoView. inflate builds the tree from the layout resource and passes the root to bind.
 * bind resolves each id in turn, throws on the first view it cannot find, and otherwise builds an
 * instance through the private constructor. The result is that every instance holds a complete set
 * of non-null views from one tree.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class FragmentImmVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintBottom;

    @NonNull
    public final Layer groupSave;

    @NonNull
    public final Layer groupWaller;

    @NonNull
    public final ImageFilterView imageReset;

    @NonNull
    public final ImageFilterView imageWaller;

    @NonNull
    public final ImageFilterView imgBack;

    @NonNull
    public final ConstraintLayout layerContainer;

    @NonNull
    public final TextView txtMake;

    @NonNull
    public final TextView txtReset;

    @NonNull
    public final TextView txtWaller;

    @NonNull
    public final VideoView videoView;

    /**
     * Only bind calls this, after every lookup has succeeded. Parameters of the same type must
     * stay in the order bind passes them.
     */
    private FragmentImmVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintBottom,
            @NonNull Layer groupSave, @NonNull Layer groupWaller, @NonNull ImageFilterView imageReset,
            @NonNull ImageFilterView imageWaller, @NonNull ImageFilterView imgBack,
            @NonNull ConstraintLayout layerContainer, @NonNull TextView txtMake, @NonNull TextView txtReset,
            @NonNull TextView txtWaller, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.constraintBottom = constraintBottom;
        this.groupSave = groupSave;
        this.groupWaller = groupWaller;
        this.imageReset = imageReset;
        this.imageWaller = imageWaller;
        this.imgBack = imgBack;
        this.layerContainer = layerContainer;
        this.txtMake = txtMake;
        this.txtReset = txtReset;
        this.txtWaller = txtWaller;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImmVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImmVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself. When
        // attachToParent is true, the root is added to parent by hand, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_imm_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImmVideoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be named in the exception
        int id;
        // A break from this block skips the return and goes to the exception code. id then still
        // names the lookup that found nothing.
        missingId: {
            // Lookups run in the order written and stop at the first missing view, so only that
            // one is reported, even if others are also absent.
            id = R.id.constraint_bottom;
            ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraintBottom == null) {
                break missingId;
            }

            id = R.id.group_save;
            Layer groupSave = ViewBindings.findChildViewById(rootView, id);
            if (groupSave == null) {
                break missingId;
            }

            id = R.id.group_waller;
            Layer groupWaller = ViewBindings.findChildViewById(rootView, id);
            if (groupWaller == null) {
                break missingId;
            }

            id = R.id.image_reset;
            ImageFilterView imageReset = ViewBindings.findChildViewById(rootView, id);
            if (imageReset == null) {
                break missingId;
            }

            id = R.id.image_waller;
            ImageFilterView imageWaller = ViewBindings.findChildViewById(rootView, id);
            if (imageWaller == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageFilterView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.layer_container;
            ConstraintLayout layerContainer = ViewBindings.findChildViewById(rootView, id);
            if (layerContainer == null) {
                break missingId;
            }

            id = R.id.txt_make;
            TextView txtMake = ViewBindings.findChildViewById(rootView, id);
            if (txtMake == null) {
                break missingId;
            }

            id = R.id.txt_reset;
            TextView txtReset = ViewBindings.findChildViewById(rootView, id);
            if (txtReset == null) {
                break missingId;
            }

            id = R.id.txt_waller;
            TextView txtWaller = ViewBindings.findChildViewById(rootView, id);
            if (txtWaller == null) {
                break missingId;
            }

            // This is the last required view. Each lookup's declared type sets the cast, so a view
            // with this id but another class throws ClassCastException here.
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only after all 11 lookups returned non-null. rootView must itself be a
            // ConstraintLayout for this cast to succeed.
            return new FragmentImmVideoBinding((ConstraintLayout) rootView, constraintBottom, groupSave, groupWaller,
                    imageReset, imageWaller, imgBack, layerContainer, txtMake, txtReset, txtWaller, videoView);
        }
        // For example, if video_view is absent, id is R.id.video_view, and its full resource name
        // goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
