package unnamed;

import android.content.DialogInterface;

import com.elvovel.livestory.home.HomeActivity;

/**
 * Declines the update: a mandatory update closes the app, an optional one just closes the
 * dialog.
 */
public final class UpdateNegativeListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final boolean mandatory;

    public UpdateNegativeListener(HomeActivity activity, boolean mandatory) {
        this.activity = activity;
        this.mandatory = mandatory;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed first, so the dialog is not left attached to a finishing activity.
        dialog.dismiss();
        if (mandatory) {
            // finish() ends only this activity; that is how the mandatory case leaves the app.
            activity.finish();
        }
    }
}
