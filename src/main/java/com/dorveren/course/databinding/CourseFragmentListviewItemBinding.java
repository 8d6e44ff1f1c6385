/*
 * Binds the course_fragment_listview_item layout. inflate creates the view tree and passes its
 * root to bind, which resolves seven required children by id in a fixed order and wraps them, with
 * the root, in one holder whose fields are set once. A missing child stops the lookup and raises
 * NullPointerException naming that child's resource. Nothing is cached, so each call to bind
 * repeats all seven lookups.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveren.course.R;

import me.charity.core.frame.RoundImageView;

public final class CourseFragmentListviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns whatever view carries R.id.cover_image to this RoundImageView field, so the
   * assignment fails with ClassCastException if the layout puts a view of another type there.
   */
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView desc1;

  @NonNull
  public final TextView learnerNum;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView title;

  private CourseFragmentListviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView coverImage, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView desc1, @NonNull TextView learnerNum, @NonNull TextView money,
      @NonNull ImageView tipImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.desc = desc;
    this.desc1 = desc1;
    this.learnerNum = learnerNum;
    this.money = money;
    this.tipImage = tipImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container; the caller must add the
    // root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root itself rather than the
    // parent, and bind receives that root. Attaching then happens only through addView below.
    View root = inflater.inflate(R.layout.course_fragment_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentListviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id pointing at the absent view. If desc and money
    // were both missing, only desc would be reported, because it is checked first.
    missingId: {
      id = R.id.cover_image;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.learner_num;
      TextView learnerNum = ViewBindings.findChildViewById(rootView, id);
      if (learnerNum == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CourseFragmentListviewItemBinding((ConstraintLayout) rootView, coverImage, desc,
          desc1, learnerNum, money, tipImage, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
