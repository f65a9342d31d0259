package unnamed;

import android.app.Activity;

import com.elvovel.livestory.util.App_permission;

/**
 * The permission helper a screen's module builds: App_permission, with the screen's data manager.
 */
public class PermissionHelper extends App_permission {
    /**
     * Held here only; the App_permission constructor receives just the activity and fonts.
     */
    public final DataManager dataManager;

    public PermissionHelper(Activity activity, FontManager fonts, DataManager dataManager) {
        super(activity, fonts);
        this.dataManager = dataManager;
    }
}
