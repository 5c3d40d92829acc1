/*
 * Compile-time build constants: debugging off, a release build type and a fixed application id.
 */
package unnamed;

public final class MmkvBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvovo.mmkv";
  public static final String BUILD_TYPE = "release";
}
