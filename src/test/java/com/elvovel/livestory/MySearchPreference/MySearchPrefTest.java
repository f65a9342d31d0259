/*
 * Tests the search-preference screen against a BackendServer on port 18080. One test reaches the
 * screen from home, changes the gender filter and feeds the result back so home reloads its
 * discover cards. The other opens the screen directly and checks that the distance is saved at the
 * backend.
 */
package com.elvovel.livestory.MySearchPreference;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;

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
public class MySearchPrefTest {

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
    public void aNewGenderChangesWhatDiscoverShows() throws Exception {
        // signInAndOpenHome returns the home screen whose discover list is read at the end.
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(home.findViewById(R.id.preference_button));
        Intent toPref = started(MySearchPref.class);
        MySearchPref screen = Robolectric.buildActivity(MySearchPref.class, toPref).setup().get();
        Loopers.run(2000);
        tap(screen.findViewById(R.id.user_gender_select));
        // The gender choice is made in a dialog, taken as the latest one shown.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.female));
        tap(screen.btnNext);

        shadowOf(home).receiveResult(toPref, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // After the result is passed back, three seconds let home reload the discover list for the
        // new filter.
        Loopers.run(3000);
        System.out.println("CARDS " + texts(home.discoveryFrag.listFragment.item_list, R.id.card_name));
        // Compared as sets, so card order does not matter, though a duplicate card would go
        // unnoticed.
        assertEquals(new HashSet<>(Arrays.asList("Sophie", "Mia")),
                new HashSet<>(texts(home.discoveryFrag.listFragment.item_list, R.id.card_name)));
    }

    @Test
    public void aNewDistanceIsSavedAtTheBackend() throws Exception {
        signIn("anna@example.com");
        MySearchPref screen = Robolectric.buildActivity(MySearchPref.class).setup().get();
        Loopers.run(2000);

        // setProgress runs the seek bar's listener, which must write 42 as "42 " followed by the
        // km text.
        screen.seekbarDistance.setProgress(42);
        assertEquals("42 " + screen.getString(com.elvovel.livestory.R.string.km_text),
                screen.textDistance.getText().toString());
        tap(screen.btnNext);

        // Only tapping Next sends the value, which the backend stores as distanceKm under search.
        assertEquals(42, backend.account("anna@example.com").getAsJsonObject("search").get("distanceKm").getAsInt());
    }
}
