/*
 * Gives typed access to the item_asset layout: a LinearLayout root with an ImageView and a
 * TextView beneath it. Both inflate overloads end in bind, which finds the two children, fails
 * fast if either is absent, and wraps the found views; bind also accepts a view inflated
 * elsewhere. Apart from the four final view references the holder has no state, and container is
 * the very same object as the root.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageAsset;

  @NonNull
  public final TextView nameAsset;

  private ItemAssetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imageAsset, @NonNull TextView nameAsset) {
    this.rootView = rootView;
    this.container = container;
    this.imageAsset = imageAsset;
    this.nameAsset = nameAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters, and the view is
    // added by hand below; a null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried, so leaving this block reports the first missing child,
    // e.g. imageAsset when both are absent, since it is checked first.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageAsset;
      ImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      return new ItemAssetBinding((LinearLayout) rootView, container, imageAsset, nameAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
