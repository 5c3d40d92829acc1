/*
 * Build constants for a release library build: debugging off, plus package name, build type and
 * version name.
 */
package unnamed;

public final class RenvovoComponentBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renvovo.component";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "103109";
}
