/*
 * Collects Android manifest permission strings as single constants and as group arrays, so a
 * caller can pass either a lone name or whole groups to a request's permission methods.
 */
package com.cylaza.permissionhelper;

public final class Permission {
    public static final String READ_CALENDAR = android.Manifest.permission.READ_CALENDAR;
    /**
     * Same string as the manifest RECORD_AUDIO permission; the constant name differs from the
     * manifest one.
     */
    public static final String MICROPHONE = android.Manifest.permission.RECORD_AUDIO;
    public static final String READ_PHONE_STATE = android.Manifest.permission.READ_PHONE_STATE;
    public static final String READ_SMS = android.Manifest.permission.READ_SMS;
    public static final String CAMERA = android.Manifest.permission.CAMERA;
    public static final String VIBRATE = android.Manifest.permission.VIBRATE;

    /**
     * Each group array suits the String[]... overload of Request.permissions, one array per
     * argument.
     */
    public static final String[] GROUP_STORAGE = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] GROUP_LOCATION = {
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION };

    /**
     * READ_CALENDAR is also a single constant above, so passing both lists that name twice.
     */
    public static final String[] GROUP_CALENDAR = {
            android.Manifest.permission.READ_CALENDAR,
            android.Manifest.permission.WRITE_CALENDAR };

    public static final String[] GROUP_CAMERA = {
            android.Manifest.permission.CAMERA
    };

    public static final String[] GROUP_CONTACTS = {
            android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.WRITE_CONTACTS};

    /**
     * One-element groups let a lone permission go through the group overload too.
     */
    public static final String[] GROUP_MICROPHONE = {
            android.Manifest.permission.RECORD_AUDIO
    };

    public static final String[] GROUP_PHONE = {
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.USE_SIP,
            android.Manifest.permission.PROCESS_OUTGOING_CALLS};

    public static final String[] GROUP_SENSORS = {
            android.Manifest.permission.BODY_SENSORS};

    /**
     * Five SMS-related names; READ_SMS also stands alone as a single constant.
     */
    public static final String[] GROUP_SMS = {
            android.Manifest.permission.SEND_SMS,
            android.Manifest.permission.RECEIVE_SMS,
            android.Manifest.permission.READ_SMS,
            android.Manifest.permission.RECEIVE_WAP_PUSH,
            android.Manifest.permission.RECEIVE_MMS};

}
