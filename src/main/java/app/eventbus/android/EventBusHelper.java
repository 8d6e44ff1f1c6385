/*
 * Holds no members, and the private constructor stops any instance from being made.
 */
package app.eventbus.android;

public final class EventBusHelper {
    private EventBusHelper() {}
}
