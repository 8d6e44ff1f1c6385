/*
 * Builds an array of animators to play on a given view.
 */
package app.anim;

import android.animation.Animator;
import android.view.View;

public interface ViewAnimator {
  Animator[] createAnimators(View view);
}
