/*
 * Holds typed references to the views of the activity_cut_same_editor layout: a LinearLayout root
 * with a fragment container, a PlayControlView, a TabLayout and a ViewPager. inflate builds the
 * view tree and passes it to bind, and bind can also be called on a tree that already exists. bind
 * looks up every required view before constructing, so a returned binding holds no null view, and
 * a missing view throws instead.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.PlayControlView;

public final class ActivityCutSameEditorBinding implements ViewBinding {
  /**
   * The very view given to bind, cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cutEditorFragmentContainer;

  @NonNull
  public final PlayControlView cutEditorPlayView;

  @NonNull
  public final TabLayout cutEditorTab;

  @NonNull
  public final ViewPager cutEditorViewPager;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check.
   */
  private ActivityCutSameEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cutEditorFragmentContainer,
      @NonNull PlayControlView cutEditorPlayView, @NonNull TabLayout cutEditorTab,
      @NonNull ViewPager cutEditorViewPager) {
    this.rootView = rootView;
    this.cutEditorFragmentContainer = cutEditorFragmentContainer;
    this.cutEditorPlayView = cutEditorPlayView;
    this.cutEditorTab = cutEditorTab;
    this.cutEditorViewPager = cutEditorViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutSameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutSameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params, and the root is attached
    // below instead; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cut_same_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutSameEditorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.cut_editor_fragment_container;
      LinearLayout cutEditorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.cut_editor_play_view;
      PlayControlView cutEditorPlayView = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorPlayView == null) {
        break missingId;
      }

      id = R.id.cut_editor_tab;
      TabLayout cutEditorTab = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorTab == null) {
        break missingId;
      }

      id = R.id.cut_editor_view_pager;
      ViewPager cutEditorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorViewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws if rootView is not a
      // LinearLayout.
      return new ActivityCutSameEditorBinding((LinearLayout) rootView, cutEditorFragmentContainer,
          cutEditorPlayView, cutEditorTab, cutEditorViewPager);
    }
    // id still holds the lookup that failed, so if both the tab and the view pager are absent,
    // only cut_editor_tab is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
