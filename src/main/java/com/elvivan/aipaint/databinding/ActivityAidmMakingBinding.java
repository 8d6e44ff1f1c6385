/*
 * Gives typed access to the activity_aidm_making layout: a LinearLayout root with a state text and
 * a time text. inflate builds the layout and passes its root to bind. bind finds both children by
 * id and throws, naming the first one it cannot find.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ActivityAidmMakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView makingState;

  @NonNull
  public final TextView makingTime;

  private ActivityAidmMakingBinding(@NonNull LinearLayout rootView, @NonNull TextView makingState,
      @NonNull TextView makingTime) {
    this.rootView = rootView;
    this.makingState = makingState;
    this.makingTime = makingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAidmMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAidmMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards means bind always gets the layout's own
    // root. This path needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aidm_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidmMakingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each check, so the break leaves it on the missing view for the
    // exception message.
    missingId: {
      id = R.id.making_state;
      TextView makingState = ViewBindings.findChildViewById(rootView, id);
      if (makingState == null) {
        break missingId;
      }

      id = R.id.making_time;
      TextView makingTime = ViewBindings.findChildViewById(rootView, id);
      if (makingTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityAidmMakingBinding((LinearLayout) rootView, makingState, makingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
