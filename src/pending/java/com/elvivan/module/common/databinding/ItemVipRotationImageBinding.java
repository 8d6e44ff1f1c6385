/*
 * Binds the item_vip_rotation_image layout, whose root is itself a RoundImageView, so bind needs
 * no child lookup. Both inflate overloads hand the inflated root to bind, which exposes that one
 * view as both getRoot and rotationImage.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemVipRotationImageBinding implements ViewBinding {
    @NonNull
    private final RoundImageView rootView;

    @NonNull
    public final RoundImageView rotationImage;

    private ItemVipRotationImageBinding(@NonNull RoundImageView rootView,
            @NonNull RoundImageView rotationImage) {
        this.rootView = rootView;
        this.rotationImage = rotationImage;
    }

    @Override
    @NonNull
    public RoundImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVipRotationImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipRotationImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the parent only supplies layout params, and attaching is
        // done below when attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.item_vip_rotation_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemVipRotationImageBinding bind(@NonNull View rootView) {
        // Explicit check because casting null to RoundImageView would succeed and leave both
        // fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        RoundImageView roundImageView = (RoundImageView) rootView;
        // The same object fills both fields, so changes through rotationImage also show through
        // getRoot.
        return new ItemVipRotationImageBinding(roundImageView, roundImageView);
    }
}
