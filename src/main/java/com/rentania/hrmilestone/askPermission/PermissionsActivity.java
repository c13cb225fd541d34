/*
 * Receives the missing permissions and an optional rationale from Permissions.check, and returns
 * the outcome to the PermissionHandler held in the static handler field. Without a rationale the
 * system request starts at once. With one, a non-cancelable dialog comes first, and Cancel reports
 * every listed permission as denied without asking. The requested flag is saved across recreation,
 * so a rebuilt activity does not ask again while the system dialog is open.
 */
package com.rentania.hrmilestone.askPermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

/** A window-less activity that asks for the permissions Permissions.check found missing and tells its handler. */
public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    static PermissionHandler handler;
    private static final String STATE_REQUESTED = "requested";
    private boolean requested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) requested = savedInstanceState.getBoolean(STATE_REQUESTED);
        if (requested) return;
        final ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        if (rationale == null) {
            requested = true;
            requestPermissions(permissions.toArray(new String[0]), 1);
        } else {
            new AlertDialog.Builder(this).setMessage(rationale).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        requested = true;
                        requestPermissions(permissions.toArray(new String[0]), 1);
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> report(permissions))
                    .show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_REQUESTED, requested);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array means the request was interrupted, so every permission that was
        // asked for is reported as denied.
        if (permissions.length == 0) {
            report(getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS));
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        report(denied);
    }

    private void report(ArrayList<String> denied) {
        // The handler is taken and cleared before it is called, so each check is answered at most
        // once. A null handler just closes the activity.
        PermissionHandler h = handler;
        handler = null;
        finish();
        if (h == null) return;
        if (denied.isEmpty()) h.onGranted();
        else h.onDenied(this, denied);
    }
}
