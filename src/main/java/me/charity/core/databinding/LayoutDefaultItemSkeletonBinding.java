/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views. inflate builds it
 * from the skeleton layout resource and passes the root to bind, which only checks it for null and
 * casts it.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.charity.core.R;

public final class LayoutDefaultItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private LayoutDefaultItemSkeletonBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching; the manual
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_default_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDefaultItemSkeletonBinding bind(@NonNull View rootView) {
        // The NonNull annotation does not block null at runtime, so this check fails early with a
        // message naming the parameter rather than failing inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        return new LayoutDefaultItemSkeletonBinding((LinearLayout) rootView);
    }
}
