package unnamed;

import android.view.SubMenu;

/**
 * Combines SubMenu with MenuExtension and redeclares setGroupDividerEnabled once for both.
 */
public interface MenuGroupExtension extends MenuExtension, SubMenu {
    @Override
    void setGroupDividerEnabled(boolean enabled);

}
