/*
 * Wraps the item_music layout, whose RelativeLayout root holds text and image views for one entry
 * plus a nested RelativeLayout. Callers inflate through one of the overloads, which end in bind,
 * or call bind directly on an existing view. bind resolves the five children in a fixed order and
 * stops at the first one that is absent. It builds the binding only when all five are found, so no
 * field of a returned binding is null.
 */
package com.elvivan.implement_module_norbezo.databinding;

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

import com.elvivan.implement_module_norbezo.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView musicAuthor;

  @NonNull
  public final ImageView musicImage;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicPlayBtn;

  @NonNull
  public final RelativeLayout relativeItem;

  private ItemMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView musicAuthor,
      @NonNull ImageView musicImage, @NonNull TextView musicName,
      @NonNull ImageView musicPlayBtn, @NonNull RelativeLayout relativeItem) {
    this.rootView = rootView;
    this.musicAuthor = musicAuthor;
    this.musicImage = musicImage;
    this.musicName = musicName;
    this.musicPlayBtn = musicPlayBtn;
    this.relativeItem = relativeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attachToRoot is false so inflate returns
    // the item root. The optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is music_author, music_image, music_name, music_play_btn, relative_item_.
      // Setting id first lets the failure path report whichever one was absent.
      id = R.id.music_author;
      TextView musicAuthor = ViewBindings.findChildViewById(rootView, id);
      if (musicAuthor == null) {
        break missingId;
      }

      id = R.id.music_image;
      ImageView musicImage = ViewBindings.findChildViewById(rootView, id);
      if (musicImage == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_btn;
      ImageView musicPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayBtn == null) {
        break missingId;
      }

      // The resource is named relative_item_, with the trailing underscore, and the layout must
      // declare exactly this id.
      id = R.id.relative_item_;
      RelativeLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeItem == null) {
        break missingId;
      }

      return new ItemMusicBinding((RelativeLayout) rootView, musicAuthor, musicImage, musicName,
          musicPlayBtn, relativeItem);
    }
    // id holds the id whose lookup returned null. For example, a layout lacking music_play_btn
    // reports that name, and relative_item_ is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
