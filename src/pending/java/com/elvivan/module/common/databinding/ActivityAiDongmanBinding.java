/*
 * Binds the activity_ai_dongman layout: a ConstraintLayout root and sixteen child views of mixed
 * types, among them a VideoView, an XRecyclerView, a RecyclerView, a ScrollView and an
 * ImageFilterView. Both inflate overloads inflate the layout and delegate to bind. bind resolves
 * the sixteen ids in a fixed order and builds the binding only when all are present. The fields
 * are final and public, so callers read the views straight off the binding; the root is reachable
 * only through getRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

import me.charity.core.frame.XRecyclerView;

public final class ActivityAiDongmanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final ImageFilterView imageMute;

  @NonNull
  public final TextView inputVideo;

  @NonNull
  public final TextView inputVideoTwo;

  /**
   * Typed as XRecyclerView, so the view with id recyclerView must be that class, while
   * recyclerViewModule only needs to be a RecyclerView.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewModule;

  @NonNull
  public final TextView resultRecord;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView test;

  @NonNull
  public final ImageView titleBg;

  /**
   * Declared as plain View, so the view under this id may be of any type without failing the
   * assignment in bind.
   */
  @NonNull
  public final View topBackgroudView;

  @NonNull
  public final TextView txtAidmText;

  @NonNull
  public final TextView txtStyleTag;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, and takes the references in the same order bind finds them.
   */
  private ActivityAiDongmanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView finish, @NonNull TextView hotText, @NonNull ImageFilterView imageMute,
      @NonNull TextView inputVideo, @NonNull TextView inputVideoTwo,
      @NonNull XRecyclerView recyclerView, @NonNull RecyclerView recyclerViewModule,
      @NonNull TextView resultRecord, @NonNull ScrollView scrollView, @NonNull TextView test,
      @NonNull ImageView titleBg, @NonNull View topBackgroudView, @NonNull TextView txtAidmText,
      @NonNull TextView txtStyleTag, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.desc = desc;
    this.finish = finish;
    this.hotText = hotText;
    this.imageMute = imageMute;
    this.inputVideo = inputVideo;
    this.inputVideoTwo = inputVideoTwo;
    this.recyclerView = recyclerView;
    this.recyclerViewModule = recyclerViewModule;
    this.resultRecord = resultRecord;
    this.scrollView = scrollView;
    this.test = test;
    this.titleBg = titleBg;
    this.topBackgroudView = topBackgroudView;
    this.txtAidmText = txtAidmText;
    this.txtStyleTag = txtStyleTag;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDongmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no layout params are generated for the root until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDongmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // container. The addView that follows needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_ai_dongman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDongmanBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The successful path returns inside this block, so execution passes its end only by a break,
    // with id set to the failed lookup. The lookups follow the id names alphabetically, so the
    // reported view is the alphabetically first one that is absent.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.hot_text;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.image_mute;
      ImageFilterView imageMute = ViewBindings.findChildViewById(rootView, id);
      if (imageMute == null) {
        break missingId;
      }

      id = R.id.input_video;
      TextView inputVideo = ViewBindings.findChildViewById(rootView, id);
      if (inputVideo == null) {
        break missingId;
      }

      id = R.id.input_video_two;
      TextView inputVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputVideoTwo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_module;
      RecyclerView recyclerViewModule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewModule == null) {
        break missingId;
      }

      id = R.id.result_record;
      TextView resultRecord = ViewBindings.findChildViewById(rootView, id);
      if (resultRecord == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.top_backgroud_view;
      View topBackgroudView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroudView == null) {
        break missingId;
      }

      id = R.id.txt_aidm_text;
      TextView txtAidmText = ViewBindings.findChildViewById(rootView, id);
      if (txtAidmText == null) {
        break missingId;
      }

      id = R.id.txt_style_tag;
      TextView txtStyleTag = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleTag == null) {
        break missingId;
      }

      id = R.id.video_view;
      // This VideoView is the module's own class from its widget.video package, not
      // android.widget.VideoView, so the view under video_view must be that type.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after all
      // sixteen lookups succeed.
      return new ActivityAiDongmanBinding((ConstraintLayout) rootView, desc, finish, hotText,
          imageMute, inputVideo, inputVideoTwo, recyclerView, recyclerViewModule, resultRecord,
          scrollView, test, titleBg, topBackgroudView, txtAidmText, txtStyleTag, videoView);
    }
    // Example: if every view up to scroll_view is present but test is not, id is R.id.test and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
