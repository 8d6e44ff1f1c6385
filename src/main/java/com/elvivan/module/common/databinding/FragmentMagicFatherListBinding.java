/*
 * Wraps the fragment_magic_father_list layout, whose two required children are a sliding tab
 * layout and a ViewPager2. inflate creates the tree and calls bind. bind finds both views by id
 * and throws if either is missing. Only then does the private constructor store them with the
 * root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentMagicFatherListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SlidingTabExLayout slidingTabLayout;

    @NonNull
    public final ViewPager2 viewpagerMagic;

    private FragmentMagicFatherListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabExLayout slidingTabLayout, @NonNull ViewPager2 viewpagerMagic) {
        this.rootView = rootView;
        this.slidingTabLayout = slidingTabLayout;
        this.viewpagerMagic = viewpagerMagic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMagicFatherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMagicFatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without being attached, so the returned view is the layout root. It
        // is added to parent only on request, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_magic_father_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMagicFatherListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be named in the exception
        int id;
        // A missing view breaks out of this block, leaving id set to its id so the exception below
        // can name it.
        missingId: {
            id = R.id.sliding_tab_layout;
            SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager_magic;
            ViewPager2 viewpagerMagic = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerMagic == null) {
                break missingId;
            }

            // Reached only when both views were found. The root must be a ConstraintLayout for the
            // cast.
            return new FragmentMagicFatherListBinding((ConstraintLayout) rootView, slidingTabLayout, viewpagerMagic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
