/*
 * Reports a permission request's outcome by request code: granted and denied lists, or a rationale
 * step to resume or cancel.
 */
package com.cylaza.permissionhelper;

import java.util.List;

public interface OnPermissionsCallback {
    void onPermissionsGranted(int requestCode, List<String> grantPermissions, int grantCount);
    void onPermissionsDenied(int requestCode, List<String> deniedPermissions);
    void onShowRequestPermissionRationale(int requestCode, List<String> permissions, Rationale rationale);
}
