/*
 * Binds the item_tips_layout layout, a ConstraintLayout root holding a required TextView content
 * and a required plain View selected_view. The inflate overloads inflate and hand the root to
 * bind. Bind looks up content first and then selected_view, and builds the binding only if both
 * exist. Otherwise it throws, naming the first id in that order that was not found.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ItemTipsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final View selectedView;

    private ItemTipsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
            @NonNull View selectedView) {
        this.rootView = rootView;
        this.content = content;
        this.selectedView = selectedView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the parent, if given, only supplies layout params, and
        // attaching happens below.
        View view = inflater.inflate(R.layout.item_tips_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemTipsLayoutBinding bind(@NonNull View rootView) {
        int contentId = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, contentId);
        if (content != null) {
            int selectedViewId = R.id.selected_view;
            // Typed as View, so any view class with this id is accepted without a cast.
            View selectedView = ViewBindings.findChildViewById(rootView, selectedViewId);
            if (selectedView != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                return new ItemTipsLayoutBinding((ConstraintLayout) rootView, content, selectedView);
            }

            // Reached when content exists but selected_view does not. Reusing contentId makes the
            // message below name selected_view instead of content.
            contentId = selectedViewId;
        }

        // Example: content present, selected_view absent, so contentId now holds
        // R.id.selected_view and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(contentId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
