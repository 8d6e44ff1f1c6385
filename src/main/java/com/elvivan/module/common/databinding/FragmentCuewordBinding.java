/*
 * Binds the fragment_cueword layout, exposing ten views as typed fields, from a bottom
 * ConstraintLayout and two RecyclerViews to a scroll view, a TagFlowLayout and several text and
 * spacer views. Both inflate overloads inflate the layout and pass its root to bind. Bind resolves
 * the ten children one by one in a fixed order and throws on the first that is absent. A returned
 * binding therefore has every field non-null, and getRoot hands back the ConstraintLayout root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.view.MaxHeightScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentCuewordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * A TextView despite being bound from the image_confirm ID; bind casts it that way.
   */
  @NonNull
  public final TextView confirmText;

  /**
   * Bound from the image_reset ID and typed as TextView, as in bind.
   */
  @NonNull
  public final TextView resetText;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * Kept as a plain View: bind does not cast it, so any view type under recyclerView_line is
   * accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView tipsList;

  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * Also an uncast View, so the element under space_line may be of any type.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView noTagText;

  /**
   * Private, so a binding only comes from bind, after all ten lookups have succeeded.
   */
  private FragmentCuewordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull TextView confirmText,
      @NonNull TextView resetText, @NonNull RecyclerView categoryList, @NonNull View lineView,
      @NonNull RecyclerView tipsList, @NonNull MaxHeightScrollView scrollView,
      @NonNull View spaceView, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView noTagText) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.confirmText = confirmText;
    this.resetText = resetText;
    this.categoryList = categoryList;
    this.lineView = lineView;
    this.tipsList = tipsList;
    this.scrollView = scrollView;
    this.spaceView = spaceView;
    this.tagFlowLayout = tagFlowLayout;
    this.noTagText = noTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuewordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the only attachment is the addView below, which keeps the root
    // from being added twice.
    View root = inflater.inflate(R.layout.fragment_cueword, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuewordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The ID is set before every lookup, so a break reports the first absent view in this order.
    // For example, if constraint_mbottom and image_confirm are found but image_reset is missing,
    // the block exits with id equal to R.id.image_reset. The seven later IDs are then never
    // checked, so only one missing view is named even when several are absent.
    missingId: {
      id = R.id.constraint_mbottom;
      ConstraintLayout constraintBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.image_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.image_reset;
      TextView resetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.recyclerView_category;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.recyclerView_line;
      // No cast here; only presence is checked, so this lookup can fail only by returning null.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerView_tips;
      RecyclerView tipsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tipsList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A view under this ID that is not a MaxHeightScrollView throws ClassCastException here, not
      // the missing-view exception.
      MaxHeightScrollView scrollView = (MaxHeightScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_line;
      // Like recyclerView_line, this view is stored without a cast.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tagflowLayout;
      // The cast ties this ID to TagFlowLayout; a different view type under tagflowLayout fails
      // here.
      TagFlowLayout tagFlowLayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.txt_no_tag;
      // Last lookup; reaching the constructor means all ten views were found.
      TextView noTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noTagText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentCuewordBinding((ConstraintLayout) rootView, constraintBottom, confirmText,
          resetText, categoryList, lineView, tipsList, scrollView, spaceView, tagFlowLayout,
          noTagText);
    }
    // Reached only through a break; the resource name replaces the numeric ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
