/*
 * Binds the item_style_layout_mj layout. It either inflates the layout or takes an existing root,
 * finds six required child views by id, and keeps them as final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, which is the only place the lookups
 * run and the only place a missing view is reported. Bind checks the ids in a fixed order and
 * stops at the first absent one, so a layout that lacks several ids reports only the earliest of
 * them. An instance never changes once built, and each field points into the tree that getRoot
 * returns.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ItemStyleLayoutMjBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView iamgeTag;

    @NonNull
    public final ImageFilterView image;

    @NonNull
    public final ImageFilterView imageGou;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatImageView selectImage;

    @NonNull
    public final TextView txtBlackCover;

    /**
     * Private, so instances come only from bind, and bind calls this only after every lookup has
     * returned a view.
     */
    private ItemStyleLayoutMjBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView iamgeTag,
            @NonNull ImageFilterView image, @NonNull ImageFilterView imageGou, @NonNull AppCompatTextView name,
            @NonNull AppCompatImageView selectImage, @NonNull TextView txtBlackCover) {
        this.rootView = rootView;
        this.iamgeTag = iamgeTag;
        this.image = image;
        this.imageGou = imageGou;
        this.name = name;
        this.selectImage = selectImage;
        this.txtBlackCover = txtBlackCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStyleLayoutMjBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root therefore gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStyleLayoutMjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build the root's layout
        // params from parent, and attaching is left to the next step. If attachToParent is true
        // and parent is null, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.item_style_layout_mj, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemStyleLayoutMjBinding bind(@NonNull View rootView) {
        // imageTag holds the id being searched at each step. It is overwritten before each lookup,
        // so when the chain falls through it names the view that was not found.
        int imageTag = R.id.iamge_tag;
        ImageFilterView iamge_tag = (ImageFilterView) ViewBindings.findChildViewById(rootView, imageTag);
        if (iamge_tag != null) {
            imageTag = R.id.image;
            ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, imageTag);
            if (image != null) {
                imageTag = R.id.image_gou;
                ImageFilterView image_gou = (ImageFilterView) ViewBindings.findChildViewById(rootView, imageTag);
                if (image_gou != null) {
                    imageTag = R.id.name;
                    AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, imageTag);
                    if (name != null) {
                        imageTag = R.id.select_image;
                        AppCompatImageView select_image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, imageTag);
                        if (select_image != null) {
                            imageTag = R.id.txt_black_cover;
                            TextView txt_black_cover = (TextView) ViewBindings.findChildViewById(rootView, imageTag);
                            if (txt_black_cover != null) {
                                // Reached only when all six lookups have succeeded. The cast
                                // requires the layout's root to be a ConstraintLayout, otherwise
                                // it throws ClassCastException.
                                return new ItemStyleLayoutMjBinding((ConstraintLayout) rootView, iamge_tag, image, image_gou, name, select_image, txt_black_cover);
                            }
                        }
                    }
                }
            }
        }
        // Example: if image_gou is absent, imageTag was last set to R.id.image_gou, so that id's
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(imageTag);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
