package com.talbevel.kiranexport.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

/**
 * Holds only static helpers and request codes.
 */
public abstract class PermissionUtil {

    /* get permissions from the camera, make these compulsory for the camera usage*/
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * onRequestPermissionsResult matches results by these codes, so each code must stay distinct.
     */
    public static final int PERMISSION_REQUEST_CAMERA = 2;
    public static final int PERMISSION_REQUEST_STORAGE = 6;

    public static final int PERMISSION_WRITE_READ_CARD = 1;
    public static final int PERMISSION_REQUEST_GALLERY = 3;
    public static final int PERMISSION_FILE_MANAGER = 4;
    public static final int PERMISSION_AUDIO = 5;

    /*
     * check whether permission is given for app or not
     * */
    public static boolean hasStoragePermissionsGranted(Context context) {
        // Returns false as soon as any one permission is denied, and true only when all are
        // granted.
        for (String permission : STORAGE_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /*
    * ask for permissions to the user
    */
    public static void requestStoragePermissions(Activity activity) {
        // The result arrives asynchronously in the activity's onRequestPermissionsResult with
        // PERMISSION_REQUEST_STORAGE.
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, PERMISSION_REQUEST_STORAGE);
    }

    /*check permissions are granted for camera activity*/
    public static boolean hasCameraPermissionsGranted(Context context) {
        for (String permission : CAMERA_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /*requested the permissions for using camera within the application*/

    public static void requestCameraPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, PERMISSION_REQUEST_CAMERA);

    }

    /*
    * verify that every requested permission was granted
    * */

    public static boolean verifyPermissions(@NonNull int[] grantResults) {
        // at least one result must be checked.
        if (grantResults.length < 1) {
            // An empty result array comes from an interrupted request and counts as not granted.
            return false;
        }
        // verify that each required permission has been granted, otherwise return false
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
