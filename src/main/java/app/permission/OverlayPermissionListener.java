package app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.launcher.sidebar.EyeProtectionActivity;

/**
 * Listener for overlay permission dialog.
 */
public final class OverlayPermissionListener implements DialogInterface.OnClickListener {

    public final EyeProtectionActivity activity;
    /**
     * Only element 0 is used; the array is shared with the caller, which reads the flag this
     * listener sets after the click.
     */
    public final boolean[] granted;

    public OverlayPermissionListener(final EyeProtectionActivity activity, final boolean[] granted) {
        this.activity = activity;
        this.granted = granted;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final Context context = this.activity;
        try {
            // The package URI opens the overlay settings for this app rather than the general list
            // of apps.
            context.startActivity(new Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + context.getPackageName())
            ));
        } catch (final Exception e) {
            // Settings screen could not be opened; show the string resource 2131952250
            Toast.makeText(context, 2131952250, Toast.LENGTH_LONG).show();
        }
        // Marks the dialog as handled for the caller, whether or not the screen opened
        this.granted[0] = true;
        dialog.dismiss();
    }
}
