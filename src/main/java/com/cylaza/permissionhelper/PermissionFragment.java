/*
 * Sorts the system's permission answer into granted and denied lists, removes itself, then hands
 * both lists to the listener the helper set before asking.
 */
package com.cylaza.permissionhelper;

import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that receives the system's answer to a permission request.
 */
public class PermissionFragment extends Fragment {
    OnRequestResultListener listener;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // Allowing state loss keeps the removal from throwing when the answer arrives after the
        // activity has saved its state.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        listener.onRequestResultListener(granted, denied);
    }
}
