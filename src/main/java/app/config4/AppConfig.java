/*
 * Build constants: a library package name, the build type and a debug flag fixed to false.
 */
package app.config4;

public final class AppConfig {

    // Application properties
    public static final String LIBRARY_PACKAGE = "com.blankj.utilcode";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
