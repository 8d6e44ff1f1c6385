/*
 * Turns the permission item layout into an object that holds its views: inflate builds the view
 * tree from the layout resource, and bind finds the description text, the image and the title
 * below the root and stores them in final fields next to the ConstraintLayout root. Both inflate
 * overloads end in bind, so an instance exists only once all three children were found. If a child
 * is missing, bind throws instead of returning a partly filled object.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;

public final class ItemPermissionLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView title;

    private ItemPermissionLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView description, @NonNull AppCompatImageView image, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand lets the parent supply layout
        // parameters while the root view, not the parent, reaches bind. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionLayoutBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor, while id
        // still holds the resource id that was not found. Lookups run in field order, so only the
        // first absent child is reported.
        missingId: {
            id = R.id.des1;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must really be a ConstraintLayout, or this cast throws ClassCastException
            // after all three children were found.
            return new ItemPermissionLayoutBinding((ConstraintLayout) rootView, description, image, title);
        }
        // getResourceName gives the "package:type/entry" form of the id. For example, a layout
        // lacking title1 produces a message ending in "id/title1", which is easier to trace than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
