/*
 * Drives the settings tab of HomeActivity: the likes-me and my-likes lists opened from it, and
 * log-out through SettingsActivity. The lists are found by their fragment tags, "likesMe" and
 * "myLikes", and checked by the user_name texts they render. Tapping a row must start
 * UserProfilePage with that user's server id. Log-out passes through a confirmation dialog and
 * must leave the stored preferences logged out with an empty token.
 */
package com.elvovel.livestory.home.AppSetting;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.login.LoginActivity;
import com.elvovel.livestory.settings.SettingsActivity;
import com.elvovel.livestory.userProfile.UserProfilePage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppSettingFragTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void likesMeOpensFromTheSettingsTabWithTheServersUsersAndOpensTheirProfiles() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(home.findViewById(R.id.nav_settings));
        tap(home.findViewById(R.id.tv_likes_me));
        // The names that follow are compared as sets, so the order the server returns likers in
        // does not matter.
        View list = home.getSupportFragmentManager().findFragmentByTag("likesMe").getView();
        // the seed: Max, Felix and Tom liked Anna
        assertEquals(new HashSet<>(Arrays.asList("Max", "Felix", "Tom")), new HashSet<>(texts(list, R.id.user_name)));

        View row = ((RecyclerView) list.findViewById(R.id.likesme_list)).getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.user_name)).getText().toString();
        tap(row.findViewById(R.id.parent_view));
        assertEquals(backend.account(name.toLowerCase() + "@example.com").get("_id").getAsString(),
                started(UserProfilePage.class).getStringExtra("profile_id"));
    }

    @Test
    public void aListWithNobodyOnItShowsItsEmptyState() throws Exception {
        // Jonas has liked nobody
        HomeActivity home = signInAndOpenHome("jonas@example.com");
        tap(home.findViewById(R.id.nav_settings));
        tap(home.findViewById(R.id.tv_my_likes));
        // The tab opens the list as a fragment tagged "myLikes"; its view is read straight from
        // the fragment manager.
        View list = home.getSupportFragmentManager().findFragmentByTag("myLikes").getView();
        // An empty list shows the empty_data view, and its no_more_dara text is checked on the
        // next line.
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_data).getVisibility());
        assertEquals(Arrays.asList("No one here yet"), texts(list, R.id.no_more_dara));
    }

    @Test
    public void logOutFromTheSettingsTabEndsTheSessionAndShowsLogin() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(home.findViewById(R.id.nav_settings));
        tap(home.findViewById(R.id.tv_app_settings));
        // The settings tab only records its start of SettingsActivity, so the activity is built
        // from that recorded intent.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started(SettingsActivity.class))
                .setup().get();

        tap(settings.findViewById(R.id.btn_logout));
        // The first tap opens a confirmation dialog whose button has the same id. It is looked up
        // through the dialog so that the activity's own button is not hit again.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_logout));

        assertNotNull(started(LoginActivity.class));
        // Log-out must both start the login screen and finish the settings screen.
        assertTrue(settings.isFinishing());
        PreferencesHelper prefs = new PreferencesHelper(settings);
        assertFalse(prefs.isLoggedIn());
        assertEquals("", prefs.getToken());
    }
}
