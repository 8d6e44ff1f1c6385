/*
 * Binds the item_user_image_layout layout: a ConstraintLayout root with a required plain View
 * face_checked and a required RoundImageView face_image. The inflate overloads create the tree and
 * pass it to bind. Bind looks up face_checked, then face_image, and builds the binding only when
 * both are present. When one is missing, bind throws with the resource name of the first absent
 * id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemUserImageLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View faceChecked;

    @NonNull
    public final RoundImageView faceImage;

    private ItemUserImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View faceChecked,
            @NonNull RoundImageView faceImage) {
        this.rootView = rootView;
        this.faceChecked = faceChecked;
        this.faceImage = faceImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false at inflation; the flag below decides attaching, and a true flag
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.item_user_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemUserImageLayoutBinding bind(@NonNull View rootView) {
        int faceCheckedId = R.id.face_checked;
        // No cast here, so any view type with this id is accepted.
        View faceChecked = ViewBindings.findChildViewById(rootView, faceCheckedId);
        if (faceChecked != null) {
            int faceImageId = R.id.face_image;
            // The cast throws ClassCastException if the view with this id is not a RoundImageView.
            RoundImageView faceImage = (RoundImageView) ViewBindings.findChildViewById(rootView, faceImageId);
            if (faceImage != null) {
                // Requires the layout root to be a ConstraintLayout.
                return new ItemUserImageLayoutBinding((ConstraintLayout) rootView, faceChecked, faceImage);
            }

            // Reached when face_checked was found but face_image was not. Overwriting the variable
            // makes the message name face_image.
            faceCheckedId = faceImageId;
        }

        // Example: if face_checked itself is missing, faceCheckedId still holds R.id.face_checked,
        // and that name is reported.
        String missingId = rootView.getResources().getResourceName(faceCheckedId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
