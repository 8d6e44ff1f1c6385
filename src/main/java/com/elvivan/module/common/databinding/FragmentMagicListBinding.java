/*
 * Wraps the fragment_magic_list layout, exposing its list view and the refresh layout as typed
 * fields. inflate builds the tree and passes the root to bind. bind looks up both ids in order and
 * throws on the first that is missing. Otherwise it builds an instance through the private
 * constructor, which makes both fields non-null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentMagicListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final XRecyclerView recyclerMagic;

    @NonNull
    public final SmartRefreshLayout smartRefreshMagic;

    private FragmentMagicListBinding(@NonNull ConstraintLayout rootView, @NonNull XRecyclerView recyclerMagic,
            @NonNull SmartRefreshLayout smartRefreshMagic) {
        this.rootView = rootView;
        this.recyclerMagic = recyclerMagic;
        this.smartRefreshMagic = smartRefreshMagic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMagicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMagicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is not asked to attach, so the layout root comes back. A true
        // attachToParent then calls addView on parent, which must not be null.
        View root = inflater.inflate(R.layout.fragment_magic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMagicListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be named in the exception
        int id;
        missingId: {
            // recyclerMagic is checked first, so if both views are missing, the exception names
            // recyclerMagic.
            id = R.id.recyclerMagic;
            XRecyclerView recyclerMagic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMagic == null) {
                break missingId;
            }

            id = R.id.smart_refresh_magic;
            SmartRefreshLayout smartRefreshMagic = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshMagic == null) {
                break missingId;
            }

            // Runs only when both lookups succeeded. rootView must be a ConstraintLayout, or the
            // cast throws ClassCastException.
            return new FragmentMagicListBinding((ConstraintLayout) rootView, recyclerMagic, smartRefreshMagic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
