/*
 * Binds the activity_headerimage_making layout: a close image, three cover views, three
 * description texts, four RoundImageViews numbered 0 to 3, three progress images, three vip
 * images, a tip text and a more_module text. bind looks up these nineteen views by id in a fixed
 * order, and the constructor stores each in a public final field. The root ConstraintLayout is
 * held twice, privately for getRoot and publicly as layout. Any missing id makes bind throw before
 * a binding exists.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ActivityHeaderimageMakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView close;

  /**
   * Typed as plain View, so the cover ids accept any view class in the layout.
   */
  @NonNull
  public final View coverView1;

  @NonNull
  public final View coverView2;

  @NonNull
  public final View coverView3;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  /**
   * image0 has no cover, desc, progress or vip view sharing its number; images 1 to 3 each share
   * an index with coverView, desc, progress and vipImage fields, e.g. image2 with coverView2,
   * desc2, progress2 and vipImage2.
   */
  @NonNull
  public final RoundImageView image0;

  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  @NonNull
  public final RoundImageView image3;

  @NonNull
  public final TextView moreModule;

  @NonNull
  public final ImageView progress1;

  @NonNull
  public final ImageView progress2;

  @NonNull
  public final ImageView progress3;

  /**
   * Same object as rootLayout: bind passes the cast root for both constructor arguments, so
   * changes through layout and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final ImageView vipImage1;

  @NonNull
  public final ImageView vipImage2;

  @NonNull
  public final ImageView vipImage3;

  /**
   * The first parameter, named rootLayout, fills the private root, while the later one named
   * rootView fills layout; in bind both receive the same ConstraintLayout, so swapping them
   * changes nothing at runtime.
   */
  private ActivityHeaderimageMakingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView close, @NonNull View coverView1, @NonNull View coverView2,
      @NonNull View coverView3, @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextView desc3, @NonNull RoundImageView image0, @NonNull RoundImageView image1,
      @NonNull RoundImageView image2, @NonNull RoundImageView image3, @NonNull TextView moreModule,
      @NonNull ImageView progress1, @NonNull ImageView progress2, @NonNull ImageView progress3,
      @NonNull ConstraintLayout rootView, @NonNull TextView textTip,
      @NonNull ImageView vipImage1, @NonNull ImageView vipImage2, @NonNull ImageView vipImage3) {
    this.rootLayout = rootLayout;
    this.close = close;
    this.coverView1 = coverView1;
    this.coverView2 = coverView2;
    this.coverView3 = coverView3;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.image0 = image0;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.moreModule = moreModule;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.layout = rootView;
    this.textTip = textTip;
    this.vipImage1 = vipImage1;
    this.vipImage2 = vipImage2;
    this.vipImage3 = vipImage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHeaderimageMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderimageMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_headerimage_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderimageMakingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only the first missing id is reported: if desc_2 and vip_image_1 were both absent, the break
    // at desc_2 leaves id as R.id.desc_2.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover_view_1;
      View coverView1 = ViewBindings.findChildViewById(rootView, id);
      if (coverView1 == null) {
        break missingId;
      }

      id = R.id.cover_view_2;
      View coverView2 = ViewBindings.findChildViewById(rootView, id);
      if (coverView2 == null) {
        break missingId;
      }

      id = R.id.cover_view_3;
      View coverView3 = ViewBindings.findChildViewById(rootView, id);
      if (coverView3 == null) {
        break missingId;
      }

      id = R.id.desc_1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc_2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc_3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.image_0;
      RoundImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.image_1;
      RoundImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      RoundImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      RoundImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.more_module;
      TextView moreModule = ViewBindings.findChildViewById(rootView, id);
      if (moreModule == null) {
        break missingId;
      }

      id = R.id.progress_1;
      ImageView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      ImageView progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      ImageView progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      // The root needs no lookup or null check; this cast runs between the progress and text_tip
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException before
      // text_tip and the vip images are searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.vip_image_1;
      ImageView vipImage1 = ViewBindings.findChildViewById(rootView, id);
      if (vipImage1 == null) {
        break missingId;
      }

      id = R.id.vip_image_2;
      ImageView vipImage2 = ViewBindings.findChildViewById(rootView, id);
      if (vipImage2 == null) {
        break missingId;
      }

      id = R.id.vip_image_3;
      ImageView vipImage3 = ViewBindings.findChildViewById(rootView, id);
      if (vipImage3 == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the cast for layout has already
      // succeeded.
      return new ActivityHeaderimageMakingBinding((ConstraintLayout) rootView, close, coverView1,
          coverView2, coverView3, desc1, desc2, desc3, image0, image1, image2, image3, moreModule,
          progress1, progress2, progress3, layout, textTip, vipImage1, vipImage2, vipImage3);
    }
    // The id left by the break is turned into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
