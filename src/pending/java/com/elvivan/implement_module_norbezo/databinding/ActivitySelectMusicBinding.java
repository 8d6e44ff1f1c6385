/*
 * Binds the activity_select_music layout: eighteen required child views found by id, plus the root
 * RelativeLayout itself. inflate builds the layout and forwards its root to bind. bind looks up
 * each child, stops at the first absent one with a NullPointerException naming it, and otherwise
 * returns a holder whose fields cannot be reassigned. The root is reachable twice, through getRoot
 * and through the public rootView field, and both give the same object.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.music.CustomViewPager;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.music.CutMusicView;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivitySelectMusicBinding implements ViewBinding {
  /**
   * Private handle on the root, returned by getRoot; it holds the same object as the public
   * rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout haveSelectLayout;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Typed as plain View, so any widget under local_music_select_view passes the lookup;
   * myMusicSelectView is typed the same way.
   */
  @NonNull
  public final View localMusicSelectView;

  @NonNull
  public final TextView localMusicText;

  /**
   * Not found by id: bind fills it with the cast root, so callers can reach the root here without
   * calling getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View myMusicSelectView;

  @NonNull
  public final TextView myMusicText;

  @NonNull
  public final Button noMusicBtn;

  @NonNull
  public final RelativeLayout selectMusicCutLayout;

  /**
   * Must be a CutMusicView or a subclass in the layout; any other class under
   * select_music_cut_view makes bind throw ClassCastException.
   */
  @NonNull
  public final CutMusicView selectMusicCutView;

  @NonNull
  public final ImageView selectMusicImage;

  @NonNull
  public final LinearLayout selectMusicLayout;

  @NonNull
  public final TextView selectMusicName;

  @NonNull
  public final TextView selectMusicTime;

  @NonNull
  public final Button selectMusicUseBtn;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final LinearLayout tabMusicLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Filled from R.id.viewpager, spelled in lower case without a separator, unlike the field name.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The first parameter feeds the private rootLayout and rootView2 feeds the public rootView
   * field. bind passes the same root for both, so the two fields always point to one view.
   */
  private ActivitySelectMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout haveSelectLayout, @NonNull LinearLayout linearContainer,
      @NonNull View localMusicSelectView, @NonNull TextView localMusicText,
      @NonNull RelativeLayout rootView2, @NonNull View myMusicSelectView,
      @NonNull TextView myMusicText, @NonNull Button noMusicBtn,
      @NonNull RelativeLayout selectMusicCutLayout, @NonNull CutMusicView selectMusicCutView,
      @NonNull ImageView selectMusicImage, @NonNull LinearLayout selectMusicLayout,
      @NonNull TextView selectMusicName, @NonNull TextView selectMusicTime,
      @NonNull Button selectMusicUseBtn, @NonNull RelativeLayout tabLayout,
      @NonNull LinearLayout tabMusicLayout, @NonNull CustomTitleBar titleBar,
      @NonNull CustomViewPager viewPager) {
    this.rootLayout = rootView;
    this.haveSelectLayout = haveSelectLayout;
    this.linearContainer = linearContainer;
    this.localMusicSelectView = localMusicSelectView;
    this.localMusicText = localMusicText;
    this.rootView = rootView2;
    this.myMusicSelectView = myMusicSelectView;
    this.myMusicText = myMusicText;
    this.noMusicBtn = noMusicBtn;
    this.selectMusicCutLayout = selectMusicCutLayout;
    this.selectMusicCutView = selectMusicCutView;
    this.selectMusicImage = selectMusicImage;
    this.selectMusicLayout = selectMusicLayout;
    this.selectMusicName = selectMusicName;
    this.selectMusicTime = selectMusicTime;
    this.selectMusicUseBtn = selectMusicUseBtn;
    this.tabLayout = tabLayout;
    this.tabMusicLayout = tabMusicLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; attaching happens
    // manually afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMusicBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the shared error path after the labelled block can name
    // whichever view came back null.
    int id;
    missingId: {
      id = R.id.have_select_layout;
      RelativeLayout haveSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (haveSelectLayout == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.local_music_select_view;
      View localMusicSelectView = ViewBindings.findChildViewById(rootView, id);
      if (localMusicSelectView == null) {
        break missingId;
      }

      id = R.id.local_music_text;
      TextView localMusicText = ViewBindings.findChildViewById(rootView, id);
      if (localMusicText == null) {
        break missingId;
      }

      // The root cast sits between lookups, not at the end. If the root is not a RelativeLayout,
      // ClassCastException is thrown here after only the first four children were checked, and
      // missing later children go unreported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.my_music_select_view;
      View myMusicSelectView = ViewBindings.findChildViewById(rootView, id);
      if (myMusicSelectView == null) {
        break missingId;
      }

      id = R.id.my_music_text;
      TextView myMusicText = ViewBindings.findChildViewById(rootView, id);
      if (myMusicText == null) {
        break missingId;
      }

      id = R.id.no_music_btn;
      Button noMusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (noMusicBtn == null) {
        break missingId;
      }

      id = R.id.select_music_cut_layout;
      RelativeLayout selectMusicCutLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicCutLayout == null) {
        break missingId;
      }

      id = R.id.select_music_cut_view;
      CutMusicView selectMusicCutView = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicCutView == null) {
        break missingId;
      }

      id = R.id.select_music_image;
      ImageView selectMusicImage = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicImage == null) {
        break missingId;
      }

      id = R.id.select_music_layout;
      LinearLayout selectMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicLayout == null) {
        break missingId;
      }

      id = R.id.select_music_name;
      TextView selectMusicName = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicName == null) {
        break missingId;
      }

      id = R.id.select_music_time;
      TextView selectMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicTime == null) {
        break missingId;
      }

      id = R.id.select_music_use_btn;
      Button selectMusicUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicUseBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_music_layout;
      LinearLayout tabMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMusicLayout == null) {
        break missingId;
      }

      // The same title_bar id appears in the music layout's binding; the lookup only searches
      // beneath this root, so only this layout's title bar is bound.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout is passed twice, once for the private root field and once for the public
      // rootView field.
      return new ActivitySelectMusicBinding(rootLayout, haveSelectLayout,
          linearContainer, localMusicSelectView, localMusicText, rootLayout,
          myMusicSelectView, myMusicText, noMusicBtn, selectMusicCutLayout, selectMusicCutView,
          selectMusicImage, selectMusicLayout, selectMusicName, selectMusicTime, selectMusicUseBtn,
          tabLayout, tabMusicLayout, titleBar, viewPager);
    }
    // The stored id resolves to its entry name, so a missing no_music_btn produces a message
    // ending in ":id/no_music_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
