/*
 * Slides a view in horizontally from the right.
 */
package app.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideInRightAnimator implements ViewAnimator {

  @Override public Animator[] createAnimators(View view) {
  // Moves from plus one root-view width back to translationX 0. For example, with a root width of
  // 1080 the view starts at 1080.
  ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                                                   view.getRootView().getWidth(), 0);
    return new Animator[] { animator };
  }
}
