package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Callback for the result of a permission request.
 */
public interface  PermissionsListener {

    /**
     * Callback for the result from requesting permissions.
     *
     * @param permissionRequester the requester for the request
     * @param granted             the permissions reported with the result
     */
    void onPermissionsResult(@NonNull PermissionRequester permissionRequester,
                             @NonNull List<String> granted);

}
