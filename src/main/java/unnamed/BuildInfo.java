/*
 * Compile-time build constants for a release build with debugging off.
 */
package unnamed;

public final class BuildInfo {

	public static final boolean DEBUG = false;

	public static final String PACKAGE_NAME = "com.braberen.update.api";

	public static final String BUILD_TYPE = "release";

}
