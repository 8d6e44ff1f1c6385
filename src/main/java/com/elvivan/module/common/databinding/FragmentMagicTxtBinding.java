/*
 * Binds the views of the fragment_magic_txt layout to typed final fields, so callers reach each
 * child without repeated lookups. Either inflate overload inflates the layout unattached, adds it
 * to the parent only when asked, and then hands the root to bind. bind looks up every required
 * child by ID and builds the binding only if all of them are present. A missing child aborts
 * binding with a NullPointerException naming that resource, so the layout and this class must
 * declare the same IDs. Instances never change once built, and the root is reached through
 * getRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.view.BannerLeo;
import com.elvivan.module.common.view.RectangleIndicatorByLeo;

import me.charity.core.frame.RoundImageView;

public final class FragmentMagicTxtBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so the layout's
   * top element must be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View-level operations are available on it without a cast.
   */
  @NonNull
  public final View animalBg;

  @NonNull
  public final BannerLeo banner;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout focusRecordLayout;

  @NonNull
  public final RoundImageView focusUserAvatar;

  @NonNull
  public final AppCompatTextView focusUserName;

  /**
   * Layer is a ConstraintLayout helper that refers to other views by ID; it is still a child view
   * and is looked up like the others.
   */
  @NonNull
  public final Layer groupSave;

  @NonNull
  public final Layer groupWaller;

  @NonNull
  public final ImageFilterView imageAnimal;

  @NonNull
  public final ImageFilterView imageReset;

  @NonNull
  public final ImageFilterView imageWaller;

  @NonNull
  public final ImageFilterView imgBack;

  @NonNull
  public final ImageFilterView imgShare;

  @NonNull
  public final RectangleIndicatorByLeo indicator;

  @NonNull
  public final ConstraintLayout layerContainer;

  @NonNull
  public final TextView txtMake;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtWaller;

  /**
   * Private so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private FragmentMagicTxtBinding(@NonNull ConstraintLayout rootView, @NonNull View animalBg,
      @NonNull BannerLeo banner, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout focusRecordLayout, @NonNull RoundImageView focusUserAvatar,
      @NonNull AppCompatTextView focusUserName, @NonNull Layer groupSave,
      @NonNull Layer groupWaller, @NonNull ImageFilterView imageAnimal,
      @NonNull ImageFilterView imageReset, @NonNull ImageFilterView imageWaller,
      @NonNull ImageFilterView imgBack, @NonNull ImageFilterView imgShare,
      @NonNull RectangleIndicatorByLeo indicator, @NonNull ConstraintLayout layerContainer,
      @NonNull TextView txtMake, @NonNull TextView txtReset, @NonNull TextView txtWaller) {
    this.rootView = rootView;
    this.animalBg = animalBg;
    this.banner = banner;
    this.constraintBottom = constraintBottom;
    this.focusRecordLayout = focusRecordLayout;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.groupSave = groupSave;
    this.groupWaller = groupWaller;
    this.imageAnimal = imageAnimal;
    this.imageReset = imageReset;
    this.imageWaller = imageWaller;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.indicator = indicator;
    this.layerContainer = layerContainer;
    this.txtMake = txtMake;
    this.txtReset = txtReset;
    this.txtWaller = txtWaller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentMagicTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives the right view; attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_magic_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicTxtBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block's
    // last statement returns, so the error path runs only after a break.
    missingId: {
      id = R.id.animal_bg;
      // findChildViewById searches the descendants of rootView. Lookups run in this fixed order,
      // so only the first missing view is reported: if both banner and indicator are absent, the
      // message names banner.
      View animalBg = ViewBindings.findChildViewById(rootView, id);
      if (animalBg == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerLeo banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.focus_record_layout;
      ConstraintLayout focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordLayout == null) {
        break missingId;
      }

      id = R.id.focus_user_avatar;
      RoundImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (focusUserAvatar == null) {
        break missingId;
      }

      id = R.id.focus_user_name;
      AppCompatTextView focusUserName = ViewBindings.findChildViewById(rootView, id);
      if (focusUserName == null) {
        break missingId;
      }

      id = R.id.group_save;
      Layer groupSave = ViewBindings.findChildViewById(rootView, id);
      if (groupSave == null) {
        break missingId;
      }

      id = R.id.group_waller;
      Layer groupWaller = ViewBindings.findChildViewById(rootView, id);
      if (groupWaller == null) {
        break missingId;
      }

      id = R.id.image_animal;
      ImageFilterView imageAnimal = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimal == null) {
        break missingId;
      }

      id = R.id.image_reset;
      ImageFilterView imageReset = ViewBindings.findChildViewById(rootView, id);
      if (imageReset == null) {
        break missingId;
      }

      id = R.id.image_waller;
      ImageFilterView imageWaller = ViewBindings.findChildViewById(rootView, id);
      if (imageWaller == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageFilterView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageFilterView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicatorByLeo indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layer_container;
      ConstraintLayout layerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerContainer == null) {
        break missingId;
      }

      id = R.id.txt_make;
      TextView txtMake = ViewBindings.findChildViewById(rootView, id);
      if (txtMake == null) {
        break missingId;
      }

      id = R.id.txt_reset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txt_waller;
      TextView txtWaller = ViewBindings.findChildViewById(rootView, id);
      if (txtWaller == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast relies on the layout root being
      // a ConstraintLayout.
      return new FragmentMagicTxtBinding((ConstraintLayout) rootView, animalBg, banner,
          constraintBottom, focusRecordLayout, focusUserAvatar, focusUserName, groupSave,
          groupWaller, imageAnimal, imageReset, imageWaller, imgBack, imgShare, indicator,
          layerContainer, txtMake, txtReset, txtWaller);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
