package com.tools.permissions.library;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's DOPermissions runtime-permission helper: checks and requests
 * permissions through ContextCompat / ActivityCompat, and sorts the answer that the activity
 * forwards from onRequestPermissionsResult into its DOPermissionsCallbacks.
 */
public final class DOPermissions {
    private static final String TAG = "DOPermissions";
    private static final DOPermissions INSTANCE = new DOPermissions();

    public interface DOPermissionsCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    private DOPermissions() {
    }

    public static DOPermissions getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The rationale is only logged; the system asks for the permissions. */
    public void getPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        Log.d(TAG, "requesting (" + rationale + ")");
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /**
     * Calls onPermissionsGranted with the granted ones and onPermissionsDenied with the denied
     * ones, each only when there are some; an interrupted request (no answers) counts as denied.
     */
    public void setRequestPermission(Activity activity, int requestCode, String[] permissions,
                                     int[] grantResults) {
        if (!(activity instanceof DOPermissionsCallbacks)) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            boolean ok = i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permissions[i]);
        }
        DOPermissionsCallbacks callbacks = (DOPermissionsCallbacks) activity;
        if (!granted.isEmpty()) callbacks.onPermissionsGranted(requestCode, granted);
        if (!denied.isEmpty() || granted.isEmpty()) callbacks.onPermissionsDenied(requestCode, denied);
    }
}
