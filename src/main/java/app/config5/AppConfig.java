/*
 * Build constants: debug off, release build type, fixed application id.
 */
package app.config5;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.example.app";
}
