/*
 * Binds dialog_clip_sex: a ConstraintLayout root holding a close icon, two ConstraintLayout
 * options each paired with an ImageFilterView selection image, and four text views. Four fields
 * differ from their ids. The ids txt_confim, txt_module, txt_sex and txt_title arrive in the
 * constructor as txtConfim, txtModule, txtSex and txtTitle and are stored as confirmText,
 * moduleText, sexText and titleText. bind finds the views in constructor-argument order and builds
 * the binding only once all nine are present.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class DialogClipSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintBoy;

  @NonNull
  public final ConstraintLayout constraintGirl;

  @NonNull
  public final ImageFilterView imageBoySelect;

  @NonNull
  public final ImageFilterView imageGirlSelect;

  /**
   * Filled from the view with id txt_confim, so a layout change must keep that id for this field
   * to resolve.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final AppCompatTextView moduleText;

  @NonNull
  public final AppCompatTextView sexText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters must follow the order bind passes them. txtConfim and txtTitle are both TextView,
   * so swapping them would still compile but fill confirmText and titleText with each other's
   * views.
   */
  private DialogClipSexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintBoy, @NonNull ConstraintLayout constraintGirl,
      @NonNull ImageFilterView imageBoySelect, @NonNull ImageFilterView imageGirlSelect,
      @NonNull TextView txtConfim, @NonNull AppCompatTextView txtModule,
      @NonNull AppCompatTextView txtSex, @NonNull TextView txtTitle) {
    this.root = rootView;
    this.close = close;
    this.constraintBoy = constraintBoy;
    this.constraintGirl = constraintGirl;
    this.imageBoySelect = imageBoySelect;
    this.imageGirlSelect = imageGirlSelect;
    this.confirmText = txtConfim;
    this.moduleText = txtModule;
    this.sexText = txtSex;
    this.titleText = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogClipSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clip_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClipSexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // close is looked up first, so a layout missing both close and txt_title reports close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraint_boy;
      ConstraintLayout constraintBoy = ViewBindings.findChildViewById(rootView, id);
      if (constraintBoy == null) {
        break missingId;
      }

      id = R.id.constraint_girl;
      ConstraintLayout constraintGirl = ViewBindings.findChildViewById(rootView, id);
      if (constraintGirl == null) {
        break missingId;
      }

      id = R.id.image_boy_select;
      ImageFilterView imageBoySelect = ViewBindings.findChildViewById(rootView, id);
      if (imageBoySelect == null) {
        break missingId;
      }

      id = R.id.image_girl_select;
      ImageFilterView imageGirlSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageGirlSelect == null) {
        break missingId;
      }

      id = R.id.txt_confim;
      TextView txtConfim = ViewBindings.findChildViewById(rootView, id);
      if (txtConfim == null) {
        break missingId;
      }

      id = R.id.txt_module;
      AppCompatTextView txtModule = ViewBindings.findChildViewById(rootView, id);
      if (txtModule == null) {
        break missingId;
      }

      // txt_module and txt_sex are read as AppCompatTextView, while txt_confim and txt_title are
      // read as TextView. A plain TextView under one of the first two ids throws
      // ClassCastException at the assignment rather than the missing-view exception.
      id = R.id.txt_sex;
      AppCompatTextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogClipSexBinding((ConstraintLayout) rootView, close, constraintBoy,
          constraintGirl, imageBoySelect, imageGirlSelect, txtConfim, txtModule, txtSex, txtTitle);
    }
    // For example, if both options and selection images exist but txt_confim does not, id holds
    // R.id.txt_confim. The message ends with that resource's name, and txt_module, txt_sex and
    // txt_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
