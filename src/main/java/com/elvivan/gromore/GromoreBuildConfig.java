/*
 * Constants for a release build: debug off, build type and application ID.
 */
package com.elvivan.gromore;

public final class GromoreBuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.elvivan.gromore";
}
