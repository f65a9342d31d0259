/*
 * Opens the system application-details settings screen for the app's own package, taken from the
 * permission helper's activity, then dismisses and cancels the helper's dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elvovel.livestory.util.App_permission;

public final class OpenAppSettingsListener implements View.OnClickListener {
   public final App_permission permission;

   @Override
   public final void onClick(View v) {
      App_permission permission = this.permission;
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      // Uri.fromParts yields a package-scheme URI holding the package name, which tells the
      // settings action which app to show.
      intent.setData(Uri.fromParts("package", permission.activity.getPackageName(), null));
      permission.activity.startActivity(intent);
      permission.dialog.dismiss();
      permission.dialog.cancel();
   }

   public OpenAppSettingsListener(App_permission permission) {
      this.permission = permission;
   }
}
