/*
 * Holds typed references to the eleven required views of the activity_video_edit_mynew layout.
 * Either inflate overload inflates the layout without letting the inflater attach it, adds it to a
 * parent when asked, and passes the root to bind. bind looks up each child by ID and throws
 * NullPointerException naming the first missing one. Otherwise it builds the instance through the
 * private constructor, and getRoot returns the ConstraintLayout root for the caller to display.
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

public final class ActivityVideoEditMynewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doAgainText;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView progressText;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to every view
   * it references in the layout.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView testText;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivityVideoEditMynewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doAgainText, @NonNull ImageView downloadIcon,
      @NonNull ImageView finishIcon, @NonNull AppCompatSeekBar progressSeekBar,
      @NonNull TextView progressText, @NonNull Group resultGroup, @NonNull TextView saveText,
      @NonNull ImageView shareIcon, @NonNull TextView sureText, @NonNull TextView testText,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.doAgainText = doAgainText;
    this.downloadIcon = downloadIcon;
    this.finishIcon = finishIcon;
    this.progressSeekBar = progressSeekBar;
    this.progressText = progressText;
    this.resultGroup = resultGroup;
    this.saveText = saveText;
    this.shareIcon = shareIcon;
    this.sureText = sureText;
    this.testText = testText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityVideoEditMynewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityVideoEditMynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_edit_mynew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from do_agian through video, and that order decides which ID is reported when
   * several views are missing.
   */
  @NonNull
  public static ActivityVideoEditMynewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Field names differ from IDs here: doAgainText is found under R.id.do_agian and videoView
      // under R.id.video. Renaming an ID in the layout means changing the matching lookup.
      id = R.id.do_agian;
      // A view of another type under this ID fails here with ClassCastException rather than a null
      // result.
      TextView doAgainText = ViewBindings.findChildViewById(rootView, id);
      if (doAgainText == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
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

      id = R.id.save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.test_text;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children are found, so a root
      // of another type fails here with ClassCastException.
      return new ActivityVideoEditMynewBinding((ConstraintLayout) rootView, doAgainText,
          downloadIcon, finishIcon, progressSeekBar, progressText, resultGroup, saveText, shareIcon,
          sureText, testText, videoView);
    }
    // Worked case: if only R.id.video is missing, the ten earlier lookups pass and id still holds
    // R.id.video. getResourceName gives a name of the form package:id/video, and the message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
