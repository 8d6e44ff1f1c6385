/*
 * Binds the bottom tab layout, which adds an icon to the container, message tip and title of the
 * plain tab. inflate builds the RelativeLayout tree from its resource and hands the root to bind.
 * bind looks up the four children in a fixed order and stores them in public final fields. The
 * first missing child ends bind with a NullPointerException that carries its resource name, so a
 * returned object has every field set.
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

public final class LayoutTabBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageView tabIcon;

    @NonNull
    public final LinearLayoutCompat tabContainer;

    @NonNull
    public final MsgView msgTip;

    @NonNull
    public final AppCompatTextView tabTitle;

    private LayoutTabBottomBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatImageView tabIcon, @NonNull LinearLayoutCompat tabContainer,
            @NonNull MsgView msgTip, @NonNull AppCompatTextView tabTitle) {
        this.rootLayout = rootLayout;
        this.tabIcon = tabIcon;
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
    public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the root stays detached and gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root rather than a parent. The parent, when given,
        // only shapes the layout parameters until the addView below, which needs it non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tab_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabBottomBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below.
        int id;
        // If a lookup returns null, control jumps past the constructor to the error code, and id
        // still names the child that failed.
        missingId: {
            // The icon is checked first, so a layout missing both the icon and the title reports
            // only iv_tab_icon.
            id = R.id.iv_tab_icon;
            AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            // ll_tap, rtv_msg_tip and tv_tab_title are the same ids the other tab bindings here
            // look up, so the layouts that share them stay interchangeable for callers using those
            // fields.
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

            // Reached only when all four lookups succeeded. The root must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new LayoutTabBottomBinding((RelativeLayout) rootView, tabIcon, tabContainer,
                    msgTip, tabTitle);
        }
        // Resolves the id saved at the failed step into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
