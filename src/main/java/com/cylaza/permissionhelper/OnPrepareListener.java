/*
 * Receives the request code and permissions with a Rationale to resume or cancel.
 */
package com.cylaza.permissionhelper;

import java.util.List;

public interface OnPrepareListener {
    void onPermissionsPrepareRequest(int requestCode, List<String> permissions, Rationale rationale);
}
