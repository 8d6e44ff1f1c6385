/*
 * Wraps the item_animation layout, a LinearLayout row that holds an asset container, a name label
 * and a selection marker view. The inflate overloads build the row and call bind. bind resolves
 * the three required children and returns an instance only when all of them exist, otherwise it
 * throws naming the first missing one.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

/**
 * A ViewBinding creator for the layout <code>R.layout.item_animation</code>.
 * Binds these views:
 * <ul>
 *     <li>R.id.layoutAsset (layoutAsset) : android.widget.RelativeLayout</li>
 * <li>R.id.nameAsset (nameAsset) : android.widget.TextView</li>
 * <li>R.id.view_selected (viewSelected) : android.view.View</li>
 * </ul>
 *
 * @see ViewBinding
 */
public final class ItemAnimationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Set from the cast root in bind, so it is the same object getRoot returns, not a child found
     * by id.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout layoutAsset;
    @NonNull
    public final TextView nameAsset;
    @NonNull
    public final View viewSelected;

    private ItemAnimationBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutAsset, @NonNull TextView nameAsset,
            @NonNull View viewSelected) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.layoutAsset = layoutAsset;
        this.nameAsset = nameAsset;
        this.viewSelected = viewSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAnimationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnimationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used for layout params only, and attaching is left to addView below. For
        // attachToParent true the parent must be non-null.
        final View root = inflater.inflate(R.layout.item_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnimationBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The root cast runs before any lookup, so a root that is not a LinearLayout fails
            // with ClassCastException before any child is checked.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.layoutAsset;
            final RelativeLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
            if (layoutAsset == null) {
                break missingId;
            }

            id = R.id.nameAsset;
            final TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
            if (nameAsset == null) {
                break missingId;
            }

            id = R.id.view_selected;
            // Typed as a plain View, so any view class carrying this id is accepted.
            final View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            return new ItemAnimationBinding((LinearLayout) rootView, rootView1, layoutAsset, nameAsset,
                    viewSelected);
        }
        // Reached only after a break, with id set to the first child in lookup order that was
        // absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
