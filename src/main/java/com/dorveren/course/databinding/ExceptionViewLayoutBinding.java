/*
 * Binds exception_view_layout, whose RelativeLayout root is exposed both through getRoot and as
 * the container field. bind requires the back and refresh children and throws NullPointerException
 * naming whichever of them is missing first. inflate only creates the tree and delegates to bind.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveren.course.R;

public final class ExceptionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootView, so changes made through container and through getRoot affect one
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView refresh;

  private ExceptionViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout container, @NonNull TextView refresh) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exception_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      RelativeLayout container = (RelativeLayout) rootView;

      // Because container came from the root rather than from a lookup, id still holds R.id.back
      // at this point, and only back or refresh can ever be reported as missing.
      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, once above for container. A root of another type
      // fails at that first cast with ClassCastException.
      return new ExceptionViewLayoutBinding((RelativeLayout) rootView, back, container, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
