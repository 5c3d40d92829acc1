/*
 * Expands a group name such as CAMERA into its Android permissions; getPermissions returns a new
 * array on each call.
 */
package unnamed;

import android.Manifest;

/**
 * 权限组名展开为其中的权限；不是组名时原样返回
 */
public class PermissionGroup {

    public static final String PHONE = "PHONE";
    public static final String STORAGE = "STORAGE";
    public static final String LOCATION = "LOCATION";
    public static final String CAMERA = "CAMERA";

    public static String[] getPermissions(String permission) {
        // Null yields an empty array rather than a one-element array holding null.
        if (permission == null) {
            return new String[0];
        }
        switch (permission) {
            case PHONE:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            case STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            default:
                // Any other string, such as a full permission name, comes back alone in a
                // one-element array.
                return new String[]{permission};
        }
    }
}
