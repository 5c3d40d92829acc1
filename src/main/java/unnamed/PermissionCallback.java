package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 权限获得结果的回调
 */
public interface PermissionCallback {
    /**
     * 当请求的权限被授予时回调
     */
    void onPermissionsGranted(@NonNull PermissionRequest request, @NonNull List<String> grantedPermissions);
}
