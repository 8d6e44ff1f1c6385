/*
 * Binds the adapter_art_immersive layout: title, artist and style texts, download, share, close
 * and reload controls, an image, two tips containers with their texts, and a bottom area. bind
 * resolves seventeen child ids in a fixed order and returns a binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. The root appears twice, as
 * the private root behind getRoot and as the public rootLayout field.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class AdapterArtImmersiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView artTitle;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as plain View, so a widget of any class with the bottom_view id satisfies this field.
   */
  @NonNull
  public final View bottomView;

  /**
   * close, share and topDownload are plain ImageViews, while image below is an AppCompatImageView.
   * The local types in bind set the cast each lookup must pass.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView download;

  @NonNull
  public final AppCompatImageView image;

  /**
   * layoutTips and tipsLayout come from two distinct ids, layout_tips and tips_layout, each bound
   * to its own ConstraintLayout. Swapping them in code targets the other container.
   */
  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final TextView makeSameArt;

  @NonNull
  public final TextView reloadImage;

  /**
   * Holds the same ConstraintLayout instance as root, because bind passes the cast rootView for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView styleText;

  @NonNull
  public final TextView tipsLabel;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tipsText2;

  @NonNull
  public final ImageView topDownload;

  /**
   * Private, so bind is the only way in, and it calls this only after all seventeen lookups
   * returned non-null.
   */
  private AdapterArtImmersiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artTitle, @NonNull TextView artistText,
      @NonNull ConstraintLayout bottomLayout, @NonNull View bottomView, @NonNull ImageView close,
      @NonNull TextView download, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout layoutTips, @NonNull TextView makeSameArt,
      @NonNull TextView reloadImage, @NonNull ConstraintLayout rootLayout, @NonNull ImageView share,
      @NonNull TextView styleText, @NonNull TextView tipsLabel,
      @NonNull ConstraintLayout tipsLayout, @NonNull TextView tipsText, @NonNull TextView tipsText2,
      @NonNull ImageView topDownload) {
    this.root = rootView;
    this.artTitle = artTitle;
    this.artistText = artistText;
    this.bottomLayout = bottomLayout;
    this.bottomView = bottomView;
    this.close = close;
    this.download = download;
    this.image = image;
    this.layoutTips = layoutTips;
    this.makeSameArt = makeSameArt;
    this.reloadImage = reloadImage;
    this.rootLayout = rootLayout;
    this.share = share;
    this.styleText = styleText;
    this.tipsLabel = tipsLabel;
    this.tipsLayout = tipsLayout;
    this.tipsText = tipsText;
    this.tipsText2 = tipsText2;
    this.topDownload = topDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterArtImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArtImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's own attach off means the returned view is the inflated root, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_art_immersive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArtImmersiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.art_title;
      TextView artTitle = ViewBindings.findChildViewById(rootView, id);
      if (artTitle == null) {
        break missingId;
      }

      id = R.id.artist_text;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.make_same_art;
      TextView makeSameArt = ViewBindings.findChildViewById(rootView, id);
      if (makeSameArt == null) {
        break missingId;
      }

      id = R.id.reload_image;
      TextView reloadImage = ViewBindings.findChildViewById(rootView, id);
      if (reloadImage == null) {
        break missingId;
      }

      // rootLayout is the root view itself. findChildViewById looks among rootView's children, so
      // rootLayout is taken by a cast with no null check or break. id still holds
      // R.id.reload_image here, but no break follows before it is reassigned.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.style_text;
      TextView styleText = ViewBindings.findChildViewById(rootView, id);
      if (styleText == null) {
        break missingId;
      }

      id = R.id.tips_label;
      TextView tipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsLabel == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // tips_text is checked before tips_text2, so a layout missing both reports tips_text.
      id = R.id.tips_text2;
      TextView tipsText2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsText2 == null) {
        break missingId;
      }

      id = R.id.top_download;
      ImageView topDownload = ViewBindings.findChildViewById(rootView, id);
      if (topDownload == null) {
        break missingId;
      }

      // rootView is passed twice after the same cast, so getRoot() and rootLayout return the same
      // object.
      return new AdapterArtImmersiveBinding((ConstraintLayout) rootView, artTitle, artistText,
          bottomLayout, bottomView, close, download, image, layoutTips, makeSameArt, reloadImage,
          rootLayout, share, styleText, tipsLabel, tipsLayout, tipsText, tipsText2, topDownload);
    }
    // For example, if every view through style_text is found but tips_label is absent, id holds
    // R.id.tips_label. The exception names tips_label, and the tips_layout, tips_text, tips_text2
    // and top_download lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
