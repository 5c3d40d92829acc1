/*
 * Receives the final outcome with the granted and denied permission lists.
 */
package unnamed;

import java.util.List;

/**
 * 权限申请的最终结果。
 */
public interface PermissionResultCallback {
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
