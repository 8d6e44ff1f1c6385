/*
 * Holder class that cannot be instantiated, because its only constructor is private and it
 * declares no other members.
 */
package app.jcore.config;

public final class JCoreUtils {

    private JCoreUtils() {
    }
}
