/*
 * Binds the item_tagflow_layout_tips layout: a ConstraintLayout root with one required TextView
 * whose id is content. Each inflate overload funnels into bind, so the lookup and the missing-view
 * error happen in one place, and a built instance always holds a found content view.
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

public final class ItemTagflowLayoutTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    private ItemTagflowLayoutTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTagflowLayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagflowLayoutTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here; attaching happens below by hand. The parent still shapes
        // the root's layout params when it is non-null.
        View view = inflater.inflate(R.layout.item_tagflow_layout_tips, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemTagflowLayoutTipsBinding bind(@NonNull View rootView) {
        int contentId = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, contentId);
        if (content != null) {
            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ItemTagflowLayoutTipsBinding((ConstraintLayout) rootView, content);
        }

        // Only reached when the content lookup returned null; the message carries that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(contentId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
