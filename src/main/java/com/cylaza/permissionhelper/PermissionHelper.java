/*
 * Builds a runtime permission request through chained calls, then runs it in stages. request()
 * first offers the names that need a rationale to the callback; otherwise it hands all names to
 * the prepare listener; otherwise it asks at once. The callback and the prepare listener both
 * receive this object and continue with resume() or cancel(). resume() attaches a
 * PermissionFragment, whose result comes back through onRequestResultListener and is reported to
 * the callback, while cancel() reports every name as denied without asking.
 */
package com.cylaza.permissionhelper;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Chained runtime permission request, started by {@link #with(Activity)}.
 */
public class PermissionHelper implements Request<PermissionHelper>, Rationale, OnRequestResultListener {
    private static final String TAG = "PermissionHelper";
    private final Activity activity;
    /**
     * Names in the order they were first added, each only once; for example, GROUP_CALENDAR,
     * GROUP_CAMERA and then READ_CALENDAR yield READ_CALENDAR, WRITE_CALENDAR, CAMERA.
     */
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionsCallback callback;
    private OnPrepareListener listener;
    private boolean isDebug;
    /**
     * Stays 0 unless requestCode() is called, and it is passed back in every callback.
     */
    private int requestCode;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    @Override
    public PermissionHelper permission(String permission) {
        return permissions(permission);
    }

    @Override
    public PermissionHelper permissions(String... permissions) {
        return permissions(Arrays.asList(permissions));
    }

    @Override
    public PermissionHelper permissions(String[]... groups) {
        for (String[] group : groups) {
            // Each group goes through the varargs overload, so a name repeated across groups is
            // skipped as well.
            permissions(group);
        }
        return this;
    }

    @Override
    public PermissionHelper permissions(Collection<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    @Override
    public PermissionHelper callback(OnPermissionsCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public PermissionHelper prepare(OnPrepareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public PermissionHelper debugMode(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    @Override
    public PermissionHelper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public void request() {
        List<String> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                rationale.add(permission);
            }
        }
        // A rationale takes precedence, so when any name needs one the prepare listener is
        // skipped; the callback must already be set on this path and on the result path.
        if (!rationale.isEmpty()) {
            log("rationale " + rationale);
            // The list passed here holds only the names that need a rationale, but a later
            // resume() asks for every collected name.
            callback.onShowRequestPermissionRationale(requestCode, rationale, this);
        } else if (listener != null) {
            log("prepare " + permissions);
            listener.onPermissionsPrepareRequest(requestCode, permissions, this);
        } else {
            resume();
        }
    }

    @Override
    public void resume() {
        log("request " + permissions);
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = this;
        // commitNow attaches the fragment synchronously, because requestPermissions needs a
        // fragment that is already attached.
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions.toArray(new String[0]), requestCode);
    }

    @Override
    public void cancel() {
        log("cancel");
        onRequestResultListener(new ArrayList<String>(), permissions);
    }

    @Override
    public void onRequestResultListener(Collection<String> grantedList, Collection<String> deniedList) {
        log("granted " + grantedList + ", denied " + deniedList);
        // Each callback fires only for a non-empty list, granted before denied; each gets its own
        // copy, and the granted count equals that list's size.
        if (!grantedList.isEmpty()) {
            callback.onPermissionsGranted(requestCode, new ArrayList<>(grantedList), grantedList.size());
        }
        if (!deniedList.isEmpty()) {
            callback.onPermissionsDenied(requestCode, new ArrayList<>(deniedList));
        }
    }

    private void log(String message) {
        if (isDebug) {
            Log.d(TAG, message);
        }
    }
}
