/*
 * Binds item_home_hori_style, whose one required child is the recycler_style_hori RecyclerView
 * inside a ConstraintLayout root. inflate builds the tree and defers to bind, which returns the
 * holder or throws a NullPointerException with the missing id's name. Nothing here sets an adapter
 * or layout manager on the RecyclerView, so the caller must.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ItemHomeHoriStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerStyleHori;

  private ItemHomeHoriStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerStyleHori) {
    this.rootView = rootView;
    this.recyclerStyleHori = recyclerStyleHori;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHoriStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHoriStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, letting parent shape only the layout params. The optional attach
    // is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_hori_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHoriStyleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.recycler_style_hori;
      RecyclerView recyclerStyleHori = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStyleHori == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemHomeHoriStyleBinding((ConstraintLayout) rootView, recyclerStyleHori);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
