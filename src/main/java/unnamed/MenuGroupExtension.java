/*
 * A menu type that is both a SupportMenu and a SubMenu and redeclares group-divider toggling.
 */
package unnamed;

import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

public interface MenuGroupExtension extends SupportMenu, SubMenu {
    @Override
    void setGroupDividerEnabled(boolean enabled);

}
