package com.cylaza.permissionhelper;

import java.util.Collection;

/**
 * Request for permission. Permission groups can be found in the {@link Permission} class.
 */
@SuppressWarnings("unchecked")
interface Request<T extends Request> {

    /**
     * Permissions to be requested
     */
    T permission(String permission);

    /**
     * Each setter returns T, so subclasses keep their own type while chaining.
     */
    T permissions(String... permissions);

    /**
     * Add a set of request permissions groups such as {@link Permission#GROUP_STORAGE}
     */
    T permissions(String[]... groups);
    T permissions(Collection<String> permissions);

    /**
     * callback
     *
     * @param callback Request permissions callback
     */
    T callback(OnPermissionsCallback callback);

    /**
     * The listener receives the permissions with a Rationale to resume or cancel.
     */
    T prepare(OnPrepareListener listener);

    /**
     * Whether to allow debug
     */
    T debugMode(boolean isDebug);

    /**
     * Request code
     *
     * @param requestCode Request code
     */
    T requestCode(int requestCode);

    /**
     * Start request permissions
     */
    void request();
}
