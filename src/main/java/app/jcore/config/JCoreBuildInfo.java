/*
 * Holds compile-time constants for the build: a release build type with debug turned off, a
 * version name and code, a channel, and the application ID.
 */
package app.jcore.config;

public final class JCoreBuildInfo {
    public static final boolean DEBUG_ENABLED = false;
    public static final String VERSION_NAME = "5.5.0";
    public static final String CHANNEL = "";
    public static final int VERSION_CODE = 1;

    /**
     * Deprecated, and holds the same value as APPLICATION_ID.
     */
    @Deprecated
    public static final String PACKAGE_NAME = "cn.jcore.client.android";
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "cn.jcore.client.android";
}
