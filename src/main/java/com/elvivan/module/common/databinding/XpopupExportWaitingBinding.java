/*
 * Inflates the xpopup_export_waiting layout and keeps typed references to four of its views under
 * a ConstraintLayout root. Both inflate overloads end in bind, which looks each child up by id and
 * builds the binding only when all four are found, otherwise throwing with the first missing id.
 * References are final and set once by the private constructor.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.ExportProgressBar;

public final class XpopupExportWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view with id ad_container_view.
   */
  @NonNull
  public final LinearLayoutCompat adContainer;

  @NonNull
  public final ExportProgressBar exportProgress;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView progressNum;

  private XpopupExportWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView,
      @NonNull ExportProgressBar exportProgressBar,
      @NonNull AppCompatTextView messageContent,
      @NonNull AppCompatTextView progressNum) {
    this.root = rootView;
    this.adContainer = adContainerView;
    this.exportProgress = exportProgressBar;
    this.messageContent = messageContent;
    this.progressNum = progressNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: the parent, if any, only supplies layout params, and the explicit
    // addView keeps the returned view the inflated root, which bind expects. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpopup_export_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExportWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.export_progress;
      ExportProgressBar exportProgress = ViewBindings.findChildViewById(rootView, id);
      if (exportProgress == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.progress_num;
      AppCompatTextView progressNum = ViewBindings.findChildViewById(rootView, id);
      if (progressNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new XpopupExportWaitingBinding((ConstraintLayout) rootView, adContainerView,
          exportProgress, messageContent, progressNum);
    }
    // Reached only by a break, so id names the failed lookup; with export_progress missing, the
    // message ends in id/export_progress and message_content and progress_num are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
