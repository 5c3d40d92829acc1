/*
 * Compile-time build constants: a release build type with debugging switched off, plus the
 * application id.
 */
package unnamed;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alteria.physicalcard.bindcard";
  public static final String BUILD_TYPE = "release";
}
