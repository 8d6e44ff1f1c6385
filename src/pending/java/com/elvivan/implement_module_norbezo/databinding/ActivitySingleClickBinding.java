/*
 * Holds the RelativeLayout root and seven child views of the activity_single_click layout as final
 * fields, set once by the private constructor. Instances come only from bind, which both inflate
 * overloads call after inflating the layout. bind looks up the children by id in declaration order
 * and leaves the labelled block on the first null. It then turns that id into a resource name for
 * a NullPointerException. When every view is present, it casts the root to RelativeLayout and
 * builds the binding.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivitySingleClickBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumTipsText;

  @NonNull
  public final TextView boomRangPreviewTips;

  @NonNull
  public final LinearLayout gifToCafLayout;

  @NonNull
  public final TextView sigleTvCancel;

  @NonNull
  public final TextView sigleTvStartEdit;

  @NonNull
  public final LinearLayout singleContain;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivitySingleClickBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumTipsText, @NonNull TextView boomRangPreviewTips,
      @NonNull LinearLayout gifToCafLayout, @NonNull TextView sigleTvCancel,
      @NonNull TextView sigleTvStartEdit, @NonNull LinearLayout singleContain,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.albumTipsText = albumTipsText;
    this.boomRangPreviewTips = boomRangPreviewTips;
    this.gifToCafLayout = gifToCafLayout;
    this.sigleTvCancel = sigleTvCancel;
    this.sigleTvStartEdit = sigleTvStartEdit;
    this.singleContain = singleContain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches; attachToParent is honoured by
    // addView below instead.
    View root = inflater.inflate(R.layout.activity_single_click, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleClickBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.albumTipsText;
      // Each view is fetched by id and cast to the field's declared type. A matching id on a view
      // of another class throws ClassCastException instead of reaching the null check.
      TextView albumTipsText = ViewBindings.findChildViewById(rootView, id);
      if (albumTipsText == null) {
        break missingId;
      }

      id = R.id.boomRang_preview_tips;
      TextView boomRangPreviewTips = ViewBindings.findChildViewById(rootView, id);
      if (boomRangPreviewTips == null) {
        break missingId;
      }

      id = R.id.gifToCafLayout;
      LinearLayout gifToCafLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifToCafLayout == null) {
        break missingId;
      }

      id = R.id.sigle_tv_cancel;
      TextView sigleTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (sigleTvCancel == null) {
        break missingId;
      }

      id = R.id.sigle_tv_startEdit;
      TextView sigleTvStartEdit = ViewBindings.findChildViewById(rootView, id);
      if (sigleTvStartEdit == null) {
        break missingId;
      }

      id = R.id.single_contain;
      LinearLayout singleContain = ViewBindings.findChildViewById(rootView, id);
      if (singleContain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // If title_bar is the only missing view, all six earlier lookups still run before the
      // exception.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all seven checks passed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivitySingleClickBinding((RelativeLayout) rootView, albumTipsText,
          boomRangPreviewTips, gifToCafLayout, sigleTvCancel, sigleTvStartEdit, singleContain,
          titleBar);
    }
    // After a break, id holds the value assigned just before the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
