/*
 * Non-instantiable holder; the private constructor blocks instances, and no other members are
 * declared.
 */
package util;

public final class Utils {
    private Utils() {
        // util class
    }
}
