/*
 * Empty holder; the private constructor prevents any instances.
 */
package app.config5;

public final class Utils {
  private Utils() {
  }
}
