/*
 * Holds no members, and the private constructor blocks instantiation.
 */
package app.util2;

public final class AppUtils {
    private AppUtils() {}
}
