/*
 * Binds the item_vip_function layout, a ConstraintLayout root with three required children: an
 * ImageFilterView image and two AppCompatTextViews, txt_content and txt_title. Both inflate
 * overloads end in bind, which looks the views up in that order and stops at the first absent one.
 * The variable imageId is rewritten as bind moves along, so the exception always names the id that
 * failed.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ItemVipFunctionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView image;

    @NonNull
    public final AppCompatTextView txtContent;

    @NonNull
    public final AppCompatTextView txtTitle;

    private ItemVipFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView image,
            @NonNull AppCompatTextView txtContent, @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.image = image;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVipFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout params; attaching is done by the check below
        // and needs a non-null parent when requested.
        View view = inflater.inflate(R.layout.item_vip_function, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemVipFunctionBinding bind(@NonNull View rootView) {
        int imageId = R.id.image;
        ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, imageId);
        if (image != null) {
            int txtContentId = R.id.txt_content;
            // Set before the lookup rather than after a failure, so if txt_content turns out to be
            // absent, imageId already names it.
            imageId = txtContentId;
            AppCompatTextView txtContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, txtContentId);
            if (txtContent != null) {
                int txtTitleId = R.id.txt_title;
                AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, txtTitleId);
                if (txtTitle != null) {
                    // Reached only when all three views exist; the cast requires a
                    // ConstraintLayout root.
                    return new ItemVipFunctionBinding((ConstraintLayout) rootView, image, txtContent, txtTitle);
                }

                // Only txt_title is missing at this point, so imageId is switched to its id for
                // the message.
                imageId = txtTitleId;
            }
        }

        // Trace: image present, txt_content absent gives R.id.txt_content; both present, txt_title
        // absent gives R.id.txt_title; image absent leaves R.id.image.
        String missingId = rootView.getResources().getResourceName(imageId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
