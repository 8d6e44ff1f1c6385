/*
 * Wraps the fragment_imm_image layout so callers reach its child views through typed fields
 * instead of repeated id lookups. Callers get an instance in one of two ways. Either inflate
 * builds the view tree from the layout and hands its root to bind, or they call bind directly on a
 * root they already have. bind looks up 29 required child views by id in a fixed order and fails
 * on the first one that is absent. If all are found, it passes them with the root to the private
 * constructor, so every instance holds the full set of views.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.view.BannerLeo;
import com.elvivan.module.common.view.RectangleIndicatorByLeo;

import me.charity.core.frame.RoundImageView;

import net.center.blurview.ShapeBlurView;

public final class FragmentImmImageBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root it is given to that class. This is the
     * object getRoot hands back.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null once an instance exists, because the constructor is
     * private and only bind calls it, after each lookup has succeeded. The fields are final, so
     * they keep pointing at the views from the one tree that was bound.
     */
    @NonNull
    public final BannerLeo banner;

    /**
     * Named blurView, while the layout id and the constructor parameter are spelled blurview; bind
     * does the lookup with R.id.blurview.
     */
    @NonNull
    public final ShapeBlurView blurView;

    @NonNull
    public final ConstraintLayout constraintBottom;

    @NonNull
    public final ConstraintLayout focusRecordLayout;

    @NonNull
    public final RoundImageView focusUserAvatar;

    @NonNull
    public final AppCompatTextView focusUserName;

    @NonNull
    public final Layer groupSave;

    @NonNull
    public final Layer groupWaller;

    @NonNull
    public final ImageFilterView imageReset;

    @NonNull
    public final ImageFilterView imageWaller;

    @NonNull
    public final ImageFilterView imgBack;

    @NonNull
    public final ImageFilterView imgBrluCover;

    @NonNull
    public final ImageFilterView imgLock;

    @NonNull
    public final ImageFilterView imgLockBg;

    @NonNull
    public final ImageView imgPaint;

    @NonNull
    public final ImageFilterView imgShare;

    @NonNull
    public final RectangleIndicatorByLeo indicator;

    @NonNull
    public final ConstraintLayout layerContainer;

    @NonNull
    public final Layer layerLock;

    @NonNull
    public final TextView txtAuthor;

    @NonNull
    public final TextView txtFileCount;

    @NonNull
    public final TextView txtJifen;

    @NonNull
    public final TextView txtLockMsg;

    @NonNull
    public final TextView txtMake;

    @NonNull
    public final TextView txtReset;

    @NonNull
    public final TextView txtStyleName;

    @NonNull
    public final TextView txtTips;

    @NonNull
    public final TextView txtUnlockBtn;

    @NonNull
    public final TextView txtWaller;

    /**
     * Only stores what bind found, with no checks of its own. The argument order must match the
     * call at the end of bind, because many parameters share a type and a swap would not fail to
     * compile.
     */
    private FragmentImmImageBinding(@NonNull ConstraintLayout rootView, @NonNull BannerLeo banner,
            @NonNull ShapeBlurView blurview, @NonNull ConstraintLayout constraintBottom,
            @NonNull ConstraintLayout focusRecordLayout, @NonNull RoundImageView focusUserAvatar,
            @NonNull AppCompatTextView focusUserName, @NonNull Layer groupSave, @NonNull Layer groupWaller,
            @NonNull ImageFilterView imageReset, @NonNull ImageFilterView imageWaller, @NonNull ImageFilterView imgBack,
            @NonNull ImageFilterView imgBrluCover, @NonNull ImageFilterView imgLock,
            @NonNull ImageFilterView imgLockBg, @NonNull ImageView imgPaint, @NonNull ImageFilterView imgShare,
            @NonNull RectangleIndicatorByLeo indicator, @NonNull ConstraintLayout layerContainer,
            @NonNull Layer layerLock, @NonNull TextView txtAuthor, @NonNull TextView txtFileCount,
            @NonNull TextView txtJifen, @NonNull TextView txtLockMsg, @NonNull TextView txtMake,
            @NonNull TextView txtReset, @NonNull TextView txtStyleName, @NonNull TextView txtTips,
            @NonNull TextView txtUnlockBtn, @NonNull TextView txtWaller) {
        this.rootView = rootView;
        this.banner = banner;
        this.blurView = blurview;
        this.constraintBottom = constraintBottom;
        this.focusRecordLayout = focusRecordLayout;
        this.focusUserAvatar = focusUserAvatar;
        this.focusUserName = focusUserName;
        this.groupSave = groupSave;
        this.groupWaller = groupWaller;
        this.imageReset = imageReset;
        this.imageWaller = imageWaller;
        this.imgBack = imgBack;
        this.imgBrluCover = imgBrluCover;
        this.imgLock = imgLock;
        this.imgLockBg = imgLockBg;
        this.imgPaint = imgPaint;
        this.imgShare = imgShare;
        this.indicator = indicator;
        this.layerContainer = layerContainer;
        this.layerLock = layerLock;
        this.txtAuthor = txtAuthor;
        this.txtFileCount = txtFileCount;
        this.txtJifen = txtJifen;
        this.txtLockMsg = txtLockMsg;
        this.txtMake = txtMake;
        this.txtReset = txtReset;
        this.txtStyleName = txtStyleName;
        this.txtTips = txtTips;
        this.txtUnlockBtn = txtUnlockBtn;
        this.txtWaller = txtWaller;
    }

    /**
     * Returns the same root view that was passed to bind. This is the view a fragment or container
     * would display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Covers the case with no parent. The views are inflated without a parent, so the root gets no
     * layout params from one and is attached nowhere.
     */
    @NonNull
    public static FragmentImmImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because addView is then called on it.
     * When attachToParent is false, parent is only passed on to the inflater.
     */
    @NonNull
    public static FragmentImmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater even when the caller wants the root attached. The inflater
        // then returns the layout's own root rather than the parent, and bind needs that root.
        // Attaching, when asked for, is done separately on the next lines.
        View root = inflater.inflate(R.layout.fragment_imm_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds every required id, whether it came from inflate or was
     * inflated elsewhere. The view itself must be a ConstraintLayout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentImmImageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be named in the exception
        int id;
        // Each lookup ends with a break out of this labeled block as soon as a view is missing.
        // That skips the constructor call and lands on the exception code below, with id still set
        // to the view that failed.
        missingId: {
            // id is set before each lookup so that the failure path can report which view was
            // absent. Lookups run in the order written, so when several views are missing only the
            // first in this order is named.
            id = R.id.banner;
            // findChildViewById searches the children of rootView for the id. The declared type of
            // the local variable sets the cast, so a view that has this id but belongs to another
            // class throws ClassCastException at this assignment instead of taking the
            // missing-view path.
            BannerLeo banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.blurview;
            ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
            if (blurview == null) {
                break missingId;
            }

            id = R.id.constraint_bottom;
            ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraintBottom == null) {
                break missingId;
            }

            id = R.id.focus_record_layout;
            ConstraintLayout focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (focusRecordLayout == null) {
                break missingId;
            }

            id = R.id.focus_user_avatar;
            RoundImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (focusUserAvatar == null) {
                break missingId;
            }

            id = R.id.focus_user_name;
            AppCompatTextView focusUserName = ViewBindings.findChildViewById(rootView, id);
            if (focusUserName == null) {
                break missingId;
            }

            id = R.id.group_save;
            Layer groupSave = ViewBindings.findChildViewById(rootView, id);
            if (groupSave == null) {
                break missingId;
            }

            id = R.id.group_waller;
            Layer groupWaller = ViewBindings.findChildViewById(rootView, id);
            if (groupWaller == null) {
                break missingId;
            }

            id = R.id.image_reset;
            ImageFilterView imageReset = ViewBindings.findChildViewById(rootView, id);
            if (imageReset == null) {
                break missingId;
            }

            id = R.id.image_waller;
            ImageFilterView imageWaller = ViewBindings.findChildViewById(rootView, id);
            if (imageWaller == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageFilterView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_brlu_cover;
            ImageFilterView imgBrluCover = ViewBindings.findChildViewById(rootView, id);
            if (imgBrluCover == null) {
                break missingId;
            }

            id = R.id.img_lock;
            ImageFilterView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.img_lock_bg;
            ImageFilterView imgLockBg = ViewBindings.findChildViewById(rootView, id);
            if (imgLockBg == null) {
                break missingId;
            }

            id = R.id.img_paint;
            // Declared as ImageView rather than ImageFilterView, so it accepts any ImageView
            // subclass that carries this id.
            ImageView imgPaint = ViewBindings.findChildViewById(rootView, id);
            if (imgPaint == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageFilterView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.indicator;
            RectangleIndicatorByLeo indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.layer_container;
            ConstraintLayout layerContainer = ViewBindings.findChildViewById(rootView, id);
            if (layerContainer == null) {
                break missingId;
            }

            id = R.id.layer_lock;
            Layer layerLock = ViewBindings.findChildViewById(rootView, id);
            if (layerLock == null) {
                break missingId;
            }

            id = R.id.txt_author;
            TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
            if (txtAuthor == null) {
                break missingId;
            }

            id = R.id.txt_fileCount;
            TextView txtFileCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFileCount == null) {
                break missingId;
            }

            id = R.id.txt_jifen;
            TextView txtJifen = ViewBindings.findChildViewById(rootView, id);
            if (txtJifen == null) {
                break missingId;
            }

            id = R.id.txt_lock_msg;
            TextView txtLockMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtLockMsg == null) {
                break missingId;
            }

            id = R.id.txt_make;
            TextView txtMake = ViewBindings.findChildViewById(rootView, id);
            if (txtMake == null) {
                break missingId;
            }

            id = R.id.txt_reset;
            TextView txtReset = ViewBindings.findChildViewById(rootView, id);
            if (txtReset == null) {
                break missingId;
            }

            id = R.id.txt_style_name;
            TextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
            if (txtStyleName == null) {
                break missingId;
            }

            id = R.id.txt_tips;
            TextView txtTips = ViewBindings.findChildViewById(rootView, id);
            if (txtTips == null) {
                break missingId;
            }

            id = R.id.txt_unlock_btn;
            TextView txtUnlockBtn = ViewBindings.findChildViewById(rootView, id);
            if (txtUnlockBtn == null) {
                break missingId;
            }

            // This is the last required view. Reaching the return below means all 29 lookups
            // returned non-null.
            id = R.id.txt_waller;
            TextView txtWaller = ViewBindings.findChildViewById(rootView, id);
            if (txtWaller == null) {
                break missingId;
            }

            // Reached only when no break fired. The root is cast here, and the argument order
            // mirrors the constructor's parameter list.
            return new FragmentImmImageBinding((ConstraintLayout) rootView, banner, blurview, constraintBottom,
                    focusRecordLayout, focusUserAvatar, focusUserName, groupSave, groupWaller, imageReset, imageWaller,
                    imgBack, imgBrluCover, imgLock, imgLockBg, imgPaint, imgShare, indicator, layerContainer, layerLock,
                    txtAuthor, txtFileCount, txtJifen, txtLockMsg, txtMake, txtReset, txtStyleName, txtTips,
                    txtUnlockBtn, txtWaller);
        }
        // id holds the lookup that failed. For example, if banner is found but blurview is not, id
        // is R.id.blurview, and the message carries that id's full resource name rather than its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown with the resource name in its message. No binding is returned
        // for a partial tree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
