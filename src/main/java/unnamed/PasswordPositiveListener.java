package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.elvovel.livestory.R;
import com.elvovel.livestory.SetupAccount.SetupAccountActivity;
import com.elvovel.livestory.home.HomeActivity;

/**
 * Takes the user from the password-policy prompt to the screen that sets the account's email and
 * password.
 */
public final class PasswordPositiveListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public PasswordPositiveListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The prompt is closed first so it is not left over the home screen.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, SetupAccountActivity.class));
        // Called right after startActivity so the slide animation applies to this transition.
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
