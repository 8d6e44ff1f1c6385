/*
 * Binds the extended tab layout, which surrounds the title with left, right and tag icons besides
 * the container and message tip. inflate builds the RelativeLayout tree from its resource and
 * passes the root to bind. bind looks up all six children in turn and keeps them in public final
 * fields. The first child it cannot find stops it with a NullPointerException naming that child,
 * so a returned object never has an unset view field.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;
import me.charity.core.frame.tablayout.widget.MsgView;

public final class LayoutTabExBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Left, right and tag icons are distinct views and are looked up separately, unlike the single
     * tabIcon of the other tab bindings.
     */
    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatImageView tagIcon;

    @NonNull
    public final LinearLayoutCompat tabContainer;

    @NonNull
    public final MsgView msgTip;

    @NonNull
    public final AppCompatTextView tabTitle;

    private LayoutTabExBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
            @NonNull AppCompatImageView tagIcon, @NonNull LinearLayoutCompat tabContainer,
            @NonNull MsgView msgTip, @NonNull AppCompatTextView tabTitle) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tagIcon = tagIcon;
        this.tabContainer = tabContainer;
        this.msgTip = msgTip;
        this.tabTitle = tabTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutTabExBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless inflation that leaves the root unattached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabExBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the new root as the view handed to bind. When attachToParent
        // is true, the addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_tab_ex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabExBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below.
        int id;
        // Six lookups run in field order, and any null skips straight past the return to the error
        // code with id set to the failed child.
        missingId: {
            // Because the icons come first, a layout missing the left icon and the title reports
            // only iv_tab_icon_left. Fixing that and rerunning surfaces the next absent child.
            id = R.id.iv_tab_icon_left;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.iv_tab_icon_right;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.iv_tab_icon_tag;
            AppCompatImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon == null) {
                break missingId;
            }

            // The remaining three ids match those the other tab bindings here look up, so code
            // that reads tabContainer, msgTip and tabTitle works the same across the tab layouts.
            id = R.id.ll_tap;
            LinearLayoutCompat tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.rtv_msg_tip;
            MsgView msgTip = ViewBindings.findChildViewById(rootView, id);
            if (msgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // Reached only after all six children were found. The root must be a RelativeLayout,
            // or this cast throws ClassCastException.
            return new LayoutTabExBinding((RelativeLayout) rootView, leftIcon, rightIcon, tagIcon,
                    tabContainer, msgTip, tabTitle);
        }
        // The saved id becomes a resource name, so the message identifies the missing child
        // instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
