/*
 * Fades a view in from a configurable starting alpha up to full opacity.
 */
package app.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeAnimator implements ViewAnimator {
  private static final float DEFAULT_START_ALPHA = 0f;
  private final float startAlpha;

  public FadeAnimator() {
    this(DEFAULT_START_ALPHA);
  }

  /**
   * startAlpha is not clamped. The animator always ends at alpha 1, so a start of 1 produces no
   * visible change.
   */
  public FadeAnimator(float startAlpha) {
    this.startAlpha = startAlpha;
  }

  @Override public Animator[] createAnimators(View view) {
    final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f);
    return new Animator[] { alpha };
  }
}
