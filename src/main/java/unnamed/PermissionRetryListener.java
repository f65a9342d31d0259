package unnamed;

import android.view.View;

import com.elvovel.livestory.util.App_permission;

/**
 * OK on the permission dialog: closes it and asks for the permissions again.
 */
public final class PermissionRetryListener implements View.OnClickListener {
    public final App_permission permission;
    public final String[] permissions;

    public PermissionRetryListener(App_permission permission, String[] permissions) {
        this.permission = permission;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog before the new request; the same permissions given at construction are
        // asked for again.
        permission.dialog.dismiss();
        permission.requestPermissions(permissions);
    }
}
