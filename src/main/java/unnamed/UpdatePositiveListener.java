package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.elvovel.livestory.home.HomeActivity;

/**
 * Opens the app's store page so the user can install the new version.
 */
public final class UpdatePositiveListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public UpdatePositiveListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
