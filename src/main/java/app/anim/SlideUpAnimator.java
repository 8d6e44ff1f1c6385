/*
 * Slides a view up into place from one view height below its resting position.
 */
package app.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideUpAnimator implements ViewAnimator {

  @Override public Animator[] createAnimators(View view) {
  // Reads the measured height, which is 0 before the view is measured, and in that case the
  // animation does not move the view.
  ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                                                   view.getMeasuredHeight(), 0);
    return new Animator[] { animator };
  }
}
