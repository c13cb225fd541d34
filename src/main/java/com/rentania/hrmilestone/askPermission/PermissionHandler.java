package com.rentania.hrmilestone.askPermission;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

/** Told by Permissions.check whether all asked permissions were granted. */
public abstract class PermissionHandler {
    public abstract void onGranted();

    /** By default says which permissions were refused. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        if (context != null) Toast.makeText(context, "Permission denied: " + deniedPermissions, Toast.LENGTH_SHORT).show();
    }
}
