/*
 * Wraps the fragment_template_media layout so callers reach its list, its refresh container and
 * its empty-state text through typed fields. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up each required child and calls the private constructor only after every
 * lookup succeeds, so each instance holds non-null references to views under one FrameLayout root.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A ViewBinding creator for the layout <code>R.layout.fragment_template_media</code>.
 * Binds these views:
 * <ul>
 *     <li>R.id.rv_media_list (mediaList) : androidx.recyclerview.widget.RecyclerView</li>
 * <li>R.id.smart_refresh (smartRefresh) : com.scwang.smart.refresh.layout.SmartRefreshLayout</li>
 * <li>R.id.tv_nothing (emptyText) : android.widget.TextView</li>
 * </ul>
 *
 * @see ViewBinding
 */
public final class FragmentTemplateMediaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView mediaList;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView emptyText;

    /**
     * Private, so bind is the only way to build an instance, and bind reaches this point only
     * after all three lookups returned a view.
     */
    private FragmentTemplateMediaBinding(@NonNull FrameLayout rootLayout,
            @NonNull RecyclerView mediaList, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.mediaList = mediaList;
        this.smartRefresh = smartRefresh;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTemplateMediaBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTemplateMediaBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. Attaching is
        // left false here and done by addView below when asked, so parent must be non-null
        // whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_template_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTemplateMediaBinding bind(@NonNull final View rootView) {
        int id;
        // id always holds the lookup tried last. A break out of this block therefore leaves it
        // naming the missing view, and the code after the block turns that id into the error
        // message.
        missingId: {
            id = R.id.rv_media_list;
            final RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
            if (mediaList == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            final SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_nothing;
            final TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // This cast runs only after all three children were found, so a root that is not a
            // FrameLayout fails here with a ClassCastException instead of the missing-view error.
            return new FragmentTemplateMediaBinding((FrameLayout) rootView, mediaList, smartRefresh,
                    emptyText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
