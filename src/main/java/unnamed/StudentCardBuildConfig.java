/*
 * Release build constants: debugging off, with the application id and build type fixed.
 */
package unnamed;

public final class StudentCardBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alteria.studentcard";
  public static final String BUILD_TYPE = "release";
}
