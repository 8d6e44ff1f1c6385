/*
 * Connects layout xpopup_open_equity to typed fields for its seven named children: three text
 * views, three image views and a Guideline. inflate creates the view tree and always ends in bind,
 * so both entry points apply the same check that each child is present. bind tries the ids in a
 * fixed order and builds the object only after the last lookup succeeds. Otherwise it throws, and
 * no partly filled binding can escape.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupOpenEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView equityContent;

  @NonNull
  public final AppCompatTextView equityEndDesc;

  @NonNull
  public final AppCompatImageView equityImage;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still requires it, so
   * removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guidePercent;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatImageView xpopupEnter;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  private XpopupOpenEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView equityContent, @NonNull AppCompatTextView equityEndDesc,
      @NonNull AppCompatImageView equityImage, @NonNull Guideline guidePercent,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatImageView xpopupEnter,
      @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.equityContent = equityContent;
    this.equityEndDesc = equityEndDesc;
    this.equityImage = equityImage;
    this.guidePercent = guidePercent;
    this.xpopupClose = xpopupClose;
    this.xpopupEnter = xpopupEnter;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root's layout params from the XML are not
    // resolved until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.xpopup_open_equity, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupOpenEquityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on a break, it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Order matters for the error: if both equity_content and xpopup_title were absent, the
      // exception names equity_content because it is checked first.
      id = R.id.equity_content;
      AppCompatTextView equityContent = ViewBindings.findChildViewById(rootView, id);
      if (equityContent == null) {
        break missingId;
      }

      id = R.id.equity_end_desc;
      AppCompatTextView equityEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (equityEndDesc == null) {
        break missingId;
      }

      id = R.id.equity_image;
      AppCompatImageView equityImage = ViewBindings.findChildViewById(rootView, id);
      if (equityImage == null) {
        break missingId;
      }

      id = R.id.guide_percent;
      Guideline guidePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidePercent == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_enter;
      AppCompatImageView xpopupEnter = ViewBindings.findChildViewById(rootView, id);
      if (xpopupEnter == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so each @NonNull field is really non-null; the root
      // cast throws ClassCastException if the root is another type.
      return new XpopupOpenEquityBinding((ConstraintLayout) rootView, equityContent, equityEndDesc,
          equityImage, guidePercent, xpopupClose, xpopupEnter, xpopupTitle);
    }
    // getResourceName resolves the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
