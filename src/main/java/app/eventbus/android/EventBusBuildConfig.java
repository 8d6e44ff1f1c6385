/*
 * Fixed constants for a release library build with debugging switched off.
 */
package app.eventbus.android;

public final class EventBusBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "org.greenrobot.eventbus.android";
    public static final String BUILD_TYPE = "release";
}
