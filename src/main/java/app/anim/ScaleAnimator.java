/*
 * Grows a view on both axes from a starting scale up to its normal size.
 */
package app.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleAnimator implements ViewAnimator {
  private static final float DEFAULT_START_SCALE = 0.5f;
  private final float startScale;

  public ScaleAnimator() {
    this(DEFAULT_START_SCALE);
  }

  public ScaleAnimator(float startScale) {
    this.startScale = startScale;
  }

  @Override public Animator[] createAnimators(View view) {
    // Two separate animators drive scaleX and scaleY with the same values. With the default of
    // 0.5, the view grows from half size to full size.
    return new ObjectAnimator[] { ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f),
                                  ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f) };
  }
}
