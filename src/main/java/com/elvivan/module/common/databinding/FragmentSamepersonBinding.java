/*
 * Gives typed access to R.layout.fragment_sameperson. Its ConstraintLayout root holds two
 * containers, two RecyclerViews, a ViewPager2, a confirm TextView and three views kept only as
 * plain View. inflate builds the layout unattached, optionally adds it to parent, then calls bind.
 * bind looks up all nine views in a fixed order and either builds the binding or throws naming the
 * first id it could not find. The resulting object only holds these references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

public final class FragmentSamepersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintContainerAll;

  @NonNull
  public final ConstraintLayout constraintMbottom;

  /**
   * Filled from id recyclerView, while recyclerViewAll comes from the separate id
   * recyclerView_all.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAll;

  /**
   * spaceLine, viewAnimHeight and viewCoverAll are typed as View, so any widget carrying those ids
   * satisfies bind.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final View viewAnimHeight;

  @NonNull
  public final View viewCoverAll;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so every instance comes from bind with all nine views found non-null. The arguments
   * are positional and must stay in step with the call in bind.
   */
  private FragmentSamepersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContainerAll,
      @NonNull ConstraintLayout constraintMbottom, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAll, @NonNull View spaceLine,
      @NonNull TextView txtConfirm, @NonNull View viewAnimHeight, @NonNull View viewCoverAll,
      @NonNull ViewPager2 viewpager) {
    this.root = rootView;
    this.constraintContainerAll = constraintContainerAll;
    this.constraintMbottom = constraintMbottom;
    this.recyclerView = recyclerView;
    this.recyclerViewAll = recyclerViewAll;
    this.spaceLine = spaceLine;
    this.txtConfirm = txtConfirm;
    this.viewAnimHeight = viewAnimHeight;
    this.viewCoverAll = viewCoverAll;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSamepersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamepersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sameperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamepersonBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.constraint_container_all;
      ConstraintLayout constraintContainerAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainerAll == null) {
        break missingId;
      }

      id = R.id.constraint_mbottom;
      ConstraintLayout constraintMbottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintMbottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id that is not a RecyclerView causes ClassCastException on this
      // assignment instead of the missing-id error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_all;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.view_anim_height;
      View viewAnimHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimHeight == null) {
        break missingId;
      }

      id = R.id.view_cover_all;
      View viewCoverAll = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverAll == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all nine checks pass. The root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentSamepersonBinding((ConstraintLayout) rootView, constraintContainerAll,
          constraintMbottom, recyclerView, recyclerViewAll, spaceLine, txtConfirm, viewAnimHeight,
          viewCoverAll, viewpager);
    }
    // Example: if the first seven views are found but view_cover_all is not, the message names
    // view_cover_all and viewpager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
