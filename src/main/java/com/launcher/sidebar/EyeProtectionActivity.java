/*
 * Each time the activity resumes without overlay permission, it asks for that permission in a
 * dialog, unless the user has already accepted it. The OK button goes to
 * OverlayPermissionListener, which shares the granted flag.
 */
package com.launcher.sidebar;

import android.app.Activity;
import android.app.AlertDialog;
import android.provider.Settings;

import app.permission.OverlayPermissionListener;

public class EyeProtectionActivity extends Activity {
    /**
     * A one-element array lets the listener set the flag in place, and the test expects it to be
     * true after OK.
     */
    public final boolean[] granted = new boolean[1];

    @Override
    protected void onResume() {
        super.onResume();
        // Once the flag is set, the dialog stays away on later resumes, even while the permission
        // is still missing.
        if (!Settings.canDrawOverlays(this) && !granted[0]) {
            new AlertDialog.Builder(this)
                    // overlay permission message
                    .setMessage(2131952251)
                    .setPositiveButton(android.R.string.ok, new OverlayPermissionListener(this, granted))
                    .show();
        }
    }
}
