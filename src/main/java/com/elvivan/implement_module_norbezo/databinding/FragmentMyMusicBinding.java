/*
 * Wraps the fragment_my_music layout: a RelativeLayout root and the RecyclerView music_rv. The
 * inflate overloads build the tree and pass it to bind. bind returns the binding or throws a
 * NullPointerException naming the missing ID.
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

public final class FragmentMyMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView musicRv;

  /**
   * Private, so instances exist only through bind, with musicRv already checked non-null.
   */
  private FragmentMyMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView musicRv) {
    this.rootView = rootView;
    this.musicRv = musicRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added to parent manually when attachToParent is true. Passing
    // null for parent in that case throws.
    View root = inflater.inflate(R.layout.fragment_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.music_rv;
      // The search stays within this rootView, so another layout that also uses music_rv does not
      // interfere with this lookup.
      RecyclerView musicRv = ViewBindings.findChildViewById(rootView, id);
      if (musicRv == null) {
        break missingId;
      }

      return new FragmentMyMusicBinding((RelativeLayout) rootView, musicRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
