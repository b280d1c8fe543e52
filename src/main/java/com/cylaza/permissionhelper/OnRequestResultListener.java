/*
 * Package-private hook receiving the granted and denied permission collections together.
 */
package com.cylaza.permissionhelper;

import java.util.Collection;

interface OnRequestResultListener {
    void onRequestResultListener(Collection<String> grantedList, Collection<String> deniedList);
}
