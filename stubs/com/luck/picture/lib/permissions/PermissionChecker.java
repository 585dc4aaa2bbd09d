package com.luck.picture.lib.permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Stand-in for PictureSelector 2.x's PermissionChecker: asks for runtime permissions through
 * ActivityCompat; the answer arrives in the activity's onRequestPermissionsResult.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
