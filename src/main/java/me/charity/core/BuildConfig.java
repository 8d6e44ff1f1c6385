package me.charity.core;

/** Build constants of the core module, as the Android build writes them (same build type as the app). */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
