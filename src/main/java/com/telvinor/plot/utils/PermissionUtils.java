/*
 * Checks and requests Android runtime permissions grouped by feature: storage, camera, video,
 * contacts, fine location, accounts and phone state. Each check method asks the stored Context for
 * the current grant state and returns a boolean. Each request method builds a list of just the
 * permissions not yet granted and passes it, with a request code, to the IHandlePermissions
 * callback, which does the actual asking. Request methods do nothing when everything is already
 * granted or no callback is set, so a callback must come from the two-argument constructor or
 * setIHandlePermissions before requesting.
 */
package com.telvinor.plot.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class PermissionUtils {
    //region class parameters
    private Context mContext = null;
    /**
     * Receiver of every permission request; while it is null the request methods build their list
     * and then drop it without asking.
     */
    private IHandlePermissions mIHandlePermissions = null;
    //endregion

    //region constants
    public static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 1;
    /**
     * Request codes are handed unchanged to askPermission with the permission array; storage and
     * camera requests both send REQUEST_CODE_SOME_FEATURES_PERMISSIONS.
     */
    public static final int REQUEST_CODE_VIDEO_PERMISSIONS = 2;
    public static final int REQUEST_CODE_CONTACTS_PERMISSIONS = 3;
    public static final int REQUEST_CODE_FINE_LOCATION_PERMISSIONS = 4;
    public static final int REQUEST_CODE_ACCOUNTS_PERMISSIONS = 4;
    public static final int REQUEST_CODE_TELEPHONY_PERMISSIONS = 5;
    //endregion

    //region constructors
    public PermissionUtils(Context context) {
        // An instance built this way can only check; requests need a handler set later through
        // setIHandlePermissions.
        mContext = context;
    }

    public PermissionUtils(Context context, IHandlePermissions handlePermissions) {
        mContext = context;
        mIHandlePermissions = handlePermissions;
    }
    //endregion

    public void setIHandlePermissions(IHandlePermissions iHandlePermissions){
        mIHandlePermissions = iHandlePermissions;
    }

    /**
     * Adds READ then WRITE storage only when each is missing, so with read granted and write
     * denied the callback gets a one-item array holding WRITE_EXTERNAL_STORAGE.
     */
    public void requestStoragePermission() {
        int read = mContext.checkSelfPermission(READ_EXTERNAL_STORAGE);
        int write = mContext.checkSelfPermission(WRITE_EXTERNAL_STORAGE);

        List<String> requestList = new ArrayList<>();
        if (read != PackageManager.PERMISSION_GRANTED) {
            requestList.add(READ_EXTERNAL_STORAGE);
        }
        if (write != PackageManager.PERMISSION_GRANTED) {
            requestList.add(WRITE_EXTERNAL_STORAGE);
        }

        // An empty list means everything is already granted, so no request is made; the list
        // becomes a String array because askPermission takes an array.
        if (!requestList.isEmpty() && mIHandlePermissions != null) {
            mIHandlePermissions.askPermission(requestList.toArray(new String[requestList.size()]),REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
        }
    }

    /**
     * Returns true when either storage permission is granted, so read granted with write denied
     * still gives true, while checkCameraPermission needs both.
     */
    public boolean checkFilePermission(){
        int read = mContext.checkSelfPermission(READ_EXTERNAL_STORAGE);
        int write = mContext.checkSelfPermission(WRITE_EXTERNAL_STORAGE);

        return read == PackageManager.PERMISSION_GRANTED
                || write == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Camera status alone decides: when camera is missing both storage permissions are asked for
     * too, even if already granted; when camera is granted nothing is requested, even if storage
     * is missing.
     */
    public void requestCameraPermission() {
        int camera = mContext.checkSelfPermission(CAMERA);

        List<String> requestList = new ArrayList<>();
        if (camera != PackageManager.PERMISSION_GRANTED) {
            requestList.add(CAMERA);
            requestList.add(WRITE_EXTERNAL_STORAGE);
            requestList.add(READ_EXTERNAL_STORAGE);
        }

        if (!requestList.isEmpty() && mIHandlePermissions != null) {
            mIHandlePermissions.askPermission(requestList.toArray(new String[requestList.size()]),REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
        }
    }

    /**
     * All four of camera, microphone, read and write storage must be granted; any single denial
     * gives false.
     */
    public boolean checkVideoPermission (){
        int camera = mContext.checkSelfPermission(CAMERA);
        int audio = mContext.checkSelfPermission(RECORD_AUDIO);
        int read = mContext.checkSelfPermission(READ_EXTERNAL_STORAGE);
        int write = mContext.checkSelfPermission(WRITE_EXTERNAL_STORAGE);

        return camera == PackageManager.PERMISSION_GRANTED
                && audio == PackageManager.PERMISSION_GRANTED
                && read == PackageManager.PERMISSION_GRANTED
                && write == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Needs camera plus both storage permissions, matching what requestCameraPermission asks for.
     */
    public boolean checkCameraPermission (){
        int camera = mContext.checkSelfPermission(CAMERA);
        int read = mContext.checkSelfPermission(READ_EXTERNAL_STORAGE);
        int write = mContext.checkSelfPermission(WRITE_EXTERNAL_STORAGE);

        return camera == PackageManager.PERMISSION_GRANTED
                && read == PackageManager.PERMISSION_GRANTED
                && write == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Collects up to four missing permissions in the order read, write, camera, audio and sends
     * them under the video request code.
     */
    public void requestVideoRequiredPermission() {
        int read = mContext.checkSelfPermission(READ_EXTERNAL_STORAGE);
        int write = mContext.checkSelfPermission(WRITE_EXTERNAL_STORAGE);
        int camera = mContext.checkSelfPermission(CAMERA);
        int audio = mContext.checkSelfPermission(RECORD_AUDIO);

        List<String> requestList = new ArrayList<>();
        if (read != PackageManager.PERMISSION_GRANTED) {
            requestList.add(READ_EXTERNAL_STORAGE);
        }
        if (write != PackageManager.PERMISSION_GRANTED) {
            requestList.add(WRITE_EXTERNAL_STORAGE);
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            requestList.add(CAMERA);
        }
        if (audio != PackageManager.PERMISSION_GRANTED) {
            requestList.add(RECORD_AUDIO);
        }

        if (!requestList.isEmpty() && mIHandlePermissions != null) {
            mIHandlePermissions.askPermission(requestList.toArray(new String[requestList.size()]),REQUEST_CODE_VIDEO_PERMISSIONS);
        }
    }

    /**
     * Single-permission pattern also used for location, accounts and phone state: the array holds
     * READ_CONTACTS only when it is not yet granted.
     */
    public void requestContactsPermission() {
        int read_contacts = mContext.checkSelfPermission(Manifest.permission.READ_CONTACTS);

        List<String> requestList = new ArrayList<>();
        if (read_contacts != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.READ_CONTACTS);
        }

        if (!requestList.isEmpty() && mIHandlePermissions != null) {
            mIHandlePermissions.askPermission(requestList.toArray(new String[requestList.size()]),REQUEST_CODE_CONTACTS_PERMISSIONS);
        }
    }

    /**
     * True only when ACCESS_FINE_LOCATION is granted; pairs with requestFineLocationPermission.
     */
    public boolean checkFineLocationPermission()
    {
        return mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestFineLocationPermission()
    {
        int get_fine_location = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> requestList = new ArrayList<>();
        if (get_fine_location != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!requestList.isEmpty() && mIHandlePermissions != null) {
            mIHandlePermissions.askPermission(requestList.toArray(new String[requestList.size()]),REQUEST_CODE_FINE_LOCATION_PERMISSIONS);
        }
    }

    /**
     * Same single-permission pattern as requestContactsPermission, for GET_ACCOUNTS under
     * REQUEST_CODE_ACCOUNTS_PERMISSIONS.
     */
    public void requestAccountsPermission() {
        int get_accounts = mContext.checkSelfPermission(Manifest.permission.GET_ACCOUNTS);

        List<String> requestList = new ArrayList<>();
        if (get_accounts != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.GET_ACCOUNTS);
        }

        if (!requestList.isEmpty() && mIHandlePermissions != null) {
            mIHandlePermissions.askPermission(requestList.toArray(new String[requestList.size()]), REQUEST_CODE_ACCOUNTS_PERMISSIONS);
        }
    }


    /**
     * Asks for READ_PHONE_STATE only when it is missing, under the telephony request code.
     */
    public void requestTelephonyPermission()
    {
        int permission = mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);

        List<String> requestList = new ArrayList<>();
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!requestList.isEmpty() && mIHandlePermissions != null) {
            mIHandlePermissions.askPermission(requestList.toArray(new String[requestList.size()]),REQUEST_CODE_TELEPHONY_PERMISSIONS);
        }
    }

    /**
     * True only when READ_PHONE_STATE is granted; pairs with requestTelephonyPermission.
     */
    public boolean checkTelephonyPermission()
    {
        return mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
