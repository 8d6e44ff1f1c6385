/*
 * Holds typed references to the views of the activity_video_edit layout: a ConstraintLayout root
 * plus text, image, seek bar, Group and VideoView children. Callers inflate through either inflate
 * overload or pass an existing root to bind. bind resolves the eleven children by id in a fixed
 * order and returns a binding only if all are found. Otherwise it throws with the name of the
 * first missing id. All fields are final and non-null once built.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivityVideoEditBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot, holding the same object bind received.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView doAgain;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView progressText;

  /**
   * Group is a ConstraintLayout helper, yet it is looked up and required like any other child.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView testText;

  /**
   * This is the module's own VideoView class, chosen by the import, not android.widget.VideoView.
   */
  @NonNull
  public final VideoView video;

  private ActivityVideoEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doAgain,
      @NonNull ImageView download, @NonNull ImageView finish,
      @NonNull AppCompatSeekBar progressSeekBar, @NonNull TextView progressText,
      @NonNull Group resultGroup, @NonNull TextView save, @NonNull ImageView share,
      @NonNull TextView sure, @NonNull TextView testText, @NonNull VideoView video) {
    this.root = rootView;
    this.doAgain = doAgain;
    this.download = download;
    this.finish = finish;
    this.progressSeekBar = progressSeekBar;
    this.progressText = progressText;
    this.resultGroup = resultGroup;
    this.save = save;
    this.share = share;
    this.sure = sure;
    this.testText = testText;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; attaching, when
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The field doAgain is bound to the id named do_agian. This reference must match the id in
      // the layout exactly, regardless of the field's spelling.
      id = R.id.do_agian;
      TextView doAgain = ViewBindings.findChildViewById(rootView, id);
      if (doAgain == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.progress_seek_bar;
      AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.result_group;
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      // save and share are the same R.id constants used by the quadratic result layout. Each bind
      // searches only its own root, so the shared ids do not clash.
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.test_text;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.video;
      // The generic lookup casts at this assignment, so a view with this id of a different class
      // throws ClassCastException here.
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new ActivityVideoEditBinding((ConstraintLayout) rootView, doAgain, download, finish,
          progressSeekBar, progressText, resultGroup, save, share, sure, testText, video);
    }
    // If both download and video are missing, the break happens at download, and only that name
    // reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
