/*
 * Binds the activity_music layout: its RelativeLayout root and twenty-four required child views.
 * Either inflate overload produces the layout and passes its root to bind. bind looks up every
 * child by id in a fixed order and, only once all are found, builds a holder whose public final
 * fields point at the live views, so callers need no further lookups. The first absent view ends
 * binding with a NullPointerException naming its id, and no holder is created.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.music.MusicSqLayout;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;
import com.elvivan.implement_module_norbezo.meis.edit.view.VerticalSeekBar;

public final class ActivityMusicBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Filled from R.id.back_btn, so the field name does not match its id; search the layout for
   * back_btn when changing this view.
   */
  @NonNull
  public final RelativeLayout backBtnLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Typed as plain View, so any widget declared under confirm_line satisfies the lookup.
   */
  @NonNull
  public final View confirmLine;

  @NonNull
  public final Button fadeBtn;

  @NonNull
  public final ImageView iconConfirm;

  @NonNull
  public final RelativeLayout multiMusicLayout;

  @NonNull
  public final RelativeLayout multiMusicZoomLayout;

  @NonNull
  public final Button musicAddBtn;

  @NonNull
  public final RelativeLayout musicBtnLayout;

  @NonNull
  public final Button musicDelBtn;

  @NonNull
  public final ImageButton musicMultiBtn;

  @NonNull
  public final ImageButton musicSingleBtn;

  /**
   * Filled from R.id.music_volume_seekBar. The view under that id must be a VerticalSeekBar or a
   * subclass, otherwise the generic lookup's implicit cast throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final VerticalSeekBar musicVolumeSeekBar;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final RelativeLayout playBtnLayout;

  @NonNull
  public final TextView playCurTime;

  /**
   * Like titleBar, this has a project-specific type; the layout must declare a view of this class
   * or a subclass under sq_view for bind to succeed.
   */
  @NonNull
  public final MusicSqLayout sqView;

  @NonNull
  public final RelativeLayout timelineEditLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RelativeLayout zoomInBtn;

  @NonNull
  public final RelativeLayout zoomOutBtn;

  /**
   * Only reachable from bind once all twenty-four lookups succeeded, so no field is ever null;
   * arguments follow the same order as the lookups in bind.
   */
  private ActivityMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBtnLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull View confirmLine, @NonNull Button fadeBtn, @NonNull ImageView iconConfirm,
      @NonNull RelativeLayout multiMusicLayout, @NonNull RelativeLayout multiMusicZoomLayout,
      @NonNull Button musicAddBtn, @NonNull RelativeLayout musicBtnLayout,
      @NonNull Button musicDelBtn, @NonNull ImageButton musicMultiBtn,
      @NonNull ImageButton musicSingleBtn, @NonNull VerticalSeekBar musicVolumeSeekBar,
      @NonNull LinearLayout navLayout, @NonNull ImageView okBtn, @NonNull Button playBtn,
      @NonNull RelativeLayout playBtnLayout, @NonNull TextView playCurTime,
      @NonNull MusicSqLayout sqView, @NonNull RelativeLayout timelineEditLayout,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout videoLayout,
      @NonNull RelativeLayout zoomInBtn, @NonNull RelativeLayout zoomOutBtn) {
    this.rootLayout = rootView;
    this.backBtnLayout = backBtnLayout;
    this.bottomLayout = bottomLayout;
    this.confirmLine = confirmLine;
    this.fadeBtn = fadeBtn;
    this.iconConfirm = iconConfirm;
    this.multiMusicLayout = multiMusicLayout;
    this.multiMusicZoomLayout = multiMusicZoomLayout;
    this.musicAddBtn = musicAddBtn;
    this.musicBtnLayout = musicBtnLayout;
    this.musicDelBtn = musicDelBtn;
    this.musicMultiBtn = musicMultiBtn;
    this.musicSingleBtn = musicSingleBtn;
    this.musicVolumeSeekBar = musicVolumeSeekBar;
    this.navLayout = navLayout;
    this.okBtn = okBtn;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.playCurTime = playCurTime;
    this.sqView = sqView;
    this.timelineEditLayout = timelineEditLayout;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller adds it, for example by passing getRoot to an activity.
   */
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not parent;
    // parent, when given, only shapes the layout params. Setting attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup so that, after a break, it names the view that was not
    // found; the labelled block lets each failing lookup jump straight to the shared error path.
    int id;
    missingId: {
      // Reordering these lookups changes only which id is reported when several views are absent;
      // it does not change the resulting holder.
      id = R.id.back_btn;
      RelativeLayout backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_line;
      View confirmLine = ViewBindings.findChildViewById(rootView, id);
      if (confirmLine == null) {
        break missingId;
      }

      id = R.id.fade_btn;
      Button fadeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fadeBtn == null) {
        break missingId;
      }

      id = R.id.icon_confirm;
      ImageView iconConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iconConfirm == null) {
        break missingId;
      }

      id = R.id.multi_music_layout;
      RelativeLayout multiMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiMusicLayout == null) {
        break missingId;
      }

      id = R.id.multi_music_zoom_layout;
      RelativeLayout multiMusicZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiMusicZoomLayout == null) {
        break missingId;
      }

      id = R.id.music_add_btn;
      Button musicAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicAddBtn == null) {
        break missingId;
      }

      id = R.id.music_btn_layout;
      RelativeLayout musicBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnLayout == null) {
        break missingId;
      }

      id = R.id.music_del_btn;
      Button musicDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicDelBtn == null) {
        break missingId;
      }

      id = R.id.music_multi_btn;
      ImageButton musicMultiBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicMultiBtn == null) {
        break missingId;
      }

      id = R.id.music_single_btn;
      ImageButton musicSingleBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicSingleBtn == null) {
        break missingId;
      }

      // The id keeps a capitalised seekBar suffix, unlike the other ids in this layout; a resource
      // rename must keep this reference in step.
      id = R.id.music_volume_seekBar;
      VerticalSeekBar musicVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSeekBar == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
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

      // Custom view types are cast the same way as framework widgets: a view of another class
      // under this id throws ClassCastException during bind.
      id = R.id.sq_view;
      MusicSqLayout sqView = ViewBindings.findChildViewById(rootView, id);
      if (sqView == null) {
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

      id = R.id.zoom_in_btn;
      RelativeLayout zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means every required view was found.
      id = R.id.zoom_out_btn;
      RelativeLayout zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // shows up as ClassCastException only when every child is present.
      return new ActivityMusicBinding((RelativeLayout) rootView, backBtnLayout, bottomLayout,
          confirmLine, fadeBtn, iconConfirm, multiMusicLayout, multiMusicZoomLayout, musicAddBtn,
          musicBtnLayout, musicDelBtn, musicMultiBtn, musicSingleBtn, musicVolumeSeekBar, navLayout,
          okBtn, playBtn, playBtnLayout, playCurTime, sqView, timelineEditLayout, titleBar,
          videoLayout, zoomInBtn, zoomOutBtn);
    }
    // getResourceName gives the package:type/entry form, so a missing fade_btn yields a message
    // ending in ":id/fade_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
