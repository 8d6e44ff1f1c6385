/*
 * Binds the item_tagflow_layout layout, whose root is itself a TextView, so bind does no child
 * lookup. Each inflate overload passes the inflated root to bind, and the resulting binding
 * exposes that single view both as getRoot and as content.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemTagflowLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView content;

    private ItemTagflowLayoutBinding(@NonNull TextView rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTagflowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagflowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; the root is attached below when
        // attachToParent is true, and a true flag needs a non-null parent.
        View view = inflater.inflate(R.layout.item_tagflow_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemTagflowLayoutBinding bind(@NonNull View rootView) {
        // Checked by hand because a cast of null to TextView would succeed and leave both fields
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any view other than a TextView.
        TextView textView = (TextView) rootView;
        // Both fields get the same object, so content and getRoot always refer to the same view.
        return new ItemTagflowLayoutBinding(textView, textView);
    }
}
