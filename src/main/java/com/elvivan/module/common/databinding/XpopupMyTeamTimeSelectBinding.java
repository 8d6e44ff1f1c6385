/*
 * Binds the xpopup_my_team_time_select layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, to five AppCompatTextView fields. inflate produces the view tree from the
 * layout and hands it to bind. bind finds all_select, nealy_30_days_select, nealy_7_days_select,
 * today_select and yesterday_select in that order and throws on the first one that is absent. A
 * returned binding therefore holds all five views and the root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupMyTeamTimeSelectBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind requires the passed root to
   * be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView allSelect;

  @NonNull
  public final AppCompatTextView nealy30DaysSelect;

  @NonNull
  public final AppCompatTextView nealy7DaysSelect;

  @NonNull
  public final AppCompatTextView todaySelect;

  @NonNull
  public final AppCompatTextView yesterdaySelect;

  private XpopupMyTeamTimeSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allSelect, @NonNull AppCompatTextView nealy30DaysSelect,
      @NonNull AppCompatTextView nealy7DaysSelect, @NonNull AppCompatTextView todaySelect,
      @NonNull AppCompatTextView yesterdaySelect) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.nealy30DaysSelect = nealy30DaysSelect;
    this.nealy7DaysSelect = nealy7DaysSelect;
    this.todaySelect = todaySelect;
    this.yesterdaySelect = yesterdaySelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent true it is then added to parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.xpopup_my_team_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A tree lacking today_select gets through all_select and both nealy lookups, then breaks with
    // id set to today_select's id, and yesterday_select is never searched.
    missingId: {
      id = R.id.all_select;
      AppCompatTextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.nealy_30_days_select;
      AppCompatTextView nealy30DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy30DaysSelect == null) {
        break missingId;
      }

      id = R.id.nealy_7_days_select;
      AppCompatTextView nealy7DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy7DaysSelect == null) {
        break missingId;
      }

      id = R.id.today_select;
      AppCompatTextView todaySelect = ViewBindings.findChildViewById(rootView, id);
      if (todaySelect == null) {
        break missingId;
      }

      id = R.id.yesterday_select;
      AppCompatTextView yesterdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaySelect == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat throws ClassCastException if bind was handed a view of
      // another type.
      return new XpopupMyTeamTimeSelectBinding((LinearLayoutCompat) rootView, allSelect,
          nealy30DaysSelect, nealy7DaysSelect, todaySelect, yesterdaySelect);
    }
    // Converts id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
