package unnamed;

import android.os.Bundle;

import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.util.CustomBottomNavigationView.NavigationItems;

/**
 * Shows the home tab that was picked in the bottom bar.
 */
public final class NavigationSelectedListener {
    public final HomeActivity activity;

    public NavigationSelectedListener(HomeActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(NavigationItems item) {
        // a prospects list opened over the settings tab closes with it
        activity.fragmentManager.popBackStack();
        // The tab index is the item's ordinal, so showFragment must follow NavigationItems order;
        // each tab gets an empty Bundle.
        activity.showFragment(item.ordinal(), new Bundle());
    }
}
