/*
 * Holds typed references to the eighteen required views of the activity_compound_caption layout
 * under a LinearLayout root. These include a caption timeline editor, a style TabLayout, a custom
 * view pager and title bar, play and zoom controls, and the current-time text. inflate builds the
 * tree from the layout resource and passes it to bind, or bind can be applied directly to an
 * existing tree. bind resolves the views one by one in field order and constructs the binding only
 * once every lookup has succeeded, so no public field is null; one absent view makes it throw with
 * that view's resource name.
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

import com.google.android.material.tabs.TabLayout;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.compoundcaption.timelineEditor.NvsTimelineEditor;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomViewPager;

public final class ActivityCompoundCaptionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; callers reach it only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so the references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final ImageView addCaptionBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TabLayout captionStyleTab;

  @NonNull
  public final NvsTimelineEditor captionTimelineEditor;

  @NonNull
  public final ImageView comCaptionAssetFinish;

  @NonNull
  public final RelativeLayout compCaptionAssetLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final Button modifyButton;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final RelativeLayout playBtnLayout;

  @NonNull
  public final TextView playCurTime;

  @NonNull
  public final RelativeLayout timelineEditLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout zoomInBtn;

  @NonNull
  public final RelativeLayout zoomOutBtn;

  /**
   * Private, so instances come only from bind, which passes nineteen arguments in the same order
   * the fields are declared.
   */
  private ActivityCompoundCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCaptionBtn, @NonNull RelativeLayout bottomLayout,
      @NonNull TabLayout captionStyleTab, @NonNull NvsTimelineEditor captionTimelineEditor,
      @NonNull ImageView comCaptionAssetFinish, @NonNull RelativeLayout compCaptionAssetLayout,
      @NonNull RelativeLayout controlLayout, @NonNull Button modifyButton, @NonNull ImageView okBtn,
      @NonNull Button playBtn, @NonNull RelativeLayout playBtnLayout, @NonNull TextView playCurTime,
      @NonNull RelativeLayout timelineEditLayout, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout videoLayout, @NonNull CustomViewPager viewPager,
      @NonNull RelativeLayout zoomInBtn, @NonNull RelativeLayout zoomOutBtn) {
    this.rootView = rootView;
    this.addCaptionBtn = addCaptionBtn;
    this.bottomLayout = bottomLayout;
    this.captionStyleTab = captionStyleTab;
    this.captionTimelineEditor = captionTimelineEditor;
    this.comCaptionAssetFinish = comCaptionAssetFinish;
    this.compCaptionAssetLayout = compCaptionAssetLayout;
    this.controlLayout = controlLayout;
    this.modifyButton = modifyButton;
    this.okBtn = okBtn;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.playCurTime = playCurTime;
    this.timelineEditLayout = timelineEditLayout;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes go unused and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params; addView
    // below attaches only when asked, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_compound_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompoundCaptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the root's own id does not match any of
      // these lookups.
      id = R.id.add_caption_btn;
      ImageView addCaptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCaptionBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.captionStyleTab;
      TabLayout captionStyleTab = ViewBindings.findChildViewById(rootView, id);
      if (captionStyleTab == null) {
        break missingId;
      }

      // The lookup is generic: a view found under this id but of another class throws
      // ClassCastException at the assignment rather than breaking out.
      id = R.id.caption_timeline_editor;
      NvsTimelineEditor captionTimelineEditor = ViewBindings.findChildViewById(rootView, id);
      if (captionTimelineEditor == null) {
        break missingId;
      }

      id = R.id.comCaptionAssetFinish;
      ImageView comCaptionAssetFinish = ViewBindings.findChildViewById(rootView, id);
      if (comCaptionAssetFinish == null) {
        break missingId;
      }

      id = R.id.compCaptionAsset_layout;
      RelativeLayout compCaptionAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (compCaptionAssetLayout == null) {
        break missingId;
      }

      id = R.id.control_layout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.modifyButton;
      Button modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_btn_layout;
      RelativeLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLayout == null) {
        break missingId;
      }

      id = R.id.play_cur_time;
      TextView playCurTime = ViewBindings.findChildViewById(rootView, id);
      if (playCurTime == null) {
        break missingId;
      }

      id = R.id.timeline_edit_layout;
      RelativeLayout timelineEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineEditLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      RelativeLayout zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      RelativeLayout zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast throws if the
      // layout's root is not a LinearLayout.
      return new ActivityCompoundCaptionBinding((LinearLayout) rootView, addCaptionBtn,
          bottomLayout, captionStyleTab, captionTimelineEditor, comCaptionAssetFinish,
          compCaptionAssetLayout, controlLayout, modifyButton, okBtn, playBtn, playBtnLayout,
          playCurTime, timelineEditLayout, titleBar, videoLayout, viewPager, zoomInBtn, zoomOutBtn);
    }
    // getResourceName gives a package:id/entry string. If play_btn and zoom_out_btn are both
    // absent, the break happens at play_btn, so only that view is reported and the later lookups
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
