/*
 * Wraps the fragment_template_father layout, exposing a SlidingTabLayout and a ViewPager under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up tl_template_title, then
 * vp_pager, and returns the binding or throws a NullPointerException naming the first ID that
 * failed.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.tablayout.SlidingTabLayout;

public final class FragmentTemplateFatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tlTemplateTitle;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Private, so instances come only from bind, with both references already verified non-null.
   */
  private FragmentTemplateFatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tlTemplateTitle, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.tlTemplateTitle = tlTemplateTitle;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and parent contributes only layout parameters. Attachment
    // happens through addView when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_template_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateFatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. If tl_template_title resolves but vp_pager does not, id
      // holds vp_pager's ID at the break, and that is the name reported.
      id = R.id.tl_template_title;
      SlidingTabLayout tlTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTemplateTitle == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires a ConstraintLayout root.
      return new FragmentTemplateFatherBinding((ConstraintLayout) rootView, tlTemplateTitle,
          vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
