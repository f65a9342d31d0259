package com.elvovel.livestory.util.CustomBottomNavigationView;

import com.elvovel.livestory.R;

/**
 * The home screen's tabs in bar order; the ordinal is the tab index HomeActivity.showFragment
 * takes.
 */
public enum NavigationItems {
    SEARCH_ITEM(R.id.nav_discover, R.string.nav_discover),
    PROSPECTS_ITEM(R.id.nav_prospects, R.string.nav_prospects),
    LIVE_ITEM(R.id.nav_live, R.string.nav_live),
    CHATS_ITEM(R.id.nav_chats, R.string.nav_chats),
    SETTINGS_ITEM(R.id.nav_settings, R.string.nav_settings);

    public final int viewId;
    public final int title;

    NavigationItems(int viewId, int title) {
        this.viewId = viewId;
        this.title = title;
    }
}
