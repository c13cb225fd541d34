package com.rentania.hrmilestone.askPermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Checks runtime permissions: when all are granted the handler's onGranted runs at once, otherwise
 * PermissionsActivity asks for the missing ones (after showing the rationale, if any) and reports back.
 */
public class Permissions {
    /** Request options; callers pass null for the defaults. */
    public static class Options {
    }

    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        check(context, new String[]{permission}, rationale, null, handler);
    }

    public static void check(Context context, String permission, int rationaleId, PermissionHandler handler) {
        check(context, new String[]{permission}, context.getString(rationaleId), null, handler);
    }

    public static void check(Context context, String[] permissions, int rationaleId, Options options, PermissionHandler handler) {
        check(context, permissions, context.getString(rationaleId), options, handler);
    }

    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.handler = handler;
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putStringArrayListExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing)
                .putExtra(PermissionsActivity.EXTRA_RATIONALE, rationale)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
