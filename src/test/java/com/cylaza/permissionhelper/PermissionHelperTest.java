/*
 * Robolectric tests that drive the helper against a real activity and play the part of the system
 * dialog. Each callback method appends a string to calls, so a single assertion checks the order
 * and content of every callback. answer() checks which names were requested and feeds back the
 * chosen results for them.
 */
package com.cylaza.permissionhelper;

import static android.content.pm.PackageManager.*;
import static com.cylaza.permissionhelper.Permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh activity and an empty
     * calls list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();
    private final OnPermissionsCallback callback = new OnPermissionsCallback() {
        public void onPermissionsGranted(int code, List<String> names, int count) {
            calls.add("granted " + code + names + count);
        }

        public void onPermissionsDenied(int code, List<String> names) {
            calls.add("denied " + code + names);
        }

        public void onShowRequestPermissionRationale(int code, List<String> names, Rationale rationale) {
            calls.add("rationale " + code + names);
            // Resuming at once lets the request go on with every collected name.
            rationale.resume();
        }
    };

    private static String shortNames(Object names) {
        // Drops the android.permission. prefix so the expected strings stay short.
        return names.toString().replace("android.permission.", "");
    }

    private void answer(String asked, int... results) {
        // The permission request appears as an activity started for result, carrying the requested
        // names in an extra.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(asked, shortNames(Arrays.toString(names)));
        // Results pair with the names by index; 0 is PERMISSION_GRANTED and -1 is
        // PERMISSION_DENIED.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void requestAsksEachNameOnceAndReportsGrantedAndDenied() {
        PermissionHelper.with(activity).permissions(GROUP_CALENDAR, GROUP_CAMERA).permission(READ_CALENDAR)
                .callback(callback).debugMode(true).requestCode(7).request();
        // READ_CALENDAR is asked for once even though it was added twice; results 0, -1, 0 give
        // granted [READ_CALENDAR, CAMERA] with count 2 and denied [WRITE_CALENDAR].
        answer("[READ_CALENDAR, WRITE_CALENDAR, CAMERA]", 0, -1, 0);
        assertEquals("[granted 7[READ_CALENDAR, CAMERA]2, denied 7[WRITE_CALENDAR]]", shortNames(calls));
        assertFalse(ShadowLog.getLogsForTag("PermissionHelper").isEmpty());
    }

    @Test
    public void rationaleResumesTheRequest() {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        PermissionHelper.with(activity).permissions(CAMERA, READ_SMS).callback(callback).requestCode(3).request();
        // Only CAMERA was offered for a rationale, yet both names are asked for after resume().
        answer("[CAMERA, READ_SMS]", 0, 0);
        assertEquals("[rationale 3[CAMERA], granted 3[CAMERA, READ_SMS]2]", shortNames(calls));
    }

    @Test
    public void prepareCancelDeniesWithoutAsking() {
        PermissionHelper.with(activity).permission(CAMERA).callback(callback).requestCode(5)
                .prepare((code, names, rationale) -> rationale.cancel()).request();
        // No request intent was started because the prepare listener cancelled.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("[denied 5[CAMERA]]", shortNames(calls));
        // debugMode was never turned on, so nothing was logged.
        assertTrue(ShadowLog.getLogsForTag("PermissionHelper").isEmpty());
    }
}
