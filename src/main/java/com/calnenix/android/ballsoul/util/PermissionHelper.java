/*
 * Checks runtime permissions and requests a set of them, optionally after a rationale dialog. The
 * has* methods only compare ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
 * requestPermissionsWithRationale stops at the first missing permission and starts a dialog or a
 * system request for it. It reports whether all the permissions were already granted.
 */
package com.calnenix.android.ballsoul.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

@TargetApi(23)
public class PermissionHelper {

    public static boolean hasPhoneStatePermission(Context context) {
        int phoneStatePermission = ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.READ_PHONE_STATE);
        return phoneStatePermission == PackageManager.PERMISSION_GRANTED;
    }


    public static boolean hasStoragePermissions(Context context) {
        int readPermission = ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Storage counts as granted only when read and write are both granted.
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }


    public static boolean hasCoarseLocationPermission(Context context) {
        int locationPermission = ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return locationPermission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasRecordAudioPermission(Context context) {
        int audioPermission = ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.RECORD_AUDIO);
        return audioPermission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Activity context) {
        int permission = ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.CAMERA);
        return permission == PackageManager.PERMISSION_GRANTED;
    }



    /**
     * Returns true only if every listed permission is already granted, in which case nothing is
     * requested; an empty array returns false. The outcome of any request reaches the activity
     * later, tagged with requestCode.
     */
    public static boolean requestPermissionsWithRationale(@NonNull final Activity activity, @NonNull final String[] permissions, final int requestCode,
                                              @NonNull String message, @NonNull final DialogInterface.OnClickListener positiveListener, @NonNull DialogInterface.OnClickListener negativeListener) {

        boolean flag = false;
        for (String permission : permissions) {
            flag = ActivityCompat.checkSelfPermission(activity,
                    permission) == PackageManager.PERMISSION_GRANTED;
            // Example: for {CAMERA, RECORD_AUDIO} with only CAMERA granted, the loop stops at
            // RECORD_AUDIO and the method returns false.
            if (!flag) {
                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        permission);
                if (shouldShowRequestPermissionRationale) {
                    final String temp = permission;
                    // On the confirm button only this one permission is requested, and then
                    // positiveListener runs; negativeListener goes to the dialog unchanged.
                    DialogUtils.showConfirm(activity, message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity,
                                    new String[] { temp }, requestCode);
                            positiveListener.onClick(dialog, which);
                        }
                    }, negativeListener);
                } else {
                    // Without a rationale the whole array is requested, including entries that are
                    // already granted.
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
                // Only the first denied permission is handled, so one call starts at most one
                // dialog or request.
                break;
            }
        }

        return flag;
    }



}
