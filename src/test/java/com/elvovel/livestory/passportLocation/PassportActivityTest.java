/*
 * Follows a subscribed user from settings to their profile, into the passport location screen and
 * a search for Hamburg, and back, then checks what the server stored. Robolectric runs no activity
 * stack, so each started screen is built from its intent, and results are handed back by hand with
 * receiveResult: first the search's result into the passport screen, later the profile's result
 * into home. GeocoderShadow is installed as a Robolectric shadow class for this test.
 */
package com.elvovel.livestory.passportLocation;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.MyProfile.MyProfilePage;
import com.elvovel.livestory.R;
import com.elvovel.livestory.googleLocationSearch.GoogleLocSearchActivity;
import com.elvovel.livestory.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.BackendServer;
import standin.GeocoderShadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
public class PassportActivityTest {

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
    public void aPlaceFoundByNameIsWhereDiscoverSearchesFrom() throws Exception {
        // Tom is given subsplan1 on the server before signing in, so the app sees the subscription
        // from sign-in onward.
        backend.subscribe("tom@example.com", "subsplan1");
        HomeActivity home = signInAndOpenHome("tom@example.com");
        tap(home.findViewById(R.id.nav_settings));
        tap(home.findViewById(R.id.tv_my_profile));
        Intent toProfile = started(MyProfilePage.class);
        MyProfilePage profile = Robolectric.buildActivity(MyProfilePage.class, toProfile).setup().get();
        Loopers.run(2000);
        tap(profile.findViewById(R.id.selected_location));
        // The controller is kept, not only the activity, so the passport screen's lifecycle can be
        // driven around the search.
        ActivityController<PassportActivity> shown = Robolectric.buildActivity(PassportActivity.class,
                started(PassportActivity.class)).setup();
        PassportActivity passport = shown.get();
        Loopers.run(1000);

        tap(passport.findViewById(R.id.search_location));
        // Pausing and stopping the passport screen puts it in the background while the search
        // screen is in front; it is restarted and resumed once the result is delivered.
        shown.pause().stop();
        Intent toSearch = started(GoogleLocSearchActivity.class);
        GoogleLocSearchActivity search = Robolectric.buildActivity(GoogleLocSearchActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.place_input)).setText("Hamburg");
        tap(search.findViewById(R.id.place_search));
        tap(search.findViewById(R.id.tick_mark));
        // Delivers the search's result intent to the passport screen, matched to the intent that
        // started the search.
        shadowOf(passport).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        shown.restart().resume();
        Loopers.run(500);
        // Ticks the first row of the location list, which selects that place.
        tap(((RecyclerView) passport.findViewById(R.id.location_list)).getChildAt(0).findViewById(R.id.location_check_box));
        tap(passport.findViewById(R.id.tick_mark));
        // Confirming on the passport screen must fill the profile's field with
        // "Altstadt,Hamburg,Germany".
        assertEquals("Altstadt,Hamburg,Germany", ((TextView) profile.findViewById(R.id.selected_location)).getText().toString());

        tap(profile.findViewById(R.id.tick_mark));
        // Home gets the profile's result code and data as a real return would, and this is what
        // leads to the save on the server.
        shadowOf(home).receiveResult(toProfile, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        Loopers.run(2000);
        JsonObject location = backend.account("tom@example.com").getAsJsonObject("location");
        // The stored latitude must be 53.55, within 0.001.
        assertEquals(53.55, location.get("latitude").getAsDouble(), 0.001);
        assertEquals(true, backend.account("tom@example.com").get("isPassportLocation").getAsBoolean());
    }
}
