/*
 * Wraps the fragment_media layout, whose RelativeLayout root holds the RecyclerView
 * media_recycleView. Both inflate overloads feed the new view tree into bind. bind resolves that
 * single child and returns the binding, or throws a NullPointerException naming the ID when it is
 * absent.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mediaRecycleView;

  private FragmentMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mediaRecycleView) {
    this.rootView = rootView;
    this.mediaRecycleView = mediaRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but is never attached by the inflater. The explicit
    // addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_recycleView;
      RecyclerView mediaRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycleView == null) {
        break missingId;
      }

      // Only reached once the child was found. The cast requires a RelativeLayout root.
      return new FragmentMediaBinding((RelativeLayout) rootView, mediaRecycleView);
    }
    // id still holds media_recycleView's ID here, because the only way out of the block without
    // returning is the break after that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
