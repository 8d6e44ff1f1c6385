/*
 * Holds compile-time constants for the debug switch, build type, service base URL and application
 * id.
 */
package app.config;

public final class AppConfig {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String BASE_URL = "https://events.example";

    public static final String APPLICATION_ID = "com.example.module.common";

}
